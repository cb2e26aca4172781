// androidx.compose.runtime.Recomposer; u = its state flow (_state, read through the public currentState)
package t2

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.StateFlow

typealias t1_2 = Recomposer

/** _state, read-only: currentState */
val Recomposer.u: StateFlow<Recomposer.State> get() = currentState
