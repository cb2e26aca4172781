// androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under its R8 names: b = LocalContext. The library's own
// facade class keeps its name, so callers reach this one as platform.AndroidCompositionLocals_androidKt.
package platform;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {}

    /** LocalContext */
    public static final ProvidableCompositionLocal<Context> b =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
}
