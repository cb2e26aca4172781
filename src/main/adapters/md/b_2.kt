// R8-merged static helpers: j = the lifecycle default factory's createViewModel(Class) (no-arg constructor)
package md

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object b_2 {
    @JvmStatic fun <T : ViewModel> j(modelClass: Class<T>): T = ViewModelProvider.NewInstanceFactory().create(modelClass)
}
