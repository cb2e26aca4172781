@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.compose

import accessibility.ActionKeys
import accessibility.LabeledAction
import accessibility.PropertyKeys
import accessibility.PropertyReceiver
import actions.ScopedAction
import align.ElementModifier
import align.HorizontalAlign
import anim.SettleTask
import android.app.RemoteAction
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.textclassifier.TextClassification
import animation.AnimatableValue
import animation.AnimationFrame
import animation.AnimationHolder
import animation.AnimationUpdates
import app.ui.ItemRenderer
import app.ui.ItemTypeLambda
import app.ui.LabelContent
import args.Arguments
import callback.Callback
import canvasutil.CanvasState
import channels.BufferedQueue
import channels.ChannelResults
import channels.close
import chat.ChatViewModel
import chat.ElementHandler
import colors.PackedColor
import composition.ComposableBlock
import contenttypes.ContentTypeLambda
import contextmenu.ClassificationItem
import contextmenu.MenuData
import contextmenu.items
import contextmenu.MenuEntry
import contextmenu.MenuItem
import contextmenu.iconAttr
import contextmenu.MenuKeys
import contextmenu.copy
import contextmenu.cut
import contextmenu.paste
import contextmenu.selectAll
import contextmenu.MenuSeparator
import contextmenu.MenuState
import controls.ControlMetrics
import controls.SheetCompletion
import controls.SheetController
import controls.TooltipController
import drawer.ConversationDrawerViewModel
import drawing.ClipCanvas
import drawscope.DrawReceiver
import editing.EditingUtil
import editing.FocusAction
import flows.ChannelHolder
import geometry.PackedOffset
import geometry.PackedSize
import gestures.Axis
import gestures.FlingSource
import gestures.ScrollAnimationNode
import gestures.ScrollConfig
import gestures.ScrollConsumer
import gestures.ScrollingScope
import app.solos.SolosViewModel as GlassesController
import headers.HeaderContent
import app.audio.ScanReason as ActionReason
import app.audio.AssistantViewModel as HomeState
import input.EditorValue
import input.OffsetMap
import itemkeys.KeyLambda
import items.ItemContent
import items.KeyFactory
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import layout.MeasureContext
import layout.PlaceableItem
import layout.Placer
import lazylist.ListScope
import lazylist.items
import lazylist.MeasuredItem
import lazylist.place
import lists.ListUtil
import app.util2.loadBitmap
import menuactions.MenuClickHandler
import menuicons.IconContent
import menuicons.MenuAction
import menus.MenuBuilder
import navigation.BackStackEntry
import navigation.NamedArgument
import navigation.NavigationController
import androidx.navigation.NavHostController
import navigation.RouteGraph
import navstate.EntryState
import nodes.ContentDrawer
import nodes.NodeLookup
import numbers.Rounding
import pointer.PointerChange
import popup.PopupEntries
import popup.PopupMenuScope
import providers.SizeProvider
import routes.Destinations
import saveable.SaveableEntry
import saveable.SaveableRegistry
import app.di.NavArgumentConfigurator as ArgumentSetup
import app.di.NavComposablePair as DeviceScreen
import app.di.NavComposableContent as ScreenContent
import app.di.ComposableRoute as ScreenWithHome
import scroll.ScrollContentNode
import scroll.ScrollLayoutNode
import selection.ClipboardTask
import selection.EditorSelectionController
import selection.HandleState
import selection.LaunchingAction
import selection.ManagerAction
import selectors.SelectorLambda
import spacing.PaddingSpec
import stacks.EntryList
import state.EffectScope
import state.MutableIntValue
import state.MutableValue
import state.ReadableValue
import strings.StringJoin
import tasks.Dispatch
import tasks.Launcher
import tasks.TaskHandle
import tasks.TaskScope
import textfield.FieldAction
import textfield.FieldClipboardTask
import textfield.FieldMenuHandler
import textfield.FieldSelectionController
import textfield.PointerHandler
import textfield.RangeUtil
import textfield.SelectionAdjust
import textfield.ValueLambda
import textlayout.Range
import textlayout.isCollapsed
import textlayout.length
import textlayout.max
import textlayout.min
import textlayout.packed
import textlayout.TextPainting
import textui.ContextMenuItems
import textui.HandleKind
import textui.TextState
import textui.layoutHolder
import textui.highlightRange
import textui.secondaryRange
import textui.selectionPaint
import textui.selectionColor
import drawing.L
import textlayout.pathForRange
import textlayout.color
import timber.log.Timber
import units.Direction
import wrappers.ActionHandler
import wrappers.ContentWrapper
import navigation.navigate
import androidx.lifecycle.H
import androidx.lifecycle.a
import t2.g
import t2.e
import t2.z
import t2.getValue
import t2.setValue
import colors.unset
import colors.withAlpha
import colors.alphaOf
import state.setIntValue
import input.styled
import input.toTransformed
import layout.isLookahead
import drawscope.drawContext
import layout.place
import nodes.getLayoutDirection
import nodes.drawState
import drawing.toPx
import nodes.size
import animation.spec
import animation.velocityFromVector
import gestures.consume
import spacing.start
import spacing.end
import canvasutil.z
import canvasutil.J
import canvasutil.b
import drawing.clipRect
import geometry.packed
import menus.addSeparator
import menus.items

