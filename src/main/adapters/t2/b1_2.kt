// androidx.compose.runtime.MutableFloatState (ParcelableSnapshotMutableFloatState); h() = floatValue, i(v) = floatValue = v
package t2

import androidx.compose.runtime.MutableFloatState

typealias b1_2 = MutableFloatState

/** floatValue */
fun MutableFloatState.h(): Float = floatValue

/** floatValue = value */
fun MutableFloatState.i(value: Float) {
    floatValue = value
}
