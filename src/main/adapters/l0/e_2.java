// androidx.activity.compose.ActivityResultRegistryKt: P(contract, onResult, composer) = rememberLauncherForActivityResult
// (R8 dropped the constant $changed argument, 0). Java, because the compiled composable takes the Composer.
package l0;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e_2 {
    private e_2() {}

    public static <I, O> ManagedActivityResultLauncher<I, O> P(ActivityResultContract<I, O> contract,
            Function1<? super O, Unit> onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }
}