// The library kinds of ComposeLambda that can't be built (0, 1, 2, 3, 6, 7, 8, 9, 12, 13, 14, 16,
// 18, 21, 22, 23, 27 and the kind-14 constructor): Compose foundation/material3/lifecycle/navigation
// code that R8 merged into the class. No app file constructs these kinds; the served libraries run
// their own copies, and what they inline (selection managers, scroll nodes, saveable registry,
// animation state) has no public call. The built kinds stand in ComposeLambda.kt. Out of the build.
/**
 * Shared callback for several composables; [kind] selects the behaviour and the meaning
 * of [first], [second] and [third].
 */
class ComposeLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Callback {

    private fun applyDragOffset(scope: Any?): Any? {
        val offsetState = first as MeasureContext
        val dragController = second as ScrollLayoutNode
        val placeable = third as PlaceableItem
        val placer = scope as Placer
        val offset: Float
        // During lookahead, the target value converted to pixels is used, so the layout is placed
        // at where the scroll will end. Otherwise the current offset is used.
        if (offsetState.isLookahead()) {
            offset = dragController.scrollState.offsetConverter()
                .toPixels((dragController.scrollState.targetValue as ReadableValue).getValue())
        } else {
            offset = dragController.scrollState.currentOffset()
        }
        // In right-to-left layout, a horizontal offset is negated. For example, an offset of 30
        // places the content at x = -30. Vertical offsets are never flipped.
        val direction = if (NodeLookup.requireLayoutNode(dragController).layoutDirection == Direction.Rtl &&
            dragController.orientation == Axis.Horizontal
        ) -1.0f else 1.0f
        val orientation = dragController.orientation
        val x = if (orientation == Axis.Horizontal) direction * offset else 0.0f
        val y = if (orientation != Axis.Vertical) 0.0f else offset
        // The placing flag is on only while place runs.
        placer.withMotionFrameOfReferencePlacement {
        placer.place(placeable, Rounding.round(x), Rounding.round(y), 0.0f)
        }
        return Unit
    }

