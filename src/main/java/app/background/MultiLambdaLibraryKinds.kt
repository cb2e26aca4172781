package app.background

import android.view.View
import animation.AnimatedFloat
import animation.AnimatedValue
import cache.CacheScope
import callbacks.ClickLambda
import channels.EventSink
import channels.FailedResult
import channels.ProducerSink
import channels.ResultBox
import com.cysarex.assistant.tools.BitmapModel
import common.CompletionSource
import common.ThrowableUtils
import composition.ComposableBlock
import controls.ColorProvider
import controls.IndicatorNode
import controls.PopupState
import controls.RadioDefaults
import controls.ScaleMath
import controls.ScaledBox
import controls.SheetState
import coroutines.Builders
import coroutines.Scope
import dispatch.HandlerContext
import drawcache.DrawBlock
import drawing.DrawCanvas
import drawing.FillStyle
import drawing.StrokeStyle
import app.compose.DisposeAction
import focus.FocusChange
import forwarding.SuccessForwarder
import foundation.AbsoluteOffsetNode
import foundation.InsetsHolder
import foundation.Interaction
import foundation.InteractionChange
import foundation.OffsetNode
import geometry.PackedSize
import graphics.LayerScope
import graphics.Outline
import graphics.PackedColor
import graphics.Shape
import graphics.ShapePath
import graphics.SolidFill
import indexing.IndexedLambda
import input.InputSession
import layout.PlacementScope
import layout.Placeable
import listeners.ReceiverFailureListener
import listeners.SourceFailureListener
import lists.LazyItems
import navigation.Destination
import navigation.DestinationGraph
import navigation.NavHost
import navigation.NavOptionsBuilder
import navigation.anim
import navigation.currentDestination
import navigation.enterAnim
import navigation.exitAnim
import navigation.popUpInclusive
import navigation.rootGraph
import navigation.state
import navigation.StartStepLambda
import graphs.DestinationWalk
import observers.ValueListener
import params.ParamBuilder
import rendering.ContentDrawScope
import results.ResultReceiver
import runtime.CompositionRunner
import runtime.MutableObservedState
import runtime.ObservedState
import runtime.RunnerState
import runtime.ValueRecorder
import saving.SaveCheck
import saving.SaveableRegistry
import scenes.SceneEntry
import scheduling.ResumeTask
import screens.ItemContentLambda
import screens.KeyLambda
import semantics.SemanticsActions
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import sequenceops.SequenceOps
import shapes.StackedShape
import sizes.RadioSizes
import sql.Connection
import storage.HistoryDao
import storage.HistoryEntry
import storage.RecordDao
import text.StateRegistryHolder
import text.TextInputNode
import text.TextInputRequest
import tracking.EventLogger
import transitions.InteractionHolder
import units.Dp
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import drawing.drawPathWith
import drawing.drawCircleWith
import drawing.toPx
import units.compare
import layout.place
import layout.placeRelative
import layout.roundToPx

/**
 * The library kinds of the merged class MultiLambda (MultiLambda.kt builds the app's kinds 2, 16-18
 * and 26-28). Left out: kinds 0, 3-15 and 21-25 and the else branch inline Compose, coroutines and
 * navigation internals (draggable deltas, handler contexts, radio/sheet/popup nodes, offset nodes,
 * insets, text input sessions, saveable registries, the recomposer's shutdown), kind 1 inlines
 * DataStore's file observer, and kinds 19 and 20 inline Firebase Storage, which is not served. No
 * public call reaches them; the libraries run their own copies.
 */
class MultiLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    /**
     * Builds kind 13, with scale as first and size as second.
     */
    constructor(box: ScaledBox, scale: AnimatedFloat, size: MutableObservedState) : this(13, scale, size)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any? {
        // first and second are fixed when the lambda is built, and arg comes with each call. Any
        // kind outside 0 to 28 takes the else branch.
        when (kind) {
            0 -> {
                val buffer = first as DeltaBuffer
                val callback = second as Function1<Float, Any?>
                // Pending is read and reset before the callback, so a delta added during the
                // callback waits for the next call and is neither lost nor counted twice.
                val pending = buffer.pending
                buffer.pending = 0.0f
                callback.invoke(pending)
                return Unit
            }
            1 -> {
                val file = first as File
                val sink = second as EventSink
                val name = arg as String
                // Only a change to this exact file name signals; every other name is ignored.
                if (name == file.name) {
                    val producer = sink as ProducerSink
                    // A non-blocking send is tried first, and the blocking path runs only when it
                    // fails.
                    val sendResult = producer.channel.trySend(Unit)
                    if (sendResult !is FailedResult) {
                        sendResult as Unit
                    } else {
                        // the channel is full or closed, so the send waits on a blocking coroutine
                        val block = CoroutineBlock(producer, null, 28)
                        (Builders.runBlocking(EmptyCoroutineContext, block) as ResultBox).value
                    }
                }
                return Unit
            }
            3 -> {
                val context = first as HandlerContext
                val task = second as ResumeTask
                // Removes the queued task so it does not run after this point.
                context.handler.removeCallbacks(task)
                return Unit
            }
            4 -> {
                val path = first as ShapePath
                val node = second as IndicatorNode
                val scope = arg as ContentDrawScope
                // Content is drawn first, so the path is painted over it.
                scope.drawContent()
                // Throws if the color state is not set yet.
                val colorState = node.colorState!!
                val color = (colorState.value() as PackedColor).value
                DrawCanvas.drawPathWith(scope, path, SolidFill(color), 0.0f, null, 60)
                return Unit
            }
            5 -> {
                val description = first as String
                val onClick = second as Function0<*>
                val receiver = arg as SemanticsReceiver
                receiver.set(SemanticsKeys.traversalOrder, 1.0f)
                SemanticsActions.setDescription(receiver, description)
                SemanticsActions.setClickAction(receiver, null, ClickLambda(26, onClick))
                return Unit
            }
            6 -> {
                val sheet = first as SheetState
                val scale = second as AnimatedValue
                val layer = arg as LayerScope
                val offset = sheet.draggable.offset.current()
                // the low 32 bits of the packed size hold the height
                val height = Float.fromBits((0xffffffffL and layer.size).toInt())
                // Height is the divisor below, so NaN or zero would give a NaN or infinite origin.
                // For offset -100 and height 400, the origin y is (300)/400 = 0.75.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    val floatValue = (scale.value() as Number).toFloat()
                    layer.setScaleX(ScaleMath.scaleX(layer, floatValue))
                    layer.setScaleY(ScaleMath.scaleY(layer, floatValue))
                    layer.setTransformOrigin(Outline.packOrigin(0.5f, (offset + height) / height))
                }
                return Unit
            }
            7 -> {
                val colorState = first as ObservedState
                val dotState = second as ObservedState
                val canvas = arg as DrawCanvas
                val strokeWidth = canvas.toPx(RadioDefaults.strokeWidth)
                val color = (colorState.value as PackedColor).value
                val radius = RadioSizes.radius
                val two = 2f
                val outerRadius = canvas.toPx(radius / two)
                val halfStroke = strokeWidth / two
                // The radius is reduced by half the stroke so the ring's outer edge lands on
                // outerRadius. With outerRadius 30px and stroke 6px, the ring is drawn at 27px and
                // its edge sits at 30px.
                DrawCanvas.drawCircleWith(
                    canvas,
                    color,
                    outerRadius - halfStroke,
                    0L,
                    StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30),
                    108
                )
                // The inner dot is drawn only while its size is above zero.
                if (Dp.compare((dotState.value as Dp).value, 0) > 0) {
                    DrawCanvas.drawCircleWith(
                        canvas,
                        (colorState.value as PackedColor).value,
                        canvas.toPx((dotState.value as Dp).value) - halfStroke,
                        0L,
                        FillStyle,
                        108
                    )
                }
                return Unit
            }
            8 -> {
                val holder = first as InteractionHolder
                val previous = second as Interaction
                val current = arg as Interaction
                // Observers get the previous and current interactions together as one value.
                val change = InteractionChange(previous, current)
                holder.state.value = change
                return Unit
            }
            9 -> {
                val node = first as OffsetNode
                val placeable = second as Placeable
                val scope = arg as PlacementScope
                // rtlAware picks relative placement; otherwise x is used as given. Offsets are
                // rounded to whole pixels.
                if (node.rtlAware) {
                    scope.placeRelative(placeable, scope.roundToPx(node.x), scope.roundToPx(node.y))
                } else {
                    scope.place(placeable, scope.roundToPx(node.x), scope.roundToPx(node.y), 0.0f)
                }
                return Unit
            }
            10 -> {
                val node = first as AbsoluteOffsetNode
                val placeable = second as Placeable
                val scope = arg as PlacementScope
                if (node.rtlAware) {
                    scope.placeRelative(placeable, scope.roundToPx(node.x), scope.roundToPx(node.y))
                } else {
                    scope.place(placeable, scope.roundToPx(node.x), scope.roundToPx(node.y), 0.0f)
                }
                return Unit
            }
            11 -> {
                val holder = first as InsetsHolder
                val view = second as View
                holder.attach(view)
                // The returned action is built from the same holder and view.
                return DisposeAction(9, holder, view)
            }
            12 -> {
                val scope = first as Scope
                val popupState = second as PopupState
                val change = arg as FocusChange
                // A coroutine is launched per focus change, so the caller is not blocked.
                Builders.launch(scope, null, CoroutineBlock(change, popupState, null, 29), 3)
                return Unit
            }
            13 -> {
                val scaleState = first as ObservedState
                val sizeState = second as MutableObservedState
                val size = arg as PackedSize
                val floatValue = (scaleState.value as Number).toFloat()
                // width sits in the high 32 bits, height in the low 32 bits
                val width = Float.fromBits((size.packed shr 32).toInt()) * floatValue
                val height = Float.fromBits((size.packed and 0xffffffffL).toInt()) * floatValue
                // The state is written only when a dimension differs, which avoids writes that
                // would notify observers with an equal size. A 100x40 size at scale 1.5 stores
                // 150x60.
                if (Float.fromBits(((sizeState.value as PackedSize).packed shr 32).toInt()) != width ||
                    Float.fromBits(((sizeState.value as PackedSize).packed and 0xffffffffL).toInt()) != height
                ) {
                    val high = width.toRawBits().toLong()
                    // The height bits are masked so a negative Int cannot sign-extend into the
                    // width half.
                    val packed = (0xffffffffL and height.toRawBits().toLong()) or (high shl 32)
                    sizeState.value = PackedSize(packed)
                }
                return Unit
            }
            14 -> {
                val shape = first as Shape
                val colors = second as ColorProvider
                val cache = arg as CacheScope
                // The outline is built once per cache pass and reused by every draw. The color is
                // still read at draw time.
                val outline = shape.outlineFor(cache.params.size(), cache.params.layoutDirection, cache)
                val drawer = MultiLambda(15, outline, colors)
                return cache.onDraw(DrawBlock(drawer, 3))
            }
            15 -> {
                val outline = first as Outline
                val colors = second as ColorProvider
                Outline.draw(arg as DrawCanvas, outline, colors.color())
                return Unit
            }
            19 -> {
                val reference = first as com.google.firebase.storage.h_2
                val source = second as CompletionSource
                val task = reference.b()
                // Success goes through the forwarder and failure to the listener, so either
                // outcome reaches the same source.
                val forwarder = SuccessForwarder(source, 13)
                task.addOnSuccessListener(com.google.firebase.storage.i_2(forwarder, 4))
                    .addOnFailureListener(SourceFailureListener(source, 0))
                return Unit
            }
            20 -> {
                val reference = first as com.google.firebase.storage.h_2
                val receiver = second as ResultReceiver
                val task = reference.b()
                val forwarder = SuccessForwarder(receiver, 11)
                task.addOnSuccessListener(com.google.firebase.storage.i_2(forwarder, 6))
                    .addOnFailureListener(ReceiverFailureListener(receiver, 0))
                return Unit
            }
            21 -> {
                val node = first as TextInputNode
                val request = second as TextInputRequest
                val session: InputSession? = node.session
                if (session != null) {
                    // Dispose and clear happen in that order, so a second call finds nothing and
                    // does nothing.
                    session.dispose()
                }
                node.session = null
                val pending = request.pending
                if (pending != null) {
                    // Completing the pending request resumes whoever waits on it before the
                    // reference is dropped.
                    pending.complete(Unit)
                }
                request.pending = null
                return Unit
            }
            22 -> {
                val holder = first as StateRegistryHolder
                val value = second
                holder.entries.add(value)
                // The returned action is built from the same holder and value.
                return DisposeAction(10, holder, value)
            }
            23 -> {
                val registry = first as SaveableRegistry
                val check = second as SaveCheck
                val restored = arg as Map<*, *>
                // The restored map seeds the new holder.
                return StateRegistryHolder(registry, restored, check)
            }
            24 -> {
                val recorder = first as ValueRecorder
                val listener = second as ValueListener?
                recorder.record(arg)
                if (listener != null) {
                    listener.onValue(arg)
                }
                return Unit
            }
            25 -> {
                val runner = first as CompositionRunner
                var cause = second as Throwable?
                var error = arg as Throwable?
                synchronized(runner.stateLock) {
                    if (cause != null) {
                        if (error != null) {
                            // A cancellation is never attached as suppressed to the cause. When
                            // cause is null, error is dropped and closeCause stays null.
                            if (error is CancellationException) {
                                error = null
                            }
                            if (error != null) {
                                ThrowableUtils.addSuppressedTo(cause, error)
                            }
                        }
                    }
                    runner.closeCause = cause
                    runner.stateFlow.updateState(null, RunnerState.ShutDown)
                }
                return Unit
            }
            else -> {
                val state = first as ObservedState
                val entry = second as SceneEntry
                // Any kind without its own branch lands here.
                return DisposeAction(12, state, entry)
            }
        }
    }
}
