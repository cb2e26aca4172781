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

    private fun buildGroupedList(scope: Any?): Any? {
        val grouped = first as LinkedHashMap<*, *>
        val expandedState = third as MutableValue
        val onShortcutClick = second as Callback
        val listScope = scope as ListScope
        // The groups are added in the map's insertion order. Each group is a header item keyed
        // "header_" plus the group name, followed by its shortcut items.
        for (entry in grouped.entries) {
            val groupName = entry.key as String
            val shortcuts = entry.value as List<*>
            val headerKey = StringJoin.concat("header_", groupName)
            val header = HeaderContent(groupName, 0)
            val headerBlock = ComposableBlock(header, true, 1723174336)
            val intervals = listScope.intervals
            val keyLambda = if (headerKey != null) ValueLambda(headerKey, 14) else null
            val contentType = ContentTypeLambda(13)
            val wrapper = ContentWrapper(headerBlock, 2)
            val wrappedBlock = ComposableBlock(wrapper, true, -857469575)
            intervals.add(1, io.sentry.util.network.d_2(keyLambda, contentType, wrappedBlock, 29))
            val itemKey = KeyLambda(20)
            val size = shortcuts.size
            val keyFactory = KeyFactory(12, itemKey, shortcuts)
            val itemType = ItemTypeLambda(2, shortcuts)
            val itemContent = ItemContent(1, shortcuts, expandedState, onShortcutClick)
            listScope.items(size, keyFactory, itemType, ComposableBlock(itemContent, true, 802480018))
        }
        return Unit
    }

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

    private fun drawItems(scope: Any?): Any? {
        val state = third as MutableValue
        val items = first as ArrayList<*>
        val placer = scope as Placer
        placer.withMotionFrameOfReferencePlacement {
        val size = items.size
        // The items are placed first and the extra items after them, all with the placing flag on.
        for (i in 0 until size) {
            (items[i] as MeasuredItem).place(placer)
        }
        val extraItems = second
        val extraSize = (extraItems as Collection<*>).size
        for (i in 0 until extraSize) {
            ((extraItems as List<*>)[i] as MeasuredItem).place(placer)
        }
        }
        state.getValue()
        return Unit
    }

    private fun buildLazyItems(scope: Any?): Any? {
        val entries = first as List<*>
        val modifier = second as ElementModifier
        val viewModel = third as ConversationDrawerViewModel
        val listScope = scope as ListScope
        val size = entries.size
        val itemType = ItemTypeLambda(3, entries)
        val renderer = ItemRenderer(entries, modifier, viewModel, 1)
        listScope.items(size, null, itemType, ComposableBlock(renderer, true, 802480018))
        return Unit
    }

    private fun savePhotoUri(value: Any?): Any? {
        val context2 = first as Context
        val conversationDrawerViewModel = second as ConversationDrawerViewModel
        val mainNavigationController = third as NavigationController
        val uri = value as Uri?
        Timber.e(".HomeScreen: PhotoUri: $uri")
        if (uri != null) {
            // Nothing happens for a null uri. The bitmap is cached under the uri path before
            // navigating, so it is already in the cache when the next screen opens. A uri with no
            // path throws NullPointerException.
            val bitmapFromGallery: Bitmap = loadBitmap(context2, uri)
            val cache = conversationDrawerViewModel.imageCache
            val path = uri.path!!
            cache.put(path, bitmapFromGallery)
            NavigationController.navigate(mainNavigationController, "ChatFromTakePhoto", null, 6)
        }
        return Unit
    }

    private fun onRouteChanged(current: Any?): Any? {
        val onValueChange = first as Callback
        val valueState = third as MutableValue
        val textState = second as MutableValue
        val newValue = current as EditorValue
        valueState.setValue(newValue)
        // The comparison uses the text state as it was before this update. Selection-only changes
        // update the value but do not call onValueChange.
        val sameText = (textState.getValue() as String?) == newValue.styled.text
        val styled = newValue.styled
        textState.setValue(styled.text)
        if (!sameText) {
            onValueChange.invoke(styled.text)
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
            4 -> {
                val shortcuts = first as List<*>
                val listener = third as MutableValue
                val onClick = second as Callback
                val listScope = p1 as ListScope
                val selector = SelectorLambda(18)
                val size = shortcuts.size
                val keyFactory = KeyFactory(1, selector, shortcuts)
                val itemType = ItemTypeLambda(1, shortcuts)
                val itemContent = ItemContent(0, shortcuts, listener, onClick)
                listScope.items(size, keyFactory, itemType, ComposableBlock(itemContent, true, 802480018))
                return Unit
            }
            5 -> {
                val navController = first as NavHostController
                val homeState = second as HomeState
                val glasses = third as GlassesController
                val graph = p1 as RouteGraph
                val homeScreen = ScreenContent(navController, 20)
                Destinations.add(graph, "Home", null, ComposableBlock(homeScreen, true, -487567469), 254)
                val takePhotoScreen = ScreenWithHome(navController, homeState, 0)
                Destinations.add(graph, "ChatFromTakePhoto", null, ComposableBlock(takePhotoScreen, true, 984805052), 254)
                // Routes with placeholders take an argument list, and each placeholder name must
                // match one of the named arguments.
                val chatArguments = ListUtil.ofArray(
                    arrayOf<NamedArgument>(
                        Arguments.named("chatMode", SelectorLambda(26)),
                        Arguments.named("onboardingFlag", SelectorLambda(29)),
                        Arguments.named("conversationId", ArgumentSetup(0)),
                        Arguments.named("shortcutId", ArgumentSetup(1)),
                    )
                )
                val chatScreen = ScreenWithHome(navController, homeState, 2)
                Destinations.add(
                    graph, "ChatScreen?{chatMode}?{onboardingFlag}?{conversationId}?{shortcutId}", chatArguments,
                    ComposableBlock(chatScreen, true, 2134637339), 252
                )
                val onboarding1 = ScreenContent(navController, 21)
                Destinations.add(graph, "OnboardingScreen1", null, ComposableBlock(onboarding1, true, -1010497670), 254)
                val onboarding2 = ScreenContent(navController, 22)
                Destinations.add(graph, "OnboardingScreen2", null, ComposableBlock(onboarding2, true, 139334617), 254)
                val onboarding3 = ScreenContent(navController, 23)
                Destinations.add(graph, "OnboardingScreen3", null, ComposableBlock(onboarding3, true, 1289166904), 254)
                val settingsLanding = ScreenContent(navController, 24)
                Destinations.add(graph, "SettingsLandingScreen", null, ComposableBlock(settingsLanding, true, -1855968105), 254)
                val homeSettings = ScreenContent(navController, 25)
                Destinations.add(graph, "HomeSettingsScreen", null, ComposableBlock(homeSettings, true, -706135818), 254)
                val userBioSettings = ScreenContent(navController, 26)
                Destinations.add(graph, "UserBioSettingsScreen", null, ComposableBlock(userBioSettings, true, 443696469), 254)
                val allyListSettings = ScreenContent(navController, 27)
                Destinations.add(graph, "AllyListSettingsScreen", null, ComposableBlock(allyListSettings, true, 1593528756), 254)
                val allyArguments = ListUtil.ofOne(Arguments.named("allyId", ArgumentSetup(2)))
                val allyEditSettings = ScreenContent(navController, 28)
                Destinations.add(
                    graph, "AllyEditSettingsScreen?allyId={allyId}", allyArguments,
                    ComposableBlock(allyEditSettings, true, -2077509048), 252
                )
                val devSettings = ScreenContent(navController, 0)
                Destinations.add(graph, "DevSettingsScreen", null, ComposableBlock(devSettings, true, -927676761), 254)
                val featureFlags = ScreenContent(navController, 1)
                Destinations.add(graph, "FeatureFlagScreen", null, ComposableBlock(featureFlags, true, 222155526), 254)
                val loginArguments = ListUtil.ofOne(Arguments.named("reasonForLogin", SelectorLambda(23)))
                val loginLanding = ScreenContent(navController, 2)
                Destinations.add(graph, "LoginLandingScreen?{reasonForLogin}", loginArguments, ComposableBlock(loginLanding, true, 1371987813), 252)
                val loginSuccessArguments = ListUtil.ofOne(Arguments.named("isNewUser", SelectorLambda(24)))
                val loginSuccess = ScreenContent(navController, 3)
                Destinations.add(
                    graph, "LoginSuccessScreen?isNewUser={isNewUser}", loginSuccessArguments,
                    ComposableBlock(loginSuccess, true, -1773147196), 252
                )
                val loginEmail = ScreenContent(navController, 4)
                Destinations.add(graph, "LoginEmailScreen", null, ComposableBlock(loginEmail, true, -623314909), 254)
                val loginPhone = ScreenContent(navController, 5)
                Destinations.add(graph, "LoginPhoneScreen", null, ComposableBlock(loginPhone, true, 526517378), 254)
                val accountInfo = ScreenContent(navController, 6)
                Destinations.add(graph, "AccountInfoScreen", null, ComposableBlock(accountInfo, true, 1676349665), 254)
                val subscriptionInfo = ScreenContent(navController, 7)
                Destinations.add(graph, "SubscriptionInfoScreen", null, ComposableBlock(subscriptionInfo, true, -1468785344), 254)
                val glassesConnect = ScreenContent(navController, 8)
                Destinations.add(graph, "GlassesConnectScreen", null, ComposableBlock(glassesConnect, true, -318953057), 254)
                val glassesInfo = ScreenContent(navController, 9)
                Destinations.add(graph, "EnvisionGlassesInfo", null, ComposableBlock(glassesInfo, true, -792446519), 254)
                val subscriptionArguments = ListUtil.ofOne(Arguments.named("reasonForSubscription", SelectorLambda(25)))
                val subscriptionPlans = ScreenContent(navController, 10)
                Destinations.add(
                    graph, "SubscriptionPlansScreen?{reasonForSubscription}", subscriptionArguments,
                    ComposableBlock(subscriptionPlans, true, 357385768), 252
                )
                val subscriptionDetail = ScreenContent(navController, 11)
                Destinations.add(graph, "SubscriptionDetailScreen", null, ComposableBlock(subscriptionDetail, true, 1507218055), 254)
                val subscriptionBenefits = ScreenContent(navController, 12)
                Destinations.add(graph, "SubscriptionBenefitsScreen", null, ComposableBlock(subscriptionBenefits, true, -1637916954), 254)
                val historyList = ScreenContent(navController, 13)
                Destinations.add(graph, "ConversationHistoryListScreen", null, ComposableBlock(historyList, true, -488084667), 254)
                // conversationId is also an argument of the chat route, but this one is set up
                // with a different selector.
                val historyArguments = ListUtil.ofOne(Arguments.named("conversationId", SelectorLambda(27)))
                val historyDetail = ScreenWithHome(navController, homeState, 1)
                Destinations.add(
                    graph, "ConversationHistoryDetailScreen/{conversationId}", historyArguments,
                    ComposableBlock(historyDetail, true, 661747620), 252
                )
                val shortcutArguments = ListUtil.ofOne(Arguments.named("shortcutId", SelectorLambda(28)))
                val shortcutDetail = ScreenContent(navController, 14)
                Destinations.add(graph, "ShortcutDetailScreen/{shortcutId}", shortcutArguments, ComposableBlock(shortcutDetail, true, 1811579907), 252)
                val shortcutList = ScreenContent(navController, 15)
                Destinations.add(graph, "ShortcutListScreen", null, ComposableBlock(shortcutList, true, -1333555102), 254)
                val preOrder = ScreenContent(navController, 16)
                Destinations.add(graph, "SolosPreOrderScreen", null, ComposableBlock(preOrder, true, -183722815), 254)
                val pairingStep1 = ScreenContent(navController, 17)
                Destinations.add(graph, "SolosPairingStep1", null, ComposableBlock(pairingStep1, true, 966109472), 254)
                val pairingStep2 = ScreenContent(navController, 18)
                Destinations.add(graph, "SolosPairingStep2", null, ComposableBlock(pairingStep2, true, 492616010), 254)
                val glassesOnboarding = ScreenContent(navController, 19)
                Destinations.add(graph, "SolosOnboardingScreen", null, ComposableBlock(glassesOnboarding, true, 1642448297), 254)
                val glassesScreen = DeviceScreen(0, glasses, navController)
                Destinations.add(graph, "SolosScreen", null, ComposableBlock(glassesScreen, true, -1502686712), 254)
                val advancedSettings = DeviceScreen(1, glasses, navController)
                Destinations.add(graph, "SolosAdvancedSettingsScreen", null, ComposableBlock(advancedSettings, true, -352854425), 254)
                return Unit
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
            10 -> {
                val viewModel = first as ChatViewModel
                val scope = second as TaskScope
                val permissionState = third as MutableValue
                val reason = p1 as ActionReason
                // A scan-text request is passed to the composer before the draft is saved.
                if (reason == ActionReason.ScanText) {
                    viewModel.composer().onScanText()
                }
                val composer = viewModel.composer()
                val text = composer.inputText.getValue() as String
                val draft = viewModel.draft
                draft.updateText(text)
                // This throws NullPointerException when the composer has no extra text, so neither
                // launch below is started.
                val extra = composer.extraText()!!
                draft.updateExtra(extra)
                // The draft is saved before both jobs are launched. The first job uses the view
                // model's scope and the background dispatcher, and the second uses the given
                // scope.
                Launcher.launch(
                    androidx.lifecycle.t0_2.g(viewModel), Dispatch.background,
                    androidx.lifecycle.p_2(viewModel, null, 19), 2
                )
                Launcher.launch(scope, null, androidx.lifecycle.p_2(reason, permissionState, null, 18), 3)
                return Unit
            }
            11 -> {
                val viewModel = first as ChatViewModel
                val function = second as Function0<*>
                (third as MutableIntValue).setIntValue(p1 as Int)
                viewModel.applySelection()
                function.invoke()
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
            15 -> {
                val lastValue = first as Ref.FloatRef
                val scrollConsumer = second as ScrollConsumer
                val velocity = third as Ref.FloatRef
                val frame = p1 as AnimationFrame
                // The delta is measured from the last frame value, not from the start of the
                // animation. For example, if the last value was 100 and the frame is at 112, the
                // delta is 12.
                val delta = (frame.value as Number).toFloat() - lastValue.element
                val consumed = scrollConsumer.consume(delta)
                // The last value takes the frame value even when only part of the delta was
                // consumed, so any unconsumed part is not carried into the next frame.
                lastValue.element = (frame.value as Number).toFloat()
                velocity.element = (frame.spec.velocityFromVector.invoke(frame.velocityVector) as Number).toFloat()
                // More than half a pixel left unconsumed stops the animation. For example, a delta
                // of 12 with 11 consumed leaves 1, which cancels it, while 11.6 consumed leaves
                // 0.4, which does not.
                if (abs(delta - consumed) > 0.5f) {
                    frame.cancelAnimation()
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
            17 -> {
                val callback = first as Function0<*>
                val audioPermission = third as MutableValue
                val cameraPermission = second as MutableValue
                val permissions = p1 as Map<*, *>
                val audioGranted = permissions["android.permission.RECORD_AUDIO"] as Boolean?
                audioPermission.setValue(if (audioGranted != null) audioGranted else false)
                val cameraGranted = permissions["android.permission.CAMERA"] as Boolean?
                cameraPermission.setValue(if (cameraGranted != null) cameraGranted else false)
                callback.invoke()
                return Unit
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
            19 -> {
                val getOffset: Function0<*> = first as SizeProvider
                val padding = second as PaddingSpec
                val alignment = third as HorizontalAlign
                val contentModifier = p1 as ContentDrawer
                // The packed size holds the width as a float in its high 32 bits and the height in
                // its low 32 bits.
                val packedSize = (getOffset.invoke() as PackedSize).packed
                val width = Float.fromBits((packedSize shr 32).toInt())
                // When the width is zero or negative, the content is drawn without any clip.
                if (width > 0.0f) {
                    val gap = contentModifier.toPx(ControlMetrics.gap)
                    val drawState = contentModifier.drawState
                    val startPadding = contentModifier.toPx(padding.start(contentModifier.getLayoutDirection()))
                    val endPadding = contentModifier.toPx(padding.end(contentModifier.getLayoutDirection()))
                    // The element is aligned inside the canvas width minus both paddings, and the
                    // start padding is then added back. The result is the element's left edge in
                    // canvas pixels.
                    val left = alignment.align(
                        Rounding.round(width),
                        Rounding.round(Float.fromBits((drawState.size() shr 32).toInt()) - startPadding - endPadding),
                        contentModifier.getLayoutDirection()
                    ) + startPadding
                    val two = 2f
                    val halfWidth = width / two
                    val center = left + halfWidth
                    // The clip covers the element plus the gap on each side and is kept inside the
                    // canvas. For example, with left 10, width 40, gap 4 and a canvas 100 wide,
                    // the clip runs from 6 to 54.
                    val clipStart = center - halfWidth - gap
                    val clampedStart = if (clipStart < 0.0f) 0.0f else clipStart
                    val clipEnd = center + halfWidth + gap
                    val canvasWidth = Float.fromBits((drawState.size() shr 32).toInt())
                    val clampedEnd = if (clipEnd > canvasWidth) canvasWidth else clipEnd
                    val height = Float.fromBits((packedSize and 0xffffffffL).toInt())
                    // Vertically, the clip is centred on y = 0 and spans the packed height.
                    val top = -height / two
                    val bottom = height / two
                    val drawContext = drawState.drawContext
                    val saveCount = drawContext.J()
                    drawContext.z().save()
                    // The restore is in finally, so the clip does not stay on the canvas if
                    // drawContent throws.
                    try {
                        (drawContext.b as ClipCanvas).clipRect(clampedStart, top, clampedEnd, bottom, 0)
                        contentModifier.drawContent()
                    } finally {
                        CanvasState.restore(drawContext, saveCount)
                    }
                } else {
                    contentModifier.drawContent()
                }
                return Unit
            }
            20 -> return buildGroupedList(p1)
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
            24 -> return drawItems(p1)
            25 -> return buildLazyItems(p1)
            26 -> return savePhotoUri(p1)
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
            28 -> return onRouteChanged(p1)
            else -> {
                val textDelegate = first as TextState
                val selectionStart = (second as EditorValue).selection
                val offsetMap = third as OffsetMap
                val drawScope = p1 as DrawReceiver
                val layoutHolder = textDelegate.layoutHolder()
                if (layoutHolder != null) {
                    val canvas = drawScope.drawContext().z()
                    val visualSelection = (textDelegate.highlightRange.getValue() as Range).packed
                    val contextSelection = (textDelegate.secondaryRange.getValue() as Range).packed
                    val nativeLayoutResult = layoutHolder.layout
                    val paint = textDelegate.selectionPaint
                    val color = textDelegate.selectionColor
                    // Only one highlight is drawn. The highlight range comes first, then the
                    // secondary range, then the editor's own selection.
                    if (!Range.isCollapsed(visualSelection)) {
                        paint.L(color)
                        // Offsets are mapped into transformed text. When both ends map to the same
                        // offset, nothing is drawn.
                        val start = offsetMap.toTransformed(Range.min(visualSelection))
                        val end = offsetMap.toTransformed(Range.max(visualSelection))
                        if (start != end) {
                            canvas.drawPath(nativeLayoutResult.pathForRange(start, end), paint)
                        }
                    } else if (!Range.isCollapsed(contextSelection)) {
                        val textColor = nativeLayoutResult.layoutInput.style.color()
                        val boxedColor = PackedColor(textColor)
                        var specifiedColor: PackedColor? = null
                        // 16L marks a color that was not set
                        if (textColor != 16L) {
                            specifiedColor = boxedColor
                        }
                        val baseColor: Long
                        if (specifiedColor != null) {
                            baseColor = specifiedColor.value.toLong()
                        } else {
                            baseColor = PackedColor.unset
                        }
                        // The secondary range is drawn in the text colour at 20% of its alpha. For
                        // example, an alpha of 1.0 gives 0.2. When the style sets no colour, the
                        // unset colour is used instead.
                        paint.L(PackedColor.withAlpha(PackedColor.alphaOf(baseColor) * 0.2f, baseColor))
                        val start = offsetMap.toTransformed(Range.min(contextSelection))
                        val end = offsetMap.toTransformed(Range.max(contextSelection))
                        if (start != end) {
                            canvas.drawPath(nativeLayoutResult.pathForRange(start, end), paint)
                        }
                    } else if (!Range.isCollapsed(selectionStart)) {
                        paint.L(color)
                        val start = offsetMap.toTransformed(Range.min(selectionStart))
                        val end = offsetMap.toTransformed(Range.max(selectionStart))
                        if (start != end) {
                            canvas.drawPath(nativeLayoutResult.pathForRange(start, end), paint)
                        }
                    }
                    // The text is painted after the highlight, so the highlight is drawn
                    // underneath it.
                    TextPainting.paint(canvas, nativeLayoutResult)
                }
                return Unit
            }
        }
    }

    /**
     * Same fields, with the MutableValue passed second and stored as third.
     */
    constructor(first: Any?, third: MutableValue, second: Any?, kind: Int) : this(first, second, third, kind)

    /**
     * Builds kind 15. The fling source is not stored.
     */
    constructor(
        lastValue: Ref.FloatRef,
        scrollConsumer: ScrollConsumer,
        velocity: Ref.FloatRef,
        flingSource: FlingSource,
    ) : this(lastValue, scrollConsumer, velocity, 15)

    /**
     * Builds kind 14. The scroll config is not stored.
     */
    constructor(
        node: ScrollAnimationNode,
        config: ScrollConfig,
        job: TaskHandle,
        scrollScope: ScrollingScope,
    ) : this(node, job, scrollScope, 14)

    /**
     * Builds kind 24 with the items first, the extra items second and the state third. The flag is
     * not stored.
     */
    constructor(
        state: MutableValue,
        items: ArrayList<*>,
        extraItems: List<*>,
        flag: Boolean,
    ) : this(items, extraItems, state, 24)
}
