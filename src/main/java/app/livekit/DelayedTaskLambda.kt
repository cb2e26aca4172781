package app.livekit

import app.ui.EventDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import lo.SuspendLambda
import nr.e0_2
import app.coroutines.j0_2
import app.coroutines.a
import io.livekit.android.room.q
import io.livekit.android.events.c
import qr.a

/**
 * Coroutine bodies for [LiveKitClientManager]: variant 0 runs the room task under a
 * 1500 ms limit, any other variant hands an [EventDispatcher] to the room's holder.
 */
class DelayedTaskLambda(
    receiver: LiveKitClientManager,
    completion: Continuation<Any?>?,
    val variantIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    val receiver: LiveKitClientManager = receiver

    private var stateLabel: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DelayedTaskLambda(receiver, completion as Continuation<Any?>, variantIndex)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as DelayedTaskLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variantIndex) {
            0 -> {
                result.getOrThrow()
                // Same receiver with body 0, which calls the room and returns null when there is
                // none.
                val delayedTask = ResumableTaskLambda(receiver, null, 0)
                return e0_2.M(1500L, delayedTask, this)
            }
            else -> {
                result.getOrThrow()
                // Resumed after the collect below, the body is done.
                if (stateLabel == 1) return Unit
                // A missing room, holder or track ends the body with Unit without suspending.
                val room = receiver.room ?: return Unit
                val multiRoleHolder = room.q ?: return Unit
                val track = multiRoleHolder.c as j0_2? ?: return Unit
                val transformer = EventDispatcher(receiver, 1)
                // This coroutine is passed as the continuation, so the result arrives by resuming
                // it.
                stateLabel = 1
                val outcome = track.a.a(transformer, this)
                // When suspended, the caller must wait for that resume and not treat this as a value.
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
        }
    }
}
