// R8-merged lifecycle static helpers: g = ViewModelKt.getViewModelScope, f = SavedStateHandleSupport.getSavedStateHandlesVM
// (Kotlin-internal, so this adapter is Java), c = SavedStateHandleSupport.enableSavedStateHandles
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistryOwner;
import kotlinx.coroutines.CoroutineScope;

public final class t0_2 {
    private t0_2() {}

    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static ViewModel f(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }

    public static <T extends SavedStateRegistryOwner & ViewModelStoreOwner> void c(T owner) {
        SavedStateHandleSupport.enableSavedStateHandles(owner);
    }
}
