package app.cache

import app.background.DispatchingSuspendLambda
import app.background.DragScope
import app.background.StateReader
import app.background.restartOnChange
import app.bluetooth.AnchoredState
import app.bluetooth.ChipApi
import app.bluetooth.ColorConfig
import app.bluetooth.SensorFeature
import app.compose.CoroutineStateMachine
import app.drag.DraggableState
import app.drag.TargetReader
import app.drag.launchRestarting
import app.gesture.Condition
import app.input.InputPriority
import app.search.SearchQuery
import app.state.ObservableFloat
import app.state.ObservableValue
import app.timing.runWithTimeout
import app.ui.MultiStateContinuation
import app.util.ActionHandle
import kotlin.coroutines.Continuation
import t2.setValue

/*
 * Left out of the build: SuspendTask's Compose foundation kinds (0: DefaultDraggableState.drag's
 * coroutineScope block, which takes the state's private mutex and drag scope; 1: anchored-drag
 * settle, 2: the mutator's timed wait, else: the draggable's restarting target reader), beside the
 * built SuspendTask.kt (kind 3 stays there). They inline internal members that no public call reaches.
 */
/**
 * Suspend block shared by several call sites; [kind] selects which body runs.
 */
class SuspendTask(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val kind: Int,
) : suspend () -> Any? {

    /**
     * This constructor always selects kind 0.
     */
    constructor(
        target: AccountRepository,
        searchQuery: SearchQuery,
        onAppSelected: suspend (Any?) -> Any?,
    ) : this(target, searchQuery, onAppSelected, 0)

    override suspend fun invoke(): Any? = when (kind) {
        0 -> {
            val target = firstArg as AccountRepository
            val searchQuery = secondArg as SearchQuery
            val onAppSelected = thirdArg as suspend (Any?) -> Any?
            target.runQuery(searchQuery, onAppSelected)
        }

        1 -> {
            val state = firstArg as AnchoredState
            val flags = secondArg
            (state.pendingValue as ObservableValue).setValue(flags)

            val metrics = StateReader(state, 3)
            val cont = thirdArg as suspend (Any?, Any?) -> Any?
            val block = CoroutineStateMachine(cont, state, null, 26)

            restartOnChange(metrics, block)

            val holder = state.holder
            val fd = state.anchors().positionOf(flags)
            (state.dragScope as DragScope).dragTo(fd, (state.lastVelocity as ObservableFloat).floatValue())
            (state.currentValue as ObservableValue).setValue(flags)

            state.onSettled(flags)
            Unit
        }

        2 -> {
            val continuation = thirdArg as InputPriority
            val untilFound = secondArg as Condition
            val onRetry = firstArg as ActionHandle

            // The wait is capped at 1500 ms.
            try {
                runWithTimeout(1500L, MultiStateContinuation(untilFound, null, 28))
            } finally {
                // The finally block releases onRetry even on timeout or cancellation, unless
                // priority is PreventUserInput.
                if (continuation != InputPriority.PreventUserInput) {
                    onRetry.release()
                }
            }
            Unit
        }

        else -> {
            val state = firstArg as DraggableState
            val key = secondArg
            // The target is updated before the restarting reader is launched.
            state.updateTarget(key)
            launchRestarting(TargetReader(state, 4), DispatchingSuspendLambda(thirdArg as suspend (Any?, Any?) -> Any?, state, null, 13))
            Unit
        }
    }
}
