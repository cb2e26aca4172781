package feature

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Holds one event until it is handled: the effect in androidx.lifecycle.p_2 (kind 17) passes a
 * pending event to its handler and then clears it, so each event is handled once.
 */
class EventState {
    val pendingEvent: MutableState<Any?> = mutableStateOf(null)
}
