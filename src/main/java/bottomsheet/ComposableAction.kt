package bottomsheet

import callbacks.BoundCallback
import composition.ComposeContext
import composition.ComposeDefaults
import composition.MutableValue
import app.ui.VoiceList
import composition.shouldExecute

/**
 * Library kinds 0 (foundation's context-menu item body, ContextMenuScope.item) and 1 (foundation's
 * text-field cursor modifier) stand in ComposableActionLibraryKinds.kt, left out: kind 1 inlines
 * foundation's internal CursorAnimationState and needs its merged cursor lambdas (SuspendBlock kind 13,
 * DrawCursorBlock), absent from the tree; kind 0 calls ContextMenuItem under an R8-rewritten signature
 * (modifier dropped, change flags shifted to another slot) that the served function doesn't match.
 * No app file builds either; foundation runs its own copy.
 *
 * Composable lambda body shared by three call sites; [kind] selects which body runs.
 */
class ComposableAction : (Any?, Any?, Any?) -> Any? {
    /**
     * Kind 0 runs the item label body, 1 the cursor modifier and any other value the selection
     * sheet. Each constructor fills the fields that its body reads.
     */
    val kind: Int
    val second: Any?
    val third: Any?
    val first: Any?
    val fourth: Any?

    constructor(title: String, subtitle: String, onSelect: Function2<*, *, *>, state: MutableValue) {
        kind = 2
        second = title
        third = subtitle
        first = onSelect
        fourth = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        when (kind) {
            else -> {
                val title = second as String
                val subtitle = third as String
                val onSelect = first as Function2<*, *, *>
                val state = fourth as MutableValue
                val composer = p2 as ComposeContext
                val flags = p3 as Int
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example, flags 16 gives false.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val selectChanged = composer.changed(onSelect)
                    // Only onSelect is checked, so a new state alone keeps the previously
                    // remembered callback.
                    var callback = composer.rememberedValue()
                    if (selectChanged || callback === ComposeDefaults.EMPTY) {
                        callback = BoundCallback(onSelect, state, 1)
                        composer.updateRememberedValue(callback)
                    }
                    VoiceList.selectionSheet(title, subtitle, callback as Function2<*, *, *>, null, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
