// androidx.activity.OnBackPressedDispatcher (the dispatcher BackHandler's DisposableEffect adds its callback to)
package j

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

typealias a_2 = OnBackPressedDispatcher

/** a(callback) is addCallback(callback): the callback is removed again when the effect is disposed */
fun OnBackPressedDispatcher.a(callback: OnBackPressedCallback) = addCallback(callback)
