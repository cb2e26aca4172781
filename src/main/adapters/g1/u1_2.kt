// androidx.compose.animation.core.Transition; d = the target state, read as a State
package g1

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

typealias u1_2<S> = Transition<S>

/** targetState, read through a State (Transition keeps it in a private MutableState) */
val <S> Transition<S>.d: State<S>
    get() = object : State<S> {
        override val value: S get() = this@d.targetState
    }
