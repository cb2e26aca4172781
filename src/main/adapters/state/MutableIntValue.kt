// androidx.compose.runtime.MutableIntState, with its intValue setter as a call
package state

import androidx.compose.runtime.MutableIntState

typealias MutableIntValue = MutableIntState

/** intValue = value */
fun MutableIntState.setIntValue(value: Int) {
    intValue = value
}
