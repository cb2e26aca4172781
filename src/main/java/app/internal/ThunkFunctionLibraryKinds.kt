package app.internal

import android.app.ActivityManager
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.e1_2
import androidx.lifecycle.t0_2

import bitmaps.BitmapConfigs
import compat.ActivityOptionsApi34
import converters.PairConverter
import decoding.BitmapDecoder
import decoding.BitmapPaints
import decoding.CatchingSource
import decoding.DecodeOrientation
import decoding.DecodeResult
import decoding.ExifSourceStream
import decoding.ImageSource
import app.ui.compose.DefinitionParams
import details.DetailViewModel
import devices.ForgetInProgress
import devices.SolosTask
import devices.SolosViewModel
import dimensions.DimensionMath
import exif.ExifReader
import exif.readInt
import frames.FrameClocks
import frames.FrameTimer
import geometry.OffsetValue
import geometry.SizeValue
import graphics.PaintBrush
import graphics.ShaderPaintBrush
import handles.HandlePositionNode
import handles.InputKind
import holders.StateHolder
import imaging.ImageExtras
import input.ConnectionFactory
import input.InputConnectionOwner
import input.InputViewHolder
import io.sentry.android.core.i0_2
import layout.LayoutDefaults
import layout.LayoutResource
import lists.EditorTask
import lists.EditorViewModel
import lists.ListTask
import lists.ListViewModel
import loader.LoaderContext
import locals.LocalReader
import lookups.StateLookup
import memorycache.TwoLevelMemoryCache
import modifier.AttachableNode
import modifier.NodeLookup
import nodes.BaseNode
import observation.ObservedScope
import observation.StateChangeNotifier
import overscroll.ClickableOverscrollNode
import overscroll.OverscrollConfig
import overscroll.OverscrollLocals
import overscroll.OverscrollNode
import overscroll.OverscrollSettings
import overview.OverviewViewModel
import platform.BitmapOptionsApi26
import positions.HandlePositions
import request.DecodeExtras
import request.SizeExtras
import saveable.SaveableEntry
import saveable.SavedStateEntry
import sizing.Precision
import sizing.TargetSize
import spans.BrushSpan
import status.StatusSource
import strongcache.SizedCache
import tasks.ViewModelTask
import units.LayoutSize
import weakcache.WeakReferenceCache

import kotlin.NoWhenBranchMatchedException
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okio.buffer

import timber.log.Timber
import t2.g
import t2.e
import t2.f
import geometry.isEmpty
import geometry.packed

/**
 * The library kinds of the merged class ThunkFunction that can't be built (0, 2 to 4, 6 to 12, 14, 15,
 * 17, 18, 22 to 24, 27, 28 and the else branch, with the brush constructor that only the Compose
 * text-paint copy calls): Compose text, node, overscroll, saveable and snapshot-observer internals,
 * Coil's memory cache and bitmap decoder, and lifecycle saved state. They inline internal or private
 * members that no public call reaches, no app file constructs them, and those libraries run their
 * own copies. Kinds 4, 7 and 10 name no app class or string; their roles are read as library
 * lambdas. Kind 3 is built only by the text context-menu provider copy (app/scope/ProviderLambda,
 * Compose foundation's AndroidTextContextMenuToolbarProvider "dataBuilder" step). The app's kinds
 * stand in ThunkFunction.kt (README).
 */
/**
 * A single function object whose work is chosen by caseIndex. Each case casts source to the type
 * it needs, so a source of another type throws ClassCastException. Any index above 28 falls
 * through to the handle-position case at the end.
 */
