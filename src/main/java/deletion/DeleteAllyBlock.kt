/*
 * Runs the ally deletion as a hand-written suspend state machine. invoke builds a fresh copy bound
 * to the caller's continuation and calls invokeSuspend. At label 0 that starts
 * AuthFlowContinuation.deleteAlly and returns its outcome, or COROUTINE_SUSPENDED. A later resume
 * at label 1 returns the delivered outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package deletion

import app.auth.flow.AuthFlowContinuation
import app.sync.AllyManagementUseCase
import com.cysarex.assistant.db.user_db.AllyUiModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import lambdas.SuspendBlock
import results.ResultChecks

/**
 * The ally editor's delete block (TaskContinuation kind 15 runs it on Dispatchers.IO with kind 2, the
 * only kind any file builds): AllyManagementUseCase's deleteAlly for [ally], whose ResultModel
 * (Success(true) deleted, Success(false) nothing deleted, ErrorResult on failure) is the block's
 * result. The body is AuthFlowContinuation.deleteAlly.
 */
class DeleteAllyBlock : SuspendBlock, Function2<Any?, Any?, Any?> {
    /**
     * The state-machine step: 0 before the deletion starts, 1 once it has been started; any other
     * value makes a resume throw.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    private val ally: AllyUiModel
    private val useCase: AllyManagementUseCase

    constructor(ally: AllyUiModel, useCase: AllyManagementUseCase, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.ally = ally
        this.useCase = useCase
        this.kind = kind
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DeleteAllyBlock(ally, useCase, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DeleteAllyBlock).invokeSuspend(Unit)

    /**
     * Unwraps the Result into the raw value the private overload works on; a failure is first
     * passed to j7.e_2.l.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.fold({ it }, { j7.e_2.l(it) }))

    @JvmName("invokeSuspendRaw")
    private fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Set before starting, so a resume after suspension lands in branch 1 instead of
                // deleting again.
                label = 1
                val outcome = suspend { AuthFlowContinuation().deleteAlly(useCase, ally) }
                    .startCoroutineUninterceptedOrReturn(this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return outcome
            }
            // Reached only on resume after suspension, where result carries deleteAlly's outcome.
            1 -> {
                ResultChecks.throwOnFailure(result)
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
