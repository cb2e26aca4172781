/*
 * Adapts a one-argument callback onto a shared state holder: the level picks the cast applied
 * before the argument is stored, or, for level 8 and unmatched levels, calls the held value as a
 * function instead. Only level 8 returns that call's result; the others return Unit.
 */
package app.scope

import events.ActionEvent
import app.dispatch3.Observable
import snapshot.MutableState2
import text.InputValue
import timber.log.Timber
import t2.e

class StateSetter(
    private val state: MutableState2,
    private val level: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (level) {
            0 -> state.value = p1 as Observable?
            1 -> state.value = p1 as Observable?
            2 -> state.value = p1 as Observable?
            3 -> state.value = p1 as Float
            4 -> state.value = p1 as String
            5 -> state.value = p1 as String
            6 -> {
                state.value = p1 as String
                Timber.e(".SubscriptionPlansScreen: selectedPackageId: ${state.value as String?}")
            }
            7 -> state.value = p1 as InputValue?
            8 -> {
                // For example, if the held function doubles its input, invoke(2f) returns 4f.
                return ((state.value as (Any?) -> Any?).invoke(p1 as Float) as Number).toFloat()
            }
            9 -> state.value = p1 as String
            10 -> state.value = p1 as Boolean
            11 -> state.value = p1 as Observable?
            12 -> state.value = p1 as String
            else -> (state.value as (Any?) -> Any?).invoke(p1 as ActionEvent?)
        }
        return Unit
    }
}
