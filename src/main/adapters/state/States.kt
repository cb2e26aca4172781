// androidx.compose.runtime.SnapshotStateKt: create(value) = mutableStateOf(value)
package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * create uses the default structural equality policy, so writing an equal value does not trigger
 * recomposition.
 */
object States {
    @JvmStatic
    fun <T> create(value: T): MutableState<T> = mutableStateOf(value)
}
