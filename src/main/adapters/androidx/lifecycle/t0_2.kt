// androidx.lifecycle.ViewModelKt (R8-merged static helpers: g(vm) = viewModelScope)
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object t0_2 {
    @JvmStatic
    fun g(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
