package app.solos

import kotlin.coroutines.Continuation

/**
 * The voice input screen's state effect (VoiceInputContent's LaunchedEffect on the assistant
 * state) under the name that screen uses: the suspend block of [MultiCaseCoroutine] kind 4, which
 * counts in [counter] each new [value] that [predicate] accepts against the last accepted one,
 * kept in [previous]. The completion argument is the one the compiled lambda took; LaunchedEffect
 * supplies its own.
 */
class StateEffect(
    private val predicate: (Any?, Any?) -> Any?,
    private val value: Any?,
    private val previous: Any?,
    private val counter: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        MultiCaseCoroutine(kind, value, counter, previous, predicate).run()
    }
}
