package app.livekit

import app.ui.SuspendTaskLambda
import kotlinx.coroutines.launch
import t2.S
import t2.P

/*
 * Kinds 1, 2 and 3 of this merged class (material3's dialog pane box and two more Compose
 * layout lambdas that R8 merged in) stand in ComposeContentLambdaLibraryKinds.kt, out of the build:
 * material3 runs its own copies, and what they inline (bh.w_2, p2.y4_2, nj.g_2, the dialog
 * strings) no public call reaches. Kind 0 (WebRtcManager) and the Text kind stay here.
 */
/**
 * A single Function2 type serves five lambdas, chosen by switchIndex. Owner's expected type
 * depends on the index, and a wrong pairing throws ClassCastException.
 */
class ComposeContentLambda(
    private val owner: Any,
    private val switchIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Always returns Unit; only the side effects matter.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (switchIndex) {
            0 -> {
                val reader = first as `in`.i_2
                val manager = owner as WebRtcManager
                // Launched on the manager's scope and not awaited.
                manager.scope.launch(block = SuspendTaskLambda(reader, manager, null, 2))
            }

            else -> {
                // Here owner must be a String; any other type throws ClassCastException.
                val composer = first as t2.q_2
                val changed = (second as Number).toInt()
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    p2.q6_2.b(
                        owner as String, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.S()
                }
            }
        }
        return Unit
    }
}
