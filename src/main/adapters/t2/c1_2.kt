// androidx.compose.runtime.MutableIntState (ParcelableSnapshotMutableIntState); c1_2(v) = mutableIntStateOf(v)
package t2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

typealias c1_2 = MutableIntState

/**
 * A function named like the alias: c1_2(3) creates a new state whose h() returns 3.
 */
fun c1_2(value: Int): MutableIntState = mutableIntStateOf(value)

/** intValue */
fun MutableIntState.h(): Int = intValue

/** intValue = value */
fun MutableIntState.i(value: Int) {
    // A snapshot write, so readers of intValue recompose.
    intValue = value
}
