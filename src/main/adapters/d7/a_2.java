// androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner: a(composer) = LocalViewModelStoreOwner.current
// (R8 dropped the constant $changed argument, 0). Java, because the compiled getter takes the Composer.
package d7;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class a_2 {
    private a_2() {}

    public static ViewModelStoreOwner a(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
