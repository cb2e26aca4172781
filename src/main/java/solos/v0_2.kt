package solos

import app.solos.MultiCaseCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * solos.v0_2 is the R8 name of the merged suspend lambda app.solos.MultiCaseCoroutine, in its
 * constructor order (scope first, then the three arguments, the completion slot and the kind):
 * m0_2's audio preview builds kind 2 as v0_2(player, file, callback, onError, null, 2), which is
 * MultiCaseCoroutine's startAudioPreview(handler = scope, file = argument1, preview = argument2,
 * onError = argument3), each argument matched by its type. The block runs that kind's body; a
 * launched block has no completion. Kind 2 is the only kind built through this name; StateEffect
 * (kind 4) passes its third and fourth arguments the other way round (argument3, argument2).
 */
@Suppress("UNUSED_PARAMETER")
fun v0_2(
    scope: Any?,
    argument1: Any?,
    argument2: Any?,
    argument3: Any?,
    completion: Continuation<*>?,
    kind: Int,
): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Unit = {
        MultiCaseCoroutine(kind, argument1, argument2, argument3, scope).run()
    }
    return block as Function2<*, *, *>
}
