package wo;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The compiled call of runtime's ReusableContentHost(active, content), which a Kotlin line can't make (composer and flags passed on). */
public final class a_2Calls {
    private a_2Calls() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void reusableContentHost(boolean active, Function2 content, Composer composer, int changed) {
        ComposablesKt.ReusableContentHost(active, content, composer, changed);
    }
}
