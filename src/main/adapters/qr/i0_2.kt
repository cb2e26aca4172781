// kotlinx.coroutines.flow.MutableStateFlow: setValue = the value setter
package qr

import kotlinx.coroutines.flow.MutableStateFlow

typealias i0_2 = MutableStateFlow<Any?>

fun <T> MutableStateFlow<T>.setValue(value: T) {
    this.value = value
}
