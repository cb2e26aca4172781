package app.animation

import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import bounds.NodeBounds
import draganddrop.DragAndDropEvent
import draganddrop.DragAndDropManager
import draganddrop.DragAndDropNode
import draganddrop.DragAndDropTarget
import draw.DrawScope
import effects.DisposeHandle
import focus.FocusOwner
import focus.FocusTargetNode
import graphics.Canvases
import graphics.LayerScope
import graphics.TransformOrigin
import input.DragEvents
import io.sentry.android.navigation.SentryNavigationListener
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import navigation.NavigationController
import app.handlers.LayoutNode
import node.NodeOwners
import node.TraversableNode
import node.TraversalAction
import playback.PlayerController
import runtime.MutableState
import runtime.State
import saveable.SaveableStates
import util.Preconditions
import viewinterop.ViewFactoryHolder
import viewinterop.ViewHolder
import androidx.lifecycle.a
import graphics.packedValue

/*
 * Left out of the build: DispatchLambda's kinds that can't be built, beside the built
 * DispatchLambda.kt (kind 1 stays there). 0: saveable-state disposal; 2: AnimatedVisibility's
 * transform origin from EnterTransition/ExitTransition data (internal); 3: AndroidComposeView's view
 * interop (internal); 4: classes not identified; 5, 6: drag-and-drop node internals; 7: the focus
 * search (FocusTargetNode, FocusOwner internal); else: a media player's dispose handle not identified.
 */
/**
 * One-argument callbacks sharing one class; [kind] selects the behaviour
 * and [first], [second] and [third] hold the captured values.
 */
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds kind 7: focus search stop node, owner and predicate.
     */
    constructor(
        target: FocusTargetNode,
        owner: FocusOwner,
        predicate: (FocusTargetNode) -> Boolean,
    ) : this(target, owner, predicate, 7)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val states = first as SaveableStates
                val entry = third as ContentEntry
                // The argument is ignored; the captured values are wrapped in a variant 2 handle.
                return DisposeHandle(states, second, entry, 2)
            }

            2 -> {
                val state = arg as EnterExitState
                val enter = second as EnterTransition
                val exit = third as ExitTransition
                var origin: TransformOrigin? = null
                // Ordinal 1 uses the captured origin unchanged; any missing origin ends as the
                // center.
                when (state.ordinal) {
                    0 -> {
                        // Entering: prefer the enter scale's origin, fall back to the exit one.
                        val scale = enter.data.scale
                        if (scale != null) {
                            origin = TransformOrigin(scale.transformOrigin)
                        } else {
                            val otherScale = exit.data.scale
                            if (otherScale != null) {
                                origin = TransformOrigin(otherScale.transformOrigin)
                            }
                        }
                    }

                    1 -> origin = first as TransformOrigin?

                    2 -> {
                        // Exiting: prefer the exit scale's origin, fall back to the enter one.
                        val scale = exit.data.scale
                        if (scale != null) {
                            origin = TransformOrigin(scale.transformOrigin)
                        } else {
                            val otherScale = enter.data.scale
                            if (otherScale != null) {
                                origin = TransformOrigin(otherScale.transformOrigin)
                            }
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                val packed = origin?.packedValue ?: TransformOrigin.Center.packedValue
                return TransformOrigin(packed)
            }

            3 -> {
                val drawScope = arg as DrawScope
                val holder: ViewHolder = first as ViewFactoryHolder
                val layoutNode = second as LayoutNode
                val view: View = third as ViewFactoryHolder
                val canvas = drawScope.drawContext.canvas
                // Views that are GONE are not drawn; isDrawing is true only while drawing.
                if (holder.view.visibility != View.GONE) {
                    holder.isDrawing = true
                    val owner: Owner? = layoutNode.owner
                    val composeView = owner as? AndroidComposeView
                    // Drawing happens only when the owner is an AndroidComposeView.
                    if (composeView != null) {
                        val nativeCanvas: Canvas = Canvases.toNative(canvas)
                        composeView.androidViewsHandler
                        view.draw(nativeCanvas)
                    }
                    holder.isDrawing = false
                }
                return Unit
            }

            4 -> {
                // The observer is added to the lifecycle, and the returned object holds both.
                val observer = io.sentry.compose.b_2(
                    first as NavigationController,
                    (third as MutableState<*>).value as SentryNavigationListener,
                )
                val lifecycle = second as androidx.lifecycle.x_2
                lifecycle.a(observer)
                return io.sentry.compose.c_2(observer, lifecycle)
            }

            5 -> {
                val node = arg as DragAndDropNode
                val action: TraversalAction
                // Disabled nodes and their whole subtree are skipped.
                if (!node.isEnabled) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal
                } else {
                    // A target left from an earlier session is reported through
                    // Preconditions.fail.
                    if (node.thisDragAndDropTarget != null) {
                        Preconditions.fail(
                            "DragAndDropTarget self reference must be null at the start of a drag and drop session"
                        )
                    }
                    val onStartTransfer = node.onStartTransfer
                    val target = if (onStartTransfer != null) {
                        onStartTransfer.invoke(first as DragAndDropEvent) as DragAndDropTarget?
                    } else {
                        null
                    }
                    // Stored even when null, so a node that declines holds no target.
                    node.thisDragAndDropTarget = target
                    val accepted = target != null
                    // Only accepting nodes are registered with the manager.
                    if (accepted) {
                        (NodeOwners.requireOwner(second as DragAndDropNode).dragAndDropManager as DragAndDropManager)
                            .nodes.add(node)
                    }
                    val handled = third as Ref.BooleanRef
                    // Accumulates across every visited node; traversal continues so each enabled
                    // node is asked.
                    handled.element = handled.element || accepted
                    action = TraversalAction.ContinueTraversal
                }
                return action
            }

            6 -> {
                val traversable = arg as TraversableNode
                val node = traversable as DragAndDropNode
                val action: TraversalAction
                // The first registered node containing the event position is stored and traversal
                // stops there.
                if ((NodeOwners.requireOwner(second as DragAndDropNode).dragAndDropManager as DragAndDropManager)
                        .nodes.contains(node)
                    && NodeBounds.contains(node, DragEvents.positionOf(third as DragAndDropEvent))
                ) {
                    @Suppress("UNCHECKED_CAST")
                    (first as Ref.ObjectRef<Any?>).element = traversable
                    action = TraversalAction.CancelTraversal
                } else {
                    action = TraversalAction.ContinueTraversal
                }
                return action
            }

            7 -> {
                val target = arg as FocusTargetNode
                val result: Boolean
                // Reaching the start node ends the search with false; reaching the root throws;
                // otherwise the predicate decides.
                if (target == first as FocusTargetNode?) {
                    result = false
                } else {
                    if (target == (second as FocusOwner).rootFocusNode) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    @Suppress("UNCHECKED_CAST")
                    result = (third as (FocusTargetNode) -> Boolean).invoke(target)
                }
                return result
            }

            else -> {
                val player = first as PlayerController
                val firstState = second as MutableState<*>
                val secondState = third as MutableState<*>
                // The argument is ignored; the captured player and states are wrapped in a variant
                // 4 handle.
                return DisposeHandle(player, firstState, secondState, 4)
            }
        }
    }
}
