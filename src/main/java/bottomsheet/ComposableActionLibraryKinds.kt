package bottomsheet

import checks.Preconditions
import composition.ComposeContext
import composition.ComposeDefaults
import composition.Effects
import cursor.BlinkState
import cursor.DrawCursorBlock
import draw.DrawModifiers
import effects.SuspendBlock
import graphics.Fill
import graphics.SolidFill
import input.FieldValue
import input.OffsetMap
import modifier.EmptyModifier
import modifier.UiModifier
import platform.UiLocals
import platform.WindowStateImpl
import text.Range
import text.isCollapsed
import textfield.FieldState
import composition.end
import composition.shouldExecute
import platform.isFocused

/**
 * The library kinds of the merged class ComposableAction (ComposableAction.kt builds the app's kind 2,
 * the selection sheet). Left out: kind 0 is foundation's context-menu item body (ContextMenuScope.item,
 * with its "Label must not be blank" check) and kind 1 foundation's text-field cursor modifier. Kind 1
 * inlines foundation's internal CursorAnimationState and needs its merged cursor lambdas (SuspendBlock
 * kind 13, DrawCursorBlock), absent from the tree; kind 0 calls ContextMenuItem under an R8-rewritten
 * signature (modifier dropped, change flags shifted to another slot) that the served function doesn't
 * match. No app file builds either kind, and foundation runs its own copy.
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

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val label = first as (ComposeContext, Int) -> Any?
                val content = third as Function3<*, *, *, *>
                val onClick = fourth as Function0<*>
                val scope = p1 as ItemScope
                val composer = p2 as ComposeContext
                var flags = p3 as Int
                // When bits 1 and 2 are clear, the scope's change state is not yet encoded, so the
                // composer is asked: 4 means changed, 2 means unchanged.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                // The second argument is false only when bits 4 and 1 are set and bit 0 is clear.
                // For example, flags 18 gives false.
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    val text = label(composer, 0) as String
                    if (text.isBlank()) {
                        Preconditions.fail("Label must not be blank")
                    }
                    // Moves bits 1 to 3 of flags into bits 10 to 12. For example, flags 4 becomes
                    // 0x800.
                    LabeledItem.render(text, true, scope, content, onClick, composer, (flags shl 9) and 0x1c00)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val fill = first as Fill
                val fieldState = second as FieldState
                val value = third as FieldValue
                val selection = value.selection
                val offsetMap = fourth as OffsetMap
                val modifier = p1 as UiModifier
                val composer = p2 as ComposeContext
                composer.startReplaceGroup(-84507373)
                val animated = composer.consume(UiLocals.animateCursor) as Boolean
                val animatedChanged = composer.changed(animated)
                // The BlinkState is rebuilt when animated flips or nothing is stored yet, so it
                // always matches the current setting.
                var blinkState = composer.rememberedValue()
                val empty = ComposeDefaults.EMPTY
                if (animatedChanged || blinkState === empty) {
                    blinkState = BlinkState(animated)
                    composer.updateRememberedValue(blinkState)
                }
                blinkState as BlinkState
                // A solid fill with the value 16 draws nothing
                val fillVisible = !(fill is SolidFill && fill.value.value.toLong() == 16L)
                val result: UiModifier
                // A cursor is drawn only with a focused window, a focused field, a collapsed
                // selection and a visible fill. Otherwise EmptyModifier is returned.
                if ((composer.consume(UiLocals.windowState) as WindowStateImpl).isFocused() &&
                    fieldState.hasFocus() && Range.isCollapsed(selection) && fillVisible
                ) {
                    composer.startReplaceGroup(-707487962)
                    val text = value.text
                    val range = Range(selection)
                    val stateChanged = composer.changedInstance(blinkState)
                    var effect = composer.rememberedValue()
                    if (stateChanged || effect === empty) {
                        effect = SuspendBlock(blinkState, null, 13)
                        composer.updateRememberedValue(effect)
                    }
                    Effects.launchedEffect(text, range, effect as Function2<*, *, *>, composer)
                    // A non-short-circuit or runs every change check on each pass, so the number
                    // of checks never depends on earlier results.
                    val inputsChanged = composer.changedInstance(blinkState) or
                        composer.changedInstance(offsetMap) or
                        composer.changed(value) or
                        composer.changedInstance(fieldState) or
                        composer.changed(fill)
                    var draw = composer.rememberedValue()
                    if (inputsChanged || draw === empty) {
                        draw = DrawCursorBlock(blinkState, offsetMap, value, fieldState, fill)
                        composer.updateRememberedValue(draw)
                    }
                    result = DrawModifiers.withDrawing(modifier, draw as Function1<*, *>)
                    composer.end(false)
                } else {
                    // This branch opens and closes its own group, matching the drawing branch's
                    // group structure.
                    composer.startReplaceGroup(-705473241)
                    composer.end(false)
                    result = EmptyModifier
                }
                // Closes the group opened before animateCursor is read. Both inner branches have
                // already closed their own groups.
                composer.end(false)
                return result
            }
            else -> return Unit
        }
    }

    constructor(fill: Fill, fieldState: FieldState, value: FieldValue, offsetMap: OffsetMap) {
        kind = 1
        first = fill
        second = fieldState
        third = value
        fourth = offsetMap
    }

    constructor(label: Function2<*, *, *>, config: ItemConfig, content: Function3<*, *, *, *>, onClick: Function0<*>) {
        kind = 0
        first = label
        second = config
        third = content
        fourth = onClick
    }
}
