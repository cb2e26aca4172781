/*
 * Adapts an untyped callback to one expected argument type per kind. invoke casts the incoming
 * value and forwards it, so a value of the wrong type throws ClassCastException before the
 * callback runs. Most kinds return Unit whatever the callback returns. Kind 2 returns the
 * callback's own result, and kind 8 returns a new StateValueBinding without calling the callback.
 */
package app.shortcuts

import android.net.Uri
import app.actions.HomeAction
import app.widgets.StateValue
import app.widgets.StateValueBinding

/**
 * Kind 1 (Compose runtime's takeNewSnapshot lambda, which writes SnapshotKt's private openSnapshots)
 * stands in ResultCallbackLibraryKinds.kt, left out: no public call reaches that field, and Compose
 * runs its own copy.
 */
class ResultCallback(
    val callback: (Any?) -> Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                val boolResult = value as Boolean
                callback.invoke(boolResult)
                Unit
            }
            2 -> {
                val longResult = value as Long
                callback.invoke(longResult)
            }
            3 -> {
                callback.invoke(value as HomeAction)
                Unit
            }
            4 -> {
                // Kinds 4 and 5 behave the same.
                callback.invoke(value as Int)
                Unit
            }
            5 -> {
                callback.invoke(value as Int)
                Unit
            }
            6 -> {
                // Null is accepted here because the cast is to a nullable Uri.
                callback.invoke(value as Uri?)
                Unit
            }
            7 -> {
                // The incoming value is ignored and HomeAction.TakePhoto is always forwarded.
                callback.invoke(HomeAction.TakePhoto)
                Unit
            }
            8 -> {
                StateValueBinding(value as StateValue, callback)
            }
            else -> {
                // Kind 1 and every kind not listed above end up here, so the value must be a
                // String.
                callback.invoke(value as String)
                Unit
            }
        }
}
