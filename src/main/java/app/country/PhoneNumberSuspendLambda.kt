/*
 * Runs one of two coroutine bodies that write a phone string into a CountryPicker cast to
 * CountryPickerState: case 0 sets countryCode, and case 1 sets phoneNumber. The constructor taking
 * the view model first selects case 1, and the one taking the string first selects case 0. create
 * rebuilds the same case around a new continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.country

import kotlin.coroutines.Continuation
import lo.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class PhoneNumberSuspendLambda private constructor(
    val caseIndex: Int,
    val viewModel: CountryPicker,
    val phoneNumber: String?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    constructor(
        viewModel: CountryPicker,
        phoneNumber: String?,
        completion: Continuation<Any?>?
    ) : this(1, viewModel, phoneNumber, completion)

    constructor(
        phoneNumber: String?,
        viewModel: CountryPicker,
        completion: Continuation<Any?>?
    ) : this(0, viewModel, phoneNumber, completion)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                // A failed result is rethrown before any state is written.
                result.getOrThrow()
                val phoneNumber = phoneNumber
                // A null string leaves countryCode unchanged.
                if (phoneNumber != null) {
                    val state = viewModel as CountryPickerState
                    state.countryCode = phoneNumber
                }
                return Unit
            }

            else -> {
                result.getOrThrow()
                val state = viewModel as CountryPickerState
                // Unlike case 0, a null string throws NullPointerException here.
                val number = phoneNumber!!
                state.phoneNumber = number
                return Unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> PhoneNumberSuspendLambda(phoneNumber, viewModel, completion as Continuation<Any?>)
            else -> PhoneNumberSuspendLambda(viewModel, phoneNumber, completion as Continuation<Any?>)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        // invoke builds a fresh instance through create and runs its body at once with a
        // successful Unit result. It returns Unit, not the body's value.
        val lambda = create(scope, completion) as PhoneNumberSuspendLambda
        lambda.invokeSuspend(Result.success(Unit))
        return Unit
    }
}
