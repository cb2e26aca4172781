package app.solos

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend lambda CameraScanController.launchScan starts in its own scope. It is the merged
 * suspend lambda FlowCollectCoroutine under the name the controller's Java code uses, with the
 * arguments in the compiled order: kind 0 emits [flag] into [controller]'s scan state.
 * [completion] is the decompiled lambda's slot; a launched lambda has none.
 */
class ScanStateLambda(
    private val kind: Int,
    private val controller: CameraScanController,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FlowCollectCoroutine(kind, Unit, flag, controller).run()
    }
}
