// androidx.compose.runtime.MutableState (used raw by the decompiled code), with getValue()/setValue() as calls.
package t2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias w0_2 = MutableState<Any?>

/** State.value read as a call. */
fun <T> State<T>.getValue(): T = value

/** MutableState.value written as a call. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
