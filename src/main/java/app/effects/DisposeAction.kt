package app.effects

import android.view.Window
import androidx.compose.runtime.DisposableEffectResult

/**
 * Undoes what an effect set up when it started; [kind] picks what [target] is. Kind 8 is the
 * keep-screen-on effect (ChatSetupAction kind 0): it clears the window flag that effect added
 * (128, FLAG_KEEP_SCREEN_ON); a null window, from a context that is not an Activity, has nothing
 * to clear.
 */
class DisposeAction(
    val target: Any?,
    val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            8 -> (target as Window?)?.clearFlags(128)
            else -> throw IllegalStateException("DisposeAction has no kind $kind")
        }
    }
}
