// The app kinds of app.compose.ComposeLambda that can't be built (the built class is ComposeLambda.kt):
// kinds 10 and 11, the chat view model's scan-text/draft step (composer().onScanText/inputText/
// extraText, draft.updateText/updateExtra, then androidx.lifecycle.p_2 kinds 19 and 18) and its
// selection step (applySelection). Nothing constructs either kind, and no class holds those members.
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
import app.selvoro.SelvoRoViewModel as ChatViewModel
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
import app.audio.ScanReason as ActionReason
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
import state.MutableIntValue
import state.MutableValue
import strings.StringJoin
import tasks.Dispatch
import tasks.Launcher
import tasks.TaskScope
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

    override fun invoke(p1: Any?): Any? {
        when (kind) {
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
        }
        return Unit
    }
}
