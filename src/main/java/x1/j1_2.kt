package x1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/**
 * Semantics properties that the ally editor remembers for its section titles (AllyScreenContent
 * kinds 6, 12, 16 and its fallback: kind 11 for "preferences about ally", 12 for "head about ally",
 * 15 for the language list, 17 for the speaking rate): each marks the text as a heading, as
 * app.di.ChatAction does for the settings titles, so screen readers can jump to it.
 * Kinds 6, 7 and 8 (AllySettingsContent's keyboard actions for the name, personality and
 * communication fields) capture nothing and their callers don't show what they do, so they are
 * not written.
 */
class j1_2(val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            11, 12, 15, 17 -> (receiver as SemanticsPropertyReceiver).heading()
            else -> throw IllegalStateException("j1_2 has no kind $kind")
        }
    }
}
