/*
 * ComposeLambda is one Callback whose invoke switches on kind and casts the untyped first, second
 * and third slots to whatever that kind needs. The kinds cover several jobs: filling lazy lists,
 * registering every navigation destination on a route graph, feeding animation frames into a
 * scroll consumer, recording permission results, drawing content inside a computed clip, placing
 * measured items, handling a picked photo, mirroring an editor value into text state, and drawing
 * text with a selection highlight. The caller must pair each kind with slot values of the types
 * that branch casts to; a mismatch fails with ClassCastException only when invoke runs. Any kind
 * that is not listed falls through to the text-selection drawing branch, and every branch returns
 * Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.compose

import align.ElementModifier
import align.HorizontalAlign
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import animation.AnimationFrame
import app.ui.VoiceListItemFactory as ItemRenderer
import app.ui.ItemTypeLambda
import args.Arguments
import callback.Callback
import canvasutil.CanvasState
import colors.PackedColor
import composition.ComposableBlock
import contextmenu.items
import controls.ControlMetrics
import homescreen.HomeScreenViewModel as ConversationDrawerViewModel
import drawing.ClipCanvas
import drawscope.DrawReceiver
import geometry.PackedSize
import gestures.FlingSource
import gestures.ScrollConsumer
import app.solos.SolosViewModel as GlassesController
import headers.HeaderContent
import app.audio.AssistantViewModel as HomeState
import input.EditorValue
import input.OffsetMap
import app.camera3.DispatchLambda as KeyLambda
import app.shortcuts.ShortcutListItemLambda as ItemContent
import app.lists.IndexedItemLambda as KeyFactory
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import layout.Placer
import lazylist.ListScope
import lazylist.items
import lazylist.item
import lazylist.MeasuredItem
import lazylist.place
import lists.ListUtil
import app.util2.loadBitmap
import navigation.NamedArgument
import navigation.NavigationController
import androidx.navigation.NavHostController
import navigation.RouteGraph
import nodes.ContentDrawer
import numbers.Rounding
import providers.SizeProvider
import routes.Destinations
import app.di.NavArgumentConfigurator as ArgumentSetup
import app.di.NavComposablePair as DeviceScreen
import app.di.NavComposableContent as ScreenContent
import app.di.ComposableRoute as ScreenWithHome
import selectors.SelectorLambda
import spacing.PaddingSpec
import state.MutableValue
import strings.StringJoin
import tasks.Launcher
import textlayout.Range
import textlayout.isCollapsed
import textlayout.max
import textlayout.min
import textlayout.packed
import textlayout.TextPainting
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
import navigation.navigate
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
import menus.items

// The merged class's library kinds that can't be built (0, 1, 3 and 27: lifecycle, saveable-state
// and navigation DisposableEffects; 2, 7, 8, 9, 12 and 13: text context menu and selection manager
// internals; 6, 14, 22 and 23: animation and scroll internals; 16: channel plumbing;
// 18: material3 sheet settle; 21: tooltip semantics) stand in ComposeLambdaLibraryKinds.kt, which
// stays out of the build: their libraries run their own copies, no app file constructs them, and
// what they inline is private to those libraries.
// Kinds 10 and 11 (the chat view model's scan-text/draft step and its selection step) stand in
// ComposeLambdaUnbuilt.kt: nothing constructs them, and the members they call (composer() with
// onScanText/inputText/extraText, draft.updateText/updateExtra, applySelection) belong to no class.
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

    /**
     * Adds one header item and then the group's shortcut items for each map entry. The entries
     * come in the LinkedHashMap's insertion order, so groups appear in the order they were put
     * into the map. The expanded state and the click callback are shared by all groups.
     */
    private fun buildGroupedList(scope: Any?): Any? {
        val grouped = first as LinkedHashMap<*, *>
        val expandedState = third as MutableValue
        val onShortcutClick = second as Callback
        val listScope = scope as ListScope
        for (entry in grouped.entries) {
            val groupName = entry.key as String
            val shortcuts = entry.value as List<*>
            // Header keys are built from the group name, for example "Work" becomes "header_Work".
            // Map keys are distinct, so no two headers share a key, but a key of any type other
            // than String fails the cast above.
            val headerKey = StringJoin.concat("header_", groupName)
            val header = HeaderContent(groupName, 0)
            val headerBlock = ComposableBlock(header, true, 1723174336)
            listScope.item(headerKey, null, headerBlock)
            val itemKey = KeyLambda(20)
            val size = shortcuts.size
            val keyFactory = KeyFactory(12, itemKey, shortcuts)
            val itemType = ItemTypeLambda(2, shortcuts)
            val itemContent = ItemContent(1, shortcuts, expandedState, onShortcutClick)
            // An empty group still gets its header, followed by zero items.
            listScope.items(size, keyFactory, itemType, ComposableBlock(itemContent, true, 802480018))
        }
        return Unit
    }

    /**
     * Places the measured items held in first and then those in second, all inside one
     * motion-frame-of-reference placement block. The items in first are always placed before the
     * extra items.
     */
    private fun drawItems(scope: Any?): Any? {
        val state = third as MutableValue
        val items = first as ArrayList<*>
        val placer = scope as Placer
        // Both loops index by position instead of using an iterator, so both collections must
        // support indexed access.
        placer.withMotionFrameOfReferencePlacement {
        val size = items.size
        for (i in 0 until size) {
            (items[i] as MeasuredItem).place(placer)
        }
        // The second slot is cast once to Collection to get its size and then to List for each
        // element, so it must be a List.
        val extraItems = second
        val extraSize = (extraItems as Collection<*>).size
        for (i in 0 until extraSize) {
            ((extraItems as List<*>)[i] as MeasuredItem).place(placer)
        }
        }
        state.getValue()
        return Unit
    }

    /**
     * Emits the whole entry list as a single items call with a null key factory, so items have no
     * caller-supplied keys. The renderer receives the full list together with the modifier and the
     * view model.
     */
    private fun buildLazyItems(scope: Any?): Any? {
        val entries = first as List<*>
        val modifier = second as ElementModifier
        val viewModel = third as ConversationDrawerViewModel
        val listScope = scope as ListScope
        val size = entries.size
        val itemType = ItemTypeLambda(3, entries)
        val renderer = ItemRenderer(entries, modifier, viewModel, 1)
        // The size is read once here, so entries added to the list after this call are not part of
        // this items call.
        listScope.items(size, null, itemType, ComposableBlock(renderer, true, 802480018))
        return Unit
    }

    /**
     * Handles the Uri of a chosen image. A null Uri only produces the log line; a non-null one
     * loads a bitmap, hands it to the repository under the Uri's path, and then opens the
     * "ChatFromTakePhoto" route that kind 5 registers.
     */
    private fun savePhotoUri(value: Any?): Any? {
        val context2 = first as Context
        val conversationDrawerViewModel = second as ConversationDrawerViewModel
        val mainNavigationController = third as NavigationController
        val uri = value as Uri?
        Timber.e(".HomeScreen: PhotoUri: $uri")
        if (uri != null) {
            val bitmapFromGallery: Bitmap = loadBitmap(context2, uri)
            val cache = conversationDrawerViewModel.repository
            // The not-null assertion throws if the Uri has no path component, before anything is
            // stored or any navigation happens.
            val path = uri.path!!
            cache.prepareBitmapModel(path, bitmapFromGallery)
            // Navigation comes after prepareBitmapModel, so the bitmap is already stored when the
            // route is pushed.
            NavigationController.navigate(mainNavigationController, "ChatFromTakePhoto", null, 6)
        }
        return Unit
    }

    /**
     * Receives a new EditorValue and stores it whole in third. It copies the value's plain text
     * into second and calls the first callback only when that text changed.
     */
    private fun onRouteChanged(current: Any?): Any? {
        val onValueChange = first as Callback
        val valueState = third as MutableValue
        val textState = second as MutableValue
        val newValue = current as EditorValue
        valueState.setValue(newValue)
        // The comparison has to run before textState is overwritten; after the write it would
        // always be equal. For example, if the old text is "abc" and only the cursor moved, no
        // callback fires, but for a new text of "abcd" the callback receives "abcd".
        val sameText = (textState.getValue() as String?) == newValue.styled.text
        val styled = newValue.styled
        textState.setValue(styled.text)
        if (!sameText) {
            onValueChange.invoke(styled.text)
        }
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 20, 24, 25, 26 and 28 go to private helpers, kinds 4, 5, 15, 17
     * and 19 are handled inline, and every other value draws the text selection.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            4 -> {
                // Builds a flat shortcut list with no headers, using the same ItemContent and
                // ItemTypeLambda classes as the grouped list but with different selector indices.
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
                // Registers every destination on the graph in one pass. The ScreenContent indices
                // 0 through 28 are each used exactly once, so each index picks the content for one
                // route. The homeState is passed only to the three ScreenWithHome routes, and the
                // glasses controller only to the final two DeviceScreen routes.
                val homeScreen = ScreenContent(navController, 20)
                Destinations.add(graph, "Home", null, ComposableBlock(homeScreen, true, -487567469), 254)
                val takePhotoScreen = ScreenWithHome(navController, homeState, 0)
                Destinations.add(graph, "ChatFromTakePhoto", null, ComposableBlock(takePhotoScreen, true, 984805052), 254)
                // Each name in braces in the chat route below matches one named argument in this
                // list: chatMode, onboardingFlag, conversationId and shortcutId.
                val chatArguments = ListUtil.ofArray(
                    arrayOf<NamedArgument>(
                        Arguments.named("chatMode", SelectorLambda(26)),
                        Arguments.named("onboardingFlag", SelectorLambda(29)),
                        Arguments.named("conversationId", ArgumentSetup(0)),
                        Arguments.named("shortcutId", ArgumentSetup(1)),
                    )
                )
                val chatScreen = ScreenWithHome(navController, homeState, 2)
                // Across all registrations, the trailing number is 252 on every call that passes
                // an argument list and 254 on every call that passes null.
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
                // Each of the single-argument lists in this branch uses a name that matches the
                // braced placeholder of the route it is passed with.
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
                // These two destinations take the glasses controller and the nav controller rather
                // than ScreenContent, and they differ only in their first index.
                val glassesScreen = DeviceScreen(0, glasses, navController)
                Destinations.add(graph, "SolosScreen", null, ComposableBlock(glassesScreen, true, -1502686712), 254)
                val advancedSettings = DeviceScreen(1, glasses, navController)
                Destinations.add(graph, "SolosAdvancedSettingsScreen", null, ComposableBlock(advancedSettings, true, -352854425), 254)
                return Unit
            }
            15 -> {
                // Pushes each animation frame's change into the scroll consumer. It keeps the last
                // seen value and the latest velocity in shared FloatRefs, and stops the animation
                // once the consumer stops taking the movement.
                val lastValue = first as Ref.FloatRef
                val scrollConsumer = second as ScrollConsumer
                val velocity = third as Ref.FloatRef
                val frame = p1 as AnimationFrame
                // The delta is measured from the previous frame's value. For example, with a last
                // value of 100 and a frame value of 130, the consumer is offered 30.
                val delta = (frame.value as Number).toFloat() - lastValue.element
                val consumed = scrollConsumer.consume(delta)
                // The last value is updated even on a frame that ends up cancelling the animation.
                lastValue.element = (frame.value as Number).toFloat()
                // The velocity is converted from the frame's vector with the animation spec's own
                // converter, and the result is stored as a Float.
                velocity.element = (frame.spec.velocityFromVector.invoke(frame.velocityVector) as Number).toFloat()
                // If the consumer took 10 of a delta of 30, the gap of 20 exceeds 0.5 and the
                // animation is cancelled. If it took 29.8, the gap is 0.2 and the animation goes
                // on.
                if (abs(delta - consumed) > 0.5f) {
                    frame.cancelAnimation()
                }
                return Unit
            }
            // Reads a map from permission names to grant results and stores the audio result in
            // third and the camera result in second.
            17 -> {
                val callback = first as Function0<*>
                val audioPermission = third as MutableValue
                val cameraPermission = second as MutableValue
                val permissions = p1 as Map<*, *>
                val audioGranted = permissions["android.permission.RECORD_AUDIO"] as Boolean?
                audioPermission.setValue(if (audioGranted != null) audioGranted else false)
                val cameraGranted = permissions["android.permission.CAMERA"] as Boolean?
                cameraPermission.setValue(if (cameraGranted != null) cameraGranted else false)
                // The callback runs only after both states have been written.
                callback.invoke()
                return Unit
            }
            // Draws the content clipped to a horizontal band around a box of the provider's size.
            // The box is positioned by the alignment within the padded width and widened by the
            // control gap on each side.
            19 -> {
                val getOffset: Function0<*> = first as SizeProvider
                val padding = second as PaddingSpec
                val alignment = third as HorizontalAlign
                val contentModifier = p1 as ContentDrawer
                // The packed size holds the width as float bits in the high 32 bits and the height
                // in the low 32 bits.
                val packedSize = (getOffset.invoke() as PackedSize).packed
                val width = Float.fromBits((packedSize shr 32).toInt())
                // When the width is zero or negative, the content is drawn without any clip.
                if (width > 0.0f) {
                    val gap = contentModifier.toPx(ControlMetrics.gap)
                    val drawState = contentModifier.drawState
                    val startPadding = contentModifier.toPx(padding.start(contentModifier.getLayoutDirection()))
                    val endPadding = contentModifier.toPx(padding.end(contentModifier.getLayoutDirection()))
                    // The alignment gets the rounded box width and the rounded canvas width minus
                    // both paddings; the start padding is then added back to give the box's left
                    // edge.
                    val left = alignment.align(
                        Rounding.round(width),
                        Rounding.round(Float.fromBits((drawState.size() shr 32).toInt()) - startPadding - endPadding),
                        contentModifier.getLayoutDirection()
                    ) + startPadding
                    val two = 2f
                    val halfWidth = width / two
                    val center = left + halfWidth
                    // The band's start reduces to left minus the gap. For example, with left 20,
                    // width 100 and gap 8 the clip spans 12 to 128, and with left 4 the start of
                    // -4 is clamped to 0. The end is clamped to the canvas width.
                    val clipStart = center - halfWidth - gap
                    val clampedStart = if (clipStart < 0.0f) 0.0f else clipStart
                    val clipEnd = center + halfWidth + gap
                    val canvasWidth = Float.fromBits((drawState.size() shr 32).toInt())
                    val clampedEnd = if (clipEnd > canvasWidth) canvasWidth else clipEnd
                    val height = Float.fromBits((packedSize and 0xffffffffL).toInt())
                    // The vertical clip is centred on y = 0: a height of 40 gives -20 to 20.
                    val top = -height / two
                    val bottom = height / two
                    val drawContext = drawState.drawContext
                    // This value is captured before save and handed to restore, so the canvas
                    // returns to the state it had before this clip.
                    val saveCount = drawContext.J()
                    drawContext.z().save()
                    try {
                        (drawContext.b as ClipCanvas).clipRect(clampedStart, top, clampedEnd, bottom, 0)
                        contentModifier.drawContent()
                    } finally {
                        // The restore is in a finally block, so the clip is removed even if
                        // drawContent throws.
                        CanvasState.restore(drawContext, saveCount)
                    }
                } else {
                    contentModifier.drawContent()
                }
                return Unit
            }
            20 -> return buildGroupedList(p1)
            24 -> return drawItems(p1)
            25 -> return buildLazyItems(p1)
            26 -> return savePhotoUri(p1)
            28 -> return onRouteChanged(p1)
            else -> {
                // Draws at most one highlight and then the text. The highlight range has first
                // priority, then the secondary range, then the editor's own selection, and the
                // first non-collapsed range wins.
                val textDelegate = first as TextState
                val selectionStart = (second as EditorValue).selection
                val offsetMap = third as OffsetMap
                val drawScope = p1 as DrawReceiver
                val layoutHolder = textDelegate.layoutHolder()
                // Without a layout nothing is drawn, not even the text.
                if (layoutHolder != null) {
                    val canvas = drawScope.drawContext().z()
                    val visualSelection = (textDelegate.highlightRange.getValue() as Range).packed
                    val contextSelection = (textDelegate.secondaryRange.getValue() as Range).packed
                    val nativeLayoutResult = layoutHolder.layout
                    val paint = textDelegate.selectionPaint
                    val color = textDelegate.selectionColor
                    if (!Range.isCollapsed(visualSelection)) {
                        paint.L(color)
                        // Offsets are mapped into the transformed text before the path is built,
                        // because the layout describes the transformed text.
                        val start = offsetMap.toTransformed(Range.min(visualSelection))
                        val end = offsetMap.toTransformed(Range.max(visualSelection))
                        // A range that is non-empty in the original text can map to a single
                        // transformed offset; in that case no path is drawn.
                        if (start != end) {
                            canvas.drawPath(nativeLayoutResult.pathForRange(start, end), paint)
                        }
                    } else if (!Range.isCollapsed(contextSelection)) {
                        // The secondary highlight is tinted from the text style's color rather
                        // than from the selection color.
                        val textColor = nativeLayoutResult.layoutInput.style.color()
                        val boxedColor = PackedColor(textColor)
                        var specifiedColor: PackedColor? = null
                        // 16L marks a color that was not set
                        if (textColor != 16L) {
                            specifiedColor = boxedColor
                        }
                        // Falls back to PackedColor.unset when the style's color is the unset
                        // marker.
                        val baseColor: Long
                        if (specifiedColor != null) {
                            baseColor = specifiedColor.value.toLong()
                        } else {
                            baseColor = PackedColor.unset
                        }
                        // The alpha is scaled to a fifth of its value: an opaque color gives 0.2,
                        // and an alpha of 0.5 gives 0.1.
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
                    // The text is painted after the highlight path, so the text lies on top of it.
                    TextPainting.paint(canvas, nativeLayoutResult)
                }
                return Unit
            }
        }
    }

    /**
     * Takes third before second and reorders them into the primary constructor's slots. Callers
     * must pass the MutableValue in the second argument position.
     */
    constructor(first: Any?, third: MutableValue, second: Any?, kind: Int) : this(first, second, third, kind)

    /**
     * Fixes kind to 15 and fills first, second and third with the last value, the scroll consumer
     * and the velocity, in the order that branch reads them.
     */
    constructor(
        lastValue: Ref.FloatRef,
        scrollConsumer: ScrollConsumer,
        velocity: Ref.FloatRef,
        flingSource: FlingSource,
    ) : this(lastValue, scrollConsumer, velocity, 15)

    /**
     * Fixes kind to 24 and moves the items into first, the extra items into second and the state
     * into third, matching drawItems.
     */
    constructor(
        state: MutableValue,
        items: ArrayList<*>,
        extraItems: List<*>,
        flag: Boolean,
    ) : this(items, extraItems, state, 24)
}