class ThunkFunction(
    @JvmField val source: Any,
    @JvmField val caseIndex: Int,
) : () -> Any? {

    /**
     * Always selects case 0, which reads the brush's shader.
     */
    constructor(brush: PaintBrush, size: Long) : this(brush, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (caseIndex) {
        0 -> (source as ShaderPaintBrush).shader
        2 -> {
            val holder = source as StateHolder
            StateLookup.resolve(holder, holder.key)
        }
        3 -> (source as DefinitionParams).provide()
        4 -> {
            (source as LayoutResource).close()
            Unit
        }
        6 -> {
            val span = source as BrushSpan
            val sizeState = span.sizeState
            // No shader is built while the size equals this sentinel or is empty. The case returns
            // null then.
            if ((sizeState.value as SizeValue).packed == 9205357640488583168L ||
                SizeValue.isEmpty((sizeState.value as SizeValue).packed)
            ) {
                null
            } else {
                val brush = span.brush
                // Reads the size state so the derived shader tracks it.
                val size = (sizeState.value as SizeValue).packed
                brush.shader
            }
        }
        7 -> PairConverter.convert(source as Pair<*, *>)
        8 -> {
            val context = (source as LoaderContext).context as Context
            // The cache gets 20% of the app's memory class, or 15% on low-RAM devices. If the
            // ActivityManager lookup fails, the default stays.
            var percentOfMemoryForCache = 0.2
            try {
                val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                if (activityManager.isLowRamDevice) {
                    percentOfMemoryForCache = 0.15
                }
            } catch (e: Exception) {
            }
            if (!(0.0 <= percentOfMemoryForCache) || !(percentOfMemoryForCache <= 1.0)) {
                throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
            }
            val weakCache = WeakReferenceCache(0.toChar(), 8)
            // Stays at 256 MB if the memory class cannot be read.
            var memoryClassMb = 256
            try {
                val manager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                // 0x100000 is the large heap flag of the application info.
                memoryClassMb = if (context.applicationInfo.flags and 0x100000 != 0) {
                    manager.largeMemoryClass
                } else {
                    manager.memoryClass
                }
            } catch (e: Exception) {
            }
            // For example, 0.2 * 256 * 1048576 = 53687091 bytes, or 40265318 bytes at 0.15. The
            // weak cache is shared with the strong cache and the returned two-level cache.
            val strongCache = SizedCache((percentOfMemoryForCache * (memoryClassMb * 1048576L)).toLong(), weakCache)
            TwoLevelMemoryCache(strongCache, weakCache)
        }
        9 -> {
            val owner: BaseNode = source as AttachableNode
            // A detached node does not resolve through NodeLookup. It gets the detached default
            // instead.
            if (owner.isAttached) {
                NodeLookup.resolve(owner)
            } else {
                LayoutDefaults.detached
            }
        }
        // Only ordinals 0 to 3 are mapped. Any other ordinal throws.
        10 -> when ((source as StatusSource).state().ordinal) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            else -> throw NoWhenBranchMatchedException()
        }
        11 -> {
            val entry = source as SaveableEntry
            val saver = entry.saver
            // A saveable entry must hold a value before it is saved. A null value throws here
            // rather than reaching the saver.
            val value = entry.value ?: throw IllegalArgumentException("Value should be initialized")
            saver.save(entry, value)
        }
        12 -> {
            val provider = (source as SavedStateEntry).provider
            if (provider != null) {
                val bundle = bundleOf()
                provider.H(bundle)
                // An empty bundle counts as no state, the same as having no provider.
                if (!bundle.isEmpty) bundle else null
            } else {
                null
            }
        }
        14 -> {
            val notifier = source as StateChangeNotifier
            // Repeats the delivery pass while drainChanges() reports more changes, so changes
            // raised during a pass are delivered too.
            do {
                synchronized(notifier.lock) {
                    // Guards against re-entry. A call made while a pass is running skips the body
                    // and relies on the outer loop to repeat.
                    if (!notifier.isNotifying) {
                        notifier.isNotifying = true
                        try {
                            val observers = notifier.observers
                            val content = observers.content
                            val size = observers.size
                            for (index in 0 until size) {
                                val scope = content[index] as ObservedScope
                                val pending = scope.pendingValues
                                val onChanged = scope.onChanged
                                val elements = pending.elements
                                val metadata = pending.metadata
                                // The last usable metadata index. A set with no metadata groups is
                                // skipped entirely.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var group = 0
                                    while (true) {
                                        var slots = metadata[group]
                                        // Each metadata long holds eight slots; a byte below 0x80 marks a used slot.
                                        if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                                            // For example, with lastIndex 3, groups 0 to 2 give 8
                                            // slots each and group 3 gives 7. The loop stops after
                                            // that shorter group.
                                            val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                            for (slot in 0 until slotCount) {
                                                if ((slots and 0xffL) < 128L) {
                                                    onChanged.invoke(elements[(group shl 3) + slot])
                                                }
                                                slots = slots shr 8
                                            }
                                            if (slotCount != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastIndex) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                // Clears each scope's pending values once its callbacks have run,
                                // so the next pass starts empty.
                                pending.clear()
                            }
                        } finally {
                            // Reset in finally, so a throwing callback does not leave the notifier
                            // stuck in the notifying state.
                            notifier.isNotifying = false
                        }
                    }
                }
            } while (notifier.drainChanges())
            Unit
        }
        15 -> {
            val decoder = source as BitmapDecoder
            val options = BitmapFactory.Options()
            val decodeOptions = decoder.options
            val imageSource = (decoder.imageSource as ImageSource).source()
            // BitmapFactory swallows read errors. CatchingSource keeps them, and exception is
            // checked after each read below.
            val catchingSource = CatchingSource(imageSource)
            val bufferedSource = catchingSource.buffer()

            // Decode the image bounds.
            options.inJustDecodeBounds = true
            // peek() reads ahead without consuming bufferedSource, so the same bytes are available
            // again for EXIF and for the pixel decode.
            val boundsSource = bufferedSource.peek()
            BitmapFactory.decodeStream(boundsSource.inputStream(), null, options)
            val boundsError = catchingSource.exception as Exception?
            if (boundsError != null) {
                throw boundsError
            }
            options.inJustDecodeBounds = false

            // Parse the image's orientation.
            val outMimeType = options.outMimeType
            val metadata: DecodeOrientation
            // EXIF orientation is read only for these formats. Every other format is treated as
            // unrotated and unflipped.
            if (outMimeType != null && (outMimeType == "image/jpeg" ||
                    outMimeType == "image/webp" || outMimeType == "image/heic" ||
                    outMimeType == "image/heif")
            ) {
                val exifSource = bufferedSource.peek()
                val exif = ExifReader(ExifSourceStream(exifSource.inputStream()))
                val orientation = exif.readInt(1, "Orientation")
                // EXIF orientations 2, 4, 5 and 7 are mirrored. The rotation is mapped separately
                // below.
                val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                val rotationDegrees = when (exif.readInt(1, "Orientation")) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                metadata = DecodeOrientation(rotationDegrees, isFlipped)
            } else {
                metadata = DecodeOrientation.NONE
            }

            val rotationDegrees = metadata.rotationDegrees
            val isFlipped = metadata.isFlipped
            val orientationError = catchingSource.exception as Exception?
            if (orientationError != null) {
                throw orientationError
            }

            options.inMutable = false
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 26) {
                val colorSpaceKey = DecodeExtras.colorSpace
                if (ImageExtras.extra(decodeOptions, colorSpaceKey) as ColorSpace? != null) {
                    BitmapOptionsApi26.setPreferredColorSpace(
                        options,
                        ImageExtras.extra(decodeOptions, colorSpaceKey) as ColorSpace
                    )
                }
            }
            val premultiplied = ImageExtras.extra(decodeOptions, DecodeExtras.premultiplied) as Boolean
            val context = decodeOptions.context
            options.inPremultiplied = premultiplied
            var decodeConfig = ImageExtras.extra(decodeOptions, DecodeExtras.bitmapConfig) as Bitmap.Config?
            if ((isFlipped || rotationDegrees > 0) &&
                (decodeConfig == null || BitmapConfigs.isHardware(decodeConfig))
            ) {
                decodeConfig = Bitmap.Config.ARGB_8888
            }
            // RGB_565 has no alpha channel, so it is only used for JPEG sources.
            if ((ImageExtras.extra(decodeOptions, DecodeExtras.allowRgb565) as Boolean) &&
                decodeConfig == Bitmap.Config.ARGB_8888 &&
                options.outMimeType == "image/jpeg"
            ) {
                decodeConfig = Bitmap.Config.RGB_565
            }
            // A source already in RGBA_F16 keeps that config unless a hardware bitmap was
            // requested.
            options.inPreferredConfig = if (sdkInt >= 26 &&
                options.outConfig == Bitmap.Config.RGBA_F16 &&
                decodeConfig != Bitmap.Config.HARDWARE
            ) {
                Bitmap.Config.RGBA_F16
            } else {
                decodeConfig
            }

            // Calculate the sample size and scaling from the target size.
            val outWidth = options.outWidth
            val outHeight = options.outHeight
            if (outWidth > 0 && outHeight > 0) {
                // At 90 or 270 degrees, the target is computed against the rotated dimensions,
                // because the final bitmap is rotated after decoding.
                val isSwapped = rotationDegrees == 90 || rotationDegrees == 270
                val srcWidth = if (!isSwapped) outWidth else outHeight
                val srcHeight = if (!isSwapped) outHeight else outWidth
                val targetSize = decodeOptions.size
                val scale = decodeOptions.scale
                val dstSize = DimensionMath.computeTargetSize(
                    srcWidth,
                    srcHeight,
                    targetSize,
                    scale,
                    ImageExtras.extra(decodeOptions, SizeExtras.maxSize) as TargetSize,
                )
                val dstWidth = (dstSize shr 32).toInt()
                val dstHeight = (dstSize and 0xffffffffL).toInt()
                // For example, 4000x3000 to 1000x1000 gives samples 4 and 2. Ordinal 0 picks 2,
                // and ordinal 1 picks 4.
                val widthSample = (srcWidth / dstWidth).takeHighestOneBit()
                val heightSample = (srcHeight / dstHeight).takeHighestOneBit()
                var inSampleSize = when (scale.ordinal) {
                    0 -> Math.min(widthSample, heightSample)
                    1 -> Math.max(widthSample, heightSample)
                    else -> throw NoWhenBranchMatchedException()
                }
                // A sample below 1 happens when the target is larger than the source. It is
                // clamped to 1 because inSampleSize cannot enlarge.
                if (inSampleSize < 1) {
                    inSampleSize = 1
                }
                options.inSampleSize = inSampleSize

                val sampleSize = inSampleSize.toDouble()
                // Continuing the example with a sample of 2: 1000/2000 = 0.5 and 1000/1500 ≈
                // 0.667. Ordinal 0 then scales by 0.667.
                val widthPercent = dstWidth / (srcWidth / sampleSize)
                val heightPercent = dstHeight / (srcHeight / sampleSize)
                var multiplier = when (scale.ordinal) {
                    0 -> Math.max(widthPercent, heightPercent)
                    1 -> Math.min(widthPercent, heightPercent)
                    else -> throw NoWhenBranchMatchedException()
                }
                // An inexact request never enlarges beyond the sampled size.
                if (decodeOptions.precision == Precision.INEXACT && multiplier > 1.0) {
                    multiplier = 1.0
                }
                val isExact = multiplier == 1.0
                options.inScaled = !isExact
                if (!isExact) {
                    // The decoder scales by inTargetDensity / inDensity. Int.MAX_VALUE keeps that
                    // ratio precise and avoids overflow in either direction.
                    if (multiplier > 1.0) {
                        options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                    }
                }
            } else {
                // Unknown bounds leave the image at full size, with no sampling or scaling.
                options.inSampleSize = 1
                options.inScaled = false
            }

            // Decode the pixels.
            val decoded = bufferedSource.use {
                BitmapFactory.decodeStream(it.inputStream(), null, options)
            }
            val decodeError = catchingSource.exception as Exception?
            if (decodeError != null) {
                throw decodeError
            }
            if (decoded == null) {
                throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            }
            var outBitmap: Bitmap = decoded
            // Tags the bitmap with the display density, which is the density BitmapDrawable
            // targets.
            outBitmap.density = context.resources.displayMetrics.densityDpi

            // Apply any necessary transformations.
            if (isFlipped || rotationDegrees > 0) {
                val matrix = Matrix()

                val centerX = outBitmap.width / 2.0f
                val centerY = outBitmap.height / 2.0f

                if (isFlipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }

                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }

                val outBounds = RectF(0.0f, 0.0f, outBitmap.width.toFloat(), outBitmap.height.toFloat())
                // Maps the bitmap's bounds through the transform and shifts them back to the
                // origin, so nothing is drawn at negative coordinates.
                matrix.mapRect(outBounds)
                val left = outBounds.left
                if (left != 0.0f || outBounds.top != 0.0f) {
                    matrix.postTranslate(-left, -outBounds.top)
                }

                // Width and height swap for 90 and 270 degree rotations.
                val outBitmap2 = if (rotationDegrees != 90 && rotationDegrees != 270) {
                    Bitmap.createBitmap(
                        outBitmap.width,
                        outBitmap.height,
                        outBitmap.config ?: Bitmap.Config.ARGB_8888,
                    )
                } else {
                    Bitmap.createBitmap(
                        outBitmap.height,
                        outBitmap.width,
                        outBitmap.config ?: Bitmap.Config.ARGB_8888,
                    )
                }

                Canvas(outBitmap2).drawBitmap(outBitmap, matrix, BitmapPaints.filterPaint)
                // The decoded bitmap is recycled once it has been copied into the transformed one.
                outBitmap.recycle()
                outBitmap = outBitmap2
            }

            val resources = context.resources
            val image = ImageExtras.asImage(BitmapDrawable(resources, outBitmap))
            // True whenever sampling or density scaling changed the decoded size.
            val isSampled = options.inSampleSize > 1 || options.inScaled
            DecodeResult(image, isSampled)
        }
        17 -> FrameClocks.fromContext((source as CoroutineScope).coroutineContext)
        18 -> {
            val timer = source as FrameTimer
            val ticker = timer.ticker
            // Starts at 0 when no ticker is present.
            timer.startTime = if (ticker != null) (ticker.currentTime.value as Number).toLong() else 0L
            Unit
        }
        22 -> (source as ConnectionFactory).create()
        23 -> ((source as InputViewHolder).view as View).context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        24 -> BaseInputConnection((source as InputConnectionOwner).view, false)
        27 -> {
            (source as ClickableOverscrollNode).onClick?.invoke()
            true
        }
        28 -> {
            val node = source as OverscrollNode
            var settings: OverscrollSettings? = null
            val config = LocalReader.currentValueOf(node, OverscrollLocals.localConfig) as OverscrollConfig?
            node.config = config
            if (config != null) {
                settings = OverscrollSettings(config.context, config.density, config.glowColor, config.padding)
            }
            node.settings = settings
            Unit
        }
        else -> {
            val state = source as HandlePositionNode
            // The handle is placed only for touch input, unless alwaysShow is set. Otherwise this
            // sentinel offset is returned.
            if (!state.alwaysShow && (state.manager.lastInputKind.value as InputKind) != InputKind.Touch) {
                OffsetValue(9205357640488583168L)
            } else {
                val position = HandlePositions.compute(
                    state.selectionState,
                    state.manager,
                    state.handle,
                    (state.layoutSize.value as LayoutSize).packed,
                )
                OffsetValue(position)
            }
        }
    }
}
