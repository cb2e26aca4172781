/*
 * Holds shared default instances as JVM fields and two scrolling helpers. measureOnce runs a
 * single scroll at default priority whose step block adds into a local LongRef, then converts that
 * total into a PackedOffset. applyPointerInput appends a ScrollableElement built from its
 * arguments to a modifier chain.
 */
package app.background

import geometry.PackedOffset
import interaction.InteractionHandle
import kotlin.jvm.internal.Ref
import modifier.ModifierChain
import mutation.MutationPriority
import scroll.ScrollStepBlock
import support.ActionLambda

object LayoutUtils {
    @JvmField
    val defaultSpec = ActionLambda(26)

    @JvmField
    val scrollState = DefaultScrollState()

    @JvmField
    val gestureState = DefaultGestureState()

    @JvmField
    val pointerState = DefaultPointerState()

    // Runs one scroll pass that accumulates into total, then converts the result.
    suspend fun measureOnce(target: ScrollTarget, value: Long): PackedOffset {
        // The total starts at 0 and is read only after scroll returns, so only amounts the step
        // block wrote by then are converted. A pass that moves nothing converts 0.
        val total = Ref.LongRef()
        target.scroll(MutationPriority.Default, ScrollStepBlock(target, value, total, null, 6))
        return PackedOffset(target.convert(total.element))
    }

    fun applyPointerInput(
        modifier: ModifierChain,
        source: ScrollSource,
        config: ScrollConfig,
        enabled: Boolean,
        reversed: Boolean,
        interactions: InteractionHandle
    ): ModifierChain {
        // The element goes after the existing modifiers, so it wraps whatever the chain already
        // holds.
        return modifier.then(
            ScrollableElement(source, config, enabled, reversed, interactions)
        )
    }
}