    /**
     * Dispatches on kind. Each branch casts first, second, third and the argument to its own
     * types, so a value of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val owner = first as androidx.lifecycle.v_2
                val filter = second as androidx.lifecycle.n_2
                val handler = third as MutableValue
                p1 as EffectScope
                // The observer is added to the owner. The returned disposer holds the same owner
                // and observer.
                val observer = EventObserver(0, filter, handler)
                owner.H().a(observer)
                return ObserverDisposer(0, owner, observer)
            }
            1 -> {
                val owner = first as androidx.lifecycle.v_2
                val filter = second as ObservedTarget
                val watcher = third as Callback
                p1 as EffectScope
                val vc = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                // The returned DisposeAction holds the owner, the observer and the same vc, so
                // disposing can reach what the observer used.
                val receiver = TargetObserver(filter, vc, watcher)
                owner.H().a(receiver)
                return DisposeAction(owner, receiver, vc, 0)
            }
            2 -> {
                val dialog = first as MenuData
                val context = second as Context?
                val open = third as MenuState
                val menuScope = p1 as PopupMenuScope
                val entries = dialog.items
                val size = (entries as Collection<*>).size
                for (index in 0 until size) {
                    val entry = (entries as List<*>)[index] as MenuEntry
                    if (entry is MenuItem) {
                        val label = LabelContent(entry, 1)
                        val icon: ComposableBlock?
                        if (entry.iconAttr == 0) {
                            icon = null
                        } else {
                            val iconContent = IconContent(entry, 0)
                            icon = ComposableBlock(iconContent, true, -1930700965)
                        }
                        PopupMenuScope.item(menuScope, label, icon, MenuAction(2, entry, open), 6)
                    } else if (entry is ClassificationItem) {
                        // Classification entries are shown only on API 28 and above and only when
                        // a context is present. Otherwise they are skipped without adding
                        // anything.
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val actionIndex = entry.actionIndex
                                val classification: TextClassification = entry.classification
                                // A negative action index stands for the classification as a
                                // whole. Any other index picks one of its actions, and an index
                                // outside the action list throws IndexOutOfBoundsException.
                                if (actionIndex < 0) {
                                    val label = LabelContent(classification, 2)
                                    val drawable: Drawable? = classification.icon
                                    val icon: ComposableBlock?
                                    if (drawable != null) {
                                        val iconContent = IconContent(drawable, 1)
                                        icon = ComposableBlock(iconContent, true, -1123224187)
                                    } else {
                                        icon = null
                                    }
                                    PopupMenuScope.item(menuScope, label, icon, MenuAction(3, context, classification), 6)
                                } else {
                                    val action: RemoteAction = classification.actions[actionIndex]
                                    val isFirst = actionIndex == 0
                                    val label = LabelContent(action, 3)
                                    val icon: ComposableBlock?
                                    if (!isFirst && !action.shouldShowIcon()) {
                                        icon = null
                                    } else {
                                        val iconContent = IconContent(action, 2)
                                        icon = ComposableBlock(iconContent, true, -1261173016)
                                    }
                                    PopupMenuScope.item(menuScope, label, icon, ActionHandler(action, 5), 6)
                                }
                            }
                        }
                    } else if (entry is MenuSeparator) {
                        // A separator is added to the scope's entries directly rather than through
                        // item. Entry types other than these three are ignored.
                        menuScope.entries.add(PopupEntries.separator)
                    }
                }
                return Unit
            }
            3 -> {
                val previous = first as SaveableRegistry
                val new = third as SaveableEntry
                p1 as EffectScope
                val registered = previous.registered
                // The duplicate check comes before any change, so a key that is already registered
                // leaves both the registered and the restored maps untouched.
                if (registered.contains(second)) {
                    throw IllegalArgumentException("Key $second was used multiple times ")
                }
                // The key is removed from the restored values before the new entry is registered.
                // The returned DisposeAction gets the same registry, key and entry, so the
                // registration can be undone.
                previous.restored.remove(second)
                registered.set(second, new)
                return DisposeAction(previous, second, new, 1)
            }
            6 -> {
                val animatable = first as AnimatableValue
                val holder = second as AnimationHolder
                val changed = third as Ref.BooleanRef
                val frame = p1 as AnimationFrame
                // The frame is synced into the animatable's state before the clamp check.
                AnimationUpdates.sync(frame, animatable.state)
                val frameValue = frame.value
                val clamped = AnimatableValue.clamp(animatable, frameValue.getValue())
                // When the value falls outside the bounds, the clamped value is written to both
                // states, the animation is stopped, and the flag reports the change.
                if (clamped != frameValue.getValue()) {
                    animatable.state.valueState.setValue(clamped)
                    holder.valueState.setValue(clamped)
                    frame.cancelAnimation()
                    changed.element = true
                }
                return Unit
            }
            7 -> {
                val startOffset = first as Ref.LongRef
                val manager = second as EditorSelectionController
                val dragDistance = third as Ref.LongRef
                p1 as PackedOffset
                // A drag starts from the current selection start. The accumulated drag distance is
                // reset to 0.
                startOffset.element = RangeUtil.startOf(manager.editorValue().selectionRange())
                dragDistance.element = 0L
                manager.draggingHandle.setValue(true)
                val coordinates = manager.coordinates()
                // 9205357640488583168L is the packed "no position" offset
                val position = if (coordinates != null) coordinates.localToRoot(0L) else 9205357640488583168L
                manager.dragPosition.setValue(PackedOffset(position))
                manager.updateHandle(HandleKind.Cursor, startOffset.element)
                return Unit
            }
            8 -> {
                val onTap = first as MenuAction
                val manager = second as EditorSelectionController
                val requestFocus = third as FocusAction
                val offset = p1 as PackedOffset
                // onTap runs first, even when the field is not editable or is disabled.
                onTap.invoke()
                val editable = manager.editable
                val mapper = manager.offsetMapper
                if (editable && manager.enabled) {
                    requestFocus.invoke()
                    // The toolbar is shown only when there is text. The tap then collapses the
                    // selection into a cursor at the tapped offset, mapped through the offset
                    // mapper.
                    if (manager.editState.value().text.length > 0) {
                        manager.showToolbar(true)
                    }
                    manager.setHandleState(HandleState.None)
                    manager.updateSelection(EditingUtil.cursorRange(mapper, mapper.offsetAt(offset.packed)))
                }
                return Unit
            }
            9 -> {
                val manager = first as EditorSelectionController
                val scope = second as TaskScope
                val context = third as Context
                val builder = p1 as MenuBuilder
                // The menu items are placed between two separators. The cut, copy and paste
                // handlers reset the handle to None, and select-all moves it to Selection.
                builder.addSeparator()
                val items = builder.items
                val cutKind = ContextMenuItems.Autofill
                // Cut needs a non-empty selection, an editable field and no password mode. Copy
                // has the same needs except editability.
                val canCut = !Range.isCollapsed(manager.editState.value().selection) && manager.canEdit() && !manager.passwordMode
                val cutTask = ClipboardTask(manager, null, 0)
                val cutAction = LaunchingAction(scope, cutTask, 0)
                val noHandle = HandleState.None
                val resources = context.resources
                val cutHandler = MenuClickHandler(cutAction, null, manager, noHandle, 2)
                if (canCut) {
                    val label = resources.getString(android.R.string.cut)
                    items.add(MenuItem(MenuKeys.cut, label, android.R.attr.actionModeCutDrawable, cutHandler))
                }
                val copyKind = ContextMenuItems.Autofill
                val canCopy = !Range.isCollapsed(manager.editState.value().selection) && !manager.passwordMode
                val copyTask = ClipboardTask(manager, null, 1)
                val copyAction = LaunchingAction(scope, copyTask, 0)
                val copyResources = context.resources
                val copyHandler = MenuClickHandler(copyAction, null, manager, noHandle, 2)
                if (canCopy) {
                    val label = copyResources.getString(android.R.string.copy)
                    items.add(MenuItem(MenuKeys.copy, label, android.R.attr.actionModeCopyDrawable, copyHandler))
                }
                val pasteKind = ContextMenuItems.Autofill
                val canPaste: Boolean
                // Paste is offered when the field is editable and the clipboard has text.
                if (manager.canEdit()) {
                    if (manager.clipboardState.hasText) {
                        canPaste = true
                    } else {
                        val provider = manager.clipEntryProvider
                        // a provided clip entry is not of a supported type here
                        if (provider != null && provider.invoke() != null) {
                            throw ClassCastException()
                        }
                        canPaste = false
                    }
                } else {
                    canPaste = false
                }
                val pasteTask = ClipboardTask(manager, null, 2)
                val pasteAction = LaunchingAction(scope, pasteTask, 0)
                val pasteResources = context.resources
                val pasteHandler = MenuClickHandler(pasteAction, null, manager, noHandle, 2)
                if (canPaste) {
                    val label = pasteResources.getString(android.R.string.paste)
                    items.add(MenuItem(MenuKeys.paste, label, android.R.attr.actionModePasteDrawable, pasteHandler))
                }
                val selectAllKind = ContextMenuItems.Autofill
                val editState = manager.editState
                // Select-all is hidden when the selection already spans the whole text. For
                // example, with text of length 5 and a selection from 0 to 5, it is not added.
                val canSelectAll = Range.length(editState.value().selection) != editState.value().text.length
                val selectionHandle = HandleState.Selection
                val selectAllFirst = ManagerAction(manager, 4)
                val selectAllSecond = ManagerAction(manager, 5)
                val selectAllResources = context.resources
                val selectAllHandler = MenuClickHandler(selectAllSecond, selectAllFirst, manager, selectionHandle, 2)
                if (canSelectAll) {
                    val label = selectAllResources.getString(android.R.string.selectAll)
                    items.add(MenuItem(MenuKeys.selectAll, label, android.R.attr.actionModeSelectAllDrawable, selectAllHandler))
                }
                // Autofill is offered only on API 26 and above, and only for an editable field
                // whose selection is collapsed.
                if (Build.VERSION.SDK_INT >= 26) {
                    val autofill = ContextMenuItems.Autofill
                    val canAutofill = manager.canEdit() && Range.isCollapsed(manager.editState.value().selection)
                    val autofillAction = ManagerAction(manager, 6)
                    val autofillResources = context.resources
                    val autofillHandler = MenuClickHandler(autofillAction, null, manager, noHandle, 2)
                    if (canAutofill) {
                        val key = autofill.key
                        val label = autofillResources.getString(autofill.titleRes)
                        val iconAttr = autofill.iconAttr
                        items.add(MenuItem(key, label, iconAttr, autofillHandler))
                    }
                }
                builder.addSeparator()
                return Unit
            }
            12 -> {
                val handler = first as PointerHandler
                val adjustment = second as SelectionAdjust
                val consumed = third as Ref.BooleanRef
                val change = p1 as PointerChange
                // The change is consumed, and the flag set, only when the handler accepts the
                // position.
                if (handler.handle(change.position, adjustment)) {
                    change.consume()
                    consumed.element = true
                }
                return Unit
            }
            13 -> {
                val controller = first as FieldSelectionController
                val scope = second as TaskScope
                val context = third as Context
                val builder = p1 as MenuBuilder
                builder.addSeparator()
                val items = builder.items
                val cutKind = ContextMenuItems.Autofill
                // This builds the same menu as kind 9 for a text field. Cut, copy and paste also
                // need a clipboard to be present.
                val canCut = !Range.isCollapsed(controller.fieldValue().selection) && controller.isEditable() &&
                    controller.clipboard != null
                val cutTask = FieldClipboardTask(controller, null, 1)
                val cutAction = LaunchingAction(scope, cutTask, 1)
                val resources = context.resources
                val cutHandler = FieldMenuHandler(cutAction, null, 1)
                if (canCut) {
                    val label = resources.getString(android.R.string.cut)
                    items.add(MenuItem(MenuKeys.cut, label, android.R.attr.actionModeCutDrawable, cutHandler))
                }
                val copyKind = ContextMenuItems.Autofill
                val canCopy = !Range.isCollapsed(controller.fieldValue().selection) && controller.clipboard != null
                val copyTask = FieldClipboardTask(controller, null, 2)
                val copyAction = LaunchingAction(scope, copyTask, 1)
                val copyResources = context.resources
                val copyHandler = FieldMenuHandler(copyAction, null, 1)
                if (canCopy) {
                    val label = copyResources.getString(android.R.string.copy)
                    items.add(MenuItem(MenuKeys.copy, label, android.R.attr.actionModeCopyDrawable, copyHandler))
                }
                val pasteKind = ContextMenuItems.Autofill
                // Paste depends on the hasClipText state, not on reading the clipboard here.
                val canPaste = controller.isEditable() && (controller.hasClipText.getValue() as Boolean) &&
                    controller.clipboard != null
                val pasteTask = FieldClipboardTask(controller, null, 3)
                val pasteAction = LaunchingAction(scope, pasteTask, 1)
                val pasteResources = context.resources
                val pasteHandler = FieldMenuHandler(pasteAction, null, 1)
                if (canPaste) {
                    val label = pasteResources.getString(android.R.string.paste)
                    items.add(MenuItem(MenuKeys.paste, label, android.R.attr.actionModePasteDrawable, pasteHandler))
                }
                val selectAllKind = ContextMenuItems.Autofill
                val canSelectAll = Range.length(controller.fieldValue().selection) != controller.fieldValue().styled.text.length
                val selectAllFirst = FieldAction(controller, 0)
                val selectAllSecond = FieldAction(controller, 1)
                val selectAllResources = context.resources
                val selectAllHandler = FieldMenuHandler(selectAllSecond, selectAllFirst, 1)
                if (canSelectAll) {
                    val label = selectAllResources.getString(android.R.string.selectAll)
                    items.add(MenuItem(MenuKeys.selectAll, label, android.R.attr.actionModeSelectAllDrawable, selectAllHandler))
                }
                if (Build.VERSION.SDK_INT >= 26) {
                    val autofill = ContextMenuItems.Autofill
                    val canAutofill = controller.isEditable() && Range.isCollapsed(controller.fieldValue().selection)
                    val autofillAction = FieldAction(controller, 2)
                    val autofillResources = context.resources
                    val autofillHandler = FieldMenuHandler(autofillAction, null, 1)
                    if (canAutofill) {
                        val key = autofill.key
                        val label = autofillResources.getString(autofill.titleRes)
                        val iconAttr = autofill.iconAttr
                        items.add(MenuItem(key, label, iconAttr, autofillHandler))
                    }
                }
                builder.addSeparator()
                return Unit
            }
            14 -> {
                val node = first as ScrollAnimationNode
                val job = second as TaskHandle
                val scrollScope = third as ScrollingScope
                val floatValue = p1 as Float
                val sign: Float
                if (node.forward) {
                    sign = 1.0f
                } else {
                    sign = -1.0f
                }
                val delta = sign * floatValue
                val logic = node.logic
                val offset = logic.reverseIfNeeded(logic.toScrollOffset(delta))
                val scopeLogic = scrollScope.logic
                // The consumed amount is converted back to this node's units and multiplied by the
                // same sign, so it can be compared with the requested value. For example, with
                // forward false and a request of 10, the delta is -10; if the scroll takes -4,
                // consumed is 4, which is less than 10, so the job is cancelled.
                val consumed = logic.toScrollDelta(
                    logic.reverseIfNeeded(scopeLogic.performScroll(scopeLogic.dispatchScope, offset, 1))
                ) * sign
                if (abs(consumed) < abs(floatValue)) {
                    val message = "Scroll animation cancelled because scroll was not consumed ($consumed < $floatValue)"
                    val exception = CancellationException(message)
                    // The cause is set to null here, and Java allows the cause to be set only
                    // once, so it cannot be attached later.
                    exception.initCause(null)
                    job.cancel(exception)
                }
                return Unit
            }
            16 -> {
                val onError = first as ValueLambda
                val holder = second as ChannelHolder
                val handler = third as ElementHandler
                val cause = p1 as Throwable?
                onError.invoke(cause)
                val queue = holder.channel as BufferedQueue
                queue.close(false, cause)
                // The drain stops at the first poll that gives no element. Each drained element is
                // passed to the handler together with the cause.
                while (true) {
                    val element = ChannelResults.getOrNull(queue.tryReceive())
                    if (element == null) {
                        return Unit
                    }
                    handler.invoke(element, cause)
                }
            }
            18 -> {
                val scope = first as TaskScope
                val sheetController = second as SheetController
                val onDone = third as Function0<*>
                val floatValue = p1 as Float
                // The settle job starts at the given value. The completion handler receives the
                // sheet controller and onDone.
                Launcher.launch(scope, null, SettleTask(sheetController, floatValue, null), 3)
                    .invokeOnCompletion(SheetCompletion(sheetController, onDone, 1))
                return Unit
            }
            21 -> {
                val label = first as String
                val scope = second as TaskScope
                val tooltip = third as TooltipController
                val receiver = p1 as PropertyReceiver
                val action = ScopedAction(8, scope, tooltip)
                val registeredProperties = PropertyKeys.all
                // The tooltip action is registered under the label as the primary action.
                receiver.set(ActionKeys.primaryAction, LabeledAction(label, action))
                return Unit
            }
            22 -> {
                val measureScope = first as MeasureContext
                val contentNode = second as ScrollContentNode
                val placeable = third as PlaceableItem
                val placer = p1 as Placer
                val scrollPosition: Float
                // This follows the same rule as applyDragOffset, but the horizontal offset is not
                // flipped for right-to-left layout.
                if (measureScope.isLookahead()) {
                    scrollPosition = contentNode.scrollState.pixelConverter().toPx(contentNode.scrollState.target.getValue())
                } else {
                    scrollPosition = contentNode.scrollState.currentOffset()
                }
                val orientation = contentNode.orientation
                val x = if (orientation == Axis.Horizontal) scrollPosition else 0.0f
                val y = if (orientation != Axis.Vertical) 0.0f else scrollPosition
                placer.withMotionFrameOfReferencePlacement {
                placer.place(placeable, Rounding.round(x), Rounding.round(y), 0.0f)
                }
                return Unit
            }
            23 -> return applyDragOffset(p1)
            27 -> {
                val appScope = first as EntryList
                val entry = second as BackStackEntry
                val lifecycle = third as EntryState
                p1 as EffectScope
                // The entry is added to the list before the DisposeAction is returned. The action
                // holds the entry state, the entry and the list.
                appScope.add(entry)
                return DisposeAction(lifecycle, entry, appScope, 3)
            }
        }
    }

    /**
     * Builds kind 14. The scroll config is not stored.
     */
    constructor(
        node: ScrollAnimationNode,
        config: ScrollConfig,
        job: TaskHandle,
        scrollScope: ScrollingScope,
    ) : this(node, job, scrollScope, 14)
}
