/*
 * Collects unrelated top-level helpers: converters between the stored and on-screen home button
 * forms, input-method text snapshots, Sentry event trimming and size checks, bitmap loading and
 * window-inset flags across API levels, two Compose screens, JSON format guards, readable names
 * for status codes and capture flags, and progression arithmetic. The only state kept here is the
 * audioManager cache, which getAudioManager fills and reads under the file-level lock.
 * truncateStackFrames drives truncateFrameList once for each stack an event carries. toUiModel and
 * toHomeButtonModel are inverses: the operation travels as its enum name.
 */
@file:JvmName("AppHelpersKt")
package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.view.Window
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import s4.b
import l7.a
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import ally.ui2.AllyUtils
import app.home.ChatMode
import app.home.HomeButtonEntity
import app.tasks.DispatchRunnable
import app.ui.EditorState
import com.cysarex.assistant.db.home_db.HomeButtonModel
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.protocol.SentryStackFrame
import io.sentry.protocol.SentryStackTrace
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import on.TranscriptionVideoTrack
import java.io.File
import java.io.Serializable
import java.util.concurrent.Executor
import t2.i
import t2.g
import t2.h
import t2.e
import t2.f
import t2.q
import t2.Z
import t2.s
import t2.k
import t2.m
import t2.b0
import t2.r
import t2.z
import b3.j
import s4.f
import s4.g
import go.a
import go.b
import x4.a
import x4.b

/*
 * The app's and the libraries' helpers that R8 merged into AppHelpersKt. The merged class's library
 * helpers that can't be built stand in AppHelpersKtLibraryKinds.kt, which stays out of the build: they
 * inline internal members of kotlin-reflect (descriptor factories and member filters), Room
 * (schema reading), CameraX (use-case adapter simulation, camera config tree) and an unidentified
 * library's static fields; those libraries run their own copies (README).
 */

@JvmField
var audioManager: AudioManager? = null

@JvmField
var executor: Executor? = null

/**
 * Throws whatever fo.n_2.a returns for wrapped when that is non-null, and otherwise returns
 * normally.
 */
fun rethrowFailure(wrapped: Any?) {
    if (fo.n_2.a(wrapped) != null) {
        throw fo.n_2.a(wrapped)!!
    }
}

/**
 * Colors become ints through o3.a0_2.z, and the operation is stored by enum name so that
 * toHomeButtonModel can read it back.
 */
fun HomeButtonModel.toUiModel(): HomeButtonEntity = HomeButtonEntity(
    btnId = btnId,
    text = text,
    index = index,
    visible = visible,
    containerColorInt = o3.a0_2.z(containerColor),
    contentColorInt = o3.a0_2.z(contentColor),
    operation = operation.name,
    agent = agent,
    prompt = prompt
)

/**
 * Reports the whole text rather than a partial change. The start offset is 0, the partial end is
 * the text length, and a partialStartOffset of -1 marks a full-text report.
 */
fun x4.x_2.toExtractedText(): ExtractedText {
    val result = ExtractedText()
    val text = this.a.b
    result.text = text
    result.startOffset = 0
    result.partialEndOffset = text.length
    result.partialStartOffset = -1
    val selection = this.b
    result.selectionStart = s4.n0_2.g(selection)
    result.selectionEnd = s4.n0_2.f(selection)
    // 1 marks the text as single-line
    result.flags = if (kr.o.f0(this.a.b, '\n')) 0 else 1
    return result
}

/**
 * ChatMode.valueOf throws IllegalArgumentException if the stored operation string is not an exact
 * ChatMode name.
 */
fun HomeButtonEntity.toHomeButtonModel(): HomeButtonModel = HomeButtonModel(
    btnId = btnId,
    text = text,
    index = index,
    visible = visible,
    containerColor = Color(containerColorInt),
    contentColor = Color(contentColorInt),
    operation = ChatMode.valueOf(operation),
    agent = agent,
    prompt = prompt
)

/**
 * The x radius sits in the high 32 bits and the y radius in the low 32 bits, both as float bits.
 * For example, 0x4080000040800000 gives x = y = 4.0 and so the circular form. Because Float == is
 * used, a NaN radius never matches and always prints as elliptical.
 */
fun cornerRadiusToString(packedValue: Long): String {
    val xRadius = Float.fromBits((packedValue shr 32).toInt())
    val yRadius = Float.fromBits(packedValue.toInt())
    return if (xRadius == yRadius) {
        "CornerRadius.circular(${jo.f_2.J(xRadius)})"
    } else {
        "CornerRadius.elliptical(${jo.f_2.J(xRadius)}, ${jo.f_2.J(yRadius)})"
    }
}

/**
 * Skips events or entries whose exception list, thread list or stacktrace is null. Each remaining
 * stack is trimmed in place, and exception and thread stacks get different log messages.
 */
fun truncateStackFrames(event: SentryEvent, options: SentryOptions) {
    val exceptions = event.exceptions
    if (exceptions != null) {
        for (sentryException in exceptions) {
            val stacktrace = sentryException.stacktrace
            if (stacktrace != null) {
                truncateFrameList(
                    stacktrace,
                    event,
                    options,
                    "Truncated exception stack frames of event %s"
                )
            }
        }
    }

    val threads = event.threads
    if (threads != null) {
        for (sentryThread in threads) {
            val stacktrace = sentryThread.stacktrace
            if (stacktrace != null) {
                truncateFrameList(
                    stacktrace,
                    event,
                    options,
                    "Truncated thread stack frames for event %s"
                )
            }
        }
    }
}

// Keeps only the first and last 250 frames of stacks longer than 500 frames.
fun truncateFrameList(stack: SentryStackTrace, event: SentryEvent, options: SentryOptions, logMessage: String) {
    val frames = stack.frames
    if (frames != null && frames.size > 500) {
        // A capacity of 500 holds exactly the two 250-frame halves. For example, 600 frames keep
        // indexes 0–249 and 350–599, and the middle 100 are dropped. A stack of exactly 500 frames
        // is left alone.
        val truncatedFrames = ArrayList<SentryStackFrame>(500)
        truncatedFrames.addAll(frames.subList(0, 250))
        truncatedFrames.addAll(frames.subList(frames.size - 250, frames.size))
        stack.frames = truncatedFrames
        // The message is logged only when frames were actually dropped, with the event id filling
        // the %s.
        options.logger.log(SentryLevel.DEBUG, logMessage, event.eventId)
    }
}

/**
 * On API 28 and up the image is decoded with ImageDecoder. Older releases use the deprecated
 * MediaStore call, and both read through the content resolver.
 */
fun loadBitmap(ctx: Context, uri: Uri): Bitmap =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(ctx.contentResolver, uri))
    } else {
        @Suppress("DEPRECATION")
        MediaStore.Images.Media.getBitmap(ctx.contentResolver, uri)
    }

@Composable
fun BackNavigationBar(
    navigator: EditorState,
    onNavigateBack: () -> Unit,
    content: @Composable (navBackLambda: () -> Unit) -> Unit
) {
    // remember keeps the dialog flag across recompositions, so the dialog stays open until one of
    // its callbacks clears it.
    var showExitDialog by remember { mutableStateOf(false) }
    // hasUnsavedChanges is read each time the lambda runs, not when it is created. This lambda is
    // the same one handed to content.
    val navBackLambda: () -> Unit = {
        if (navigator.hasUnsavedChanges) showExitDialog = true
        else onNavigateBack.invoke()
    }
    // mb.g_2.a receives a flag that is true only while the dialog is hidden, together with a
    // callback into navBackLambda.
    mb.g_2.a(!showExitDialog) {
        navBackLambda.invoke()
    }
    content(navBackLambda)
    if (showExitDialog) {
        // Of the three callbacks, the first hides the dialog and saves without leaving, the second
        // discards and then calls onNavigateBack, and the third only hides the dialog.
        AllyUtils.showUnsavedChangesDialog(
            {
                showExitDialog = false
                navigator.saveChanges()
            },
            {
                showExitDialog = false
                navigator.discardChanges()
                onNavigateBack.invoke()
            },
            { showExitDialog = false }, currentComposer, 0
        )
    }
}

/**
 * Builds the Compose Density from the context's display metrics and font scale.
 */
fun createDensityScale(ctx: Context): f5.e_2 {
    val fontScale = ctx.resources.configuration.fontScale
    return androidx.compose.ui.unit.Density(ctx)
}

@Composable
fun CaptureControls(
    videoTrack: TranscriptionVideoTrack,
    room: io.livekit.android.room.c_2,
    onManualCapture: () -> Unit,
    captureCaptureModifier: Modifier
) {
    val fillModifier = androidx.compose.foundation.layout.b_2.c
    // Box draws later children over earlier ones, so the video is at the bottom, the frame overlay
    // is above it, and the button is on top.
    Box(
        modifier = captureCaptureModifier.then(fillModifier),
        contentAlignment = h3.c_2.a
    ) {
        app.video.VideoTrackView(videoTrack, room)
        CaptureFrameOverlay(fillModifier)
        CaptureButton(
            q1.c_2.q(Modifier.align(h3.c_2.Y), 16),
            onManualCapture,
            false
        )
    }
}

// Skips null values, blank strings and empty collections or maps.
fun putIfNotEmpty(map: LinkedHashMap<String, Any>, key: String, value: Serializable?) {
    if (value == null || value is String && kr.o.p0(value)
        || value is Collection<*> && value.isEmpty()
        || value is Map<*, *> && value.isEmpty()
    ) {
        return
    }
    // Putting an existing key replaces its value, but LinkedHashMap keeps that key in its
    // first-insertion position.
    map[key] = value
}

/**
 * Acts only as a guard: a non-JSON encoder makes error() throw IllegalStateException, and nothing
 * is returned.
 */
fun Encoder.requireJsonEncoder() {
    this as? ds.m_2 ?: error(
        br.f_2.n(
            kotlin.jvm.internal.d0_2.a,
            javaClass,
            StringBuilder("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ")
        )
    )
}

/**
 * Returns this decoder cast to the JSON decoder type, or throws IllegalStateException through
 * error().
 */
fun Decoder.requireJsonDecoder(): ds.i_2 {
    return this as? ds.i_2 ?: error(
        br.f_2.n(
            kotlin.jvm.internal.d0_2.a,
            javaClass,
            StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ")
        )
    )
}

/**
 * Zero and positive codes get GATT_ names and negative codes get REASON_ names. For example, 143
 * gives GATT_CONNECTION_CONGESTED. Any other code goes to aj.a_2.d with the status and the
 * "(unknown) " text.
 */
fun gattStatusToString(status: Int): String {
    return when (status) {
        0 -> "GATT_SUCCESS"
        2 -> "GATT_READ_NOT_PERMITTED"
        3 -> "GATT_WRITE_NOT_PERMITTED"
        5 -> "GATT_INSUFFICIENT_AUTHENTICATION"
        6 -> "GATT_REQUEST_NOT_SUPPORTED"
        7 -> "GATT_INVALID_OFFSET"
        8 -> "GATT_INSUFFICIENT_AUTHORIZATION"
        13 -> "GATT_INVALID_ATTRIBUTE_LENGTH"
        15 -> "GATT_INSUFFICIENT_ENCRYPTION"
        143 -> "GATT_CONNECTION_CONGESTED"
        257 -> "GATT_FAILURE"
        -1 -> "REASON_DEVICE_DISCONNECTED"
        -2 -> "REASON_DEVICE_NOT_SUPPORTED"
        -3 -> "REASON_NULL_ATTRIBUTE"
        -4 -> "REASON_REQUEST_FAILED"
        -5 -> "REASON_TIMEOUT"
        -6 -> "REASON_VALIDATION"
        -7 -> "REASON_CANCELLED"
        -8 -> "REASON_NOT_ENABLED"
        -100 -> "REASON_BLUETOOTH_DISABLED"
        else -> aj.a_2.d(status, "(unknown) ")
    }
}

fun checkSizeAndStep(size: Int, step: Int) {
    // Only the wording of the failure message depends on whether size equals step. For example,
    // size 0 with step 2 names both values, while size = step = -1 names only the size.
    require(size > 0 && step > 0) {
        when {
            size != step -> "Both size $size and step $step must be greater than zero."
            else -> "size $size must be greater than zero."
        }
    }
}

fun wrapFailure(exception: Throwable): Any = j7.e_2.l(exception)

/**
 * Going through applicationContext gives the same path from any Context. For example, "prefs.pb"
 * resolves to filesDir/datastore/prefs.pb.
 */
fun Context.getDataStoreFile(fileName: String): File =
    File(this.applicationContext.filesDir, "datastore/$fileName")

fun areEqualLongs(a: Long, b: Long): Boolean = a == b

@Synchronized
fun Context.getAudioManager(): AudioManager {
    val appContext = applicationContext
    if (appContext != null) {
        audioManager = null
    }
    audioManager?.let { return it }

    val looper = Looper.myLooper()
    // Threads without a Looper and the main thread skip the hand-off and look up the service
    // directly.
    if (looper != null && looper != Looper.getMainLooper()) {
        // Fetch the service on a background executor and wait for it.
        val completion = l7.f_2()
        l7.b_2.o().execute(DispatchRunnable(27, appContext, completion))
        completion.a()
        // The !! throws NullPointerException if the field is still null after the wait.
        return audioManager!!
    }
    // "audio" is the AUDIO_SERVICE name; the result is cached before it is returned.
    val systemService = appContext.getSystemService("audio") as AudioManager
    audioManager = systemService
    return systemService
}

/**
 * Names always come out in the order IMAGE_CAPTURE, PREVIEW, VIDEO_CAPTURE, whatever the bit
 * order. For example, 7 gives "IMAGE_CAPTURE|PREVIEW|VIDEO_CAPTURE", 0 gives an empty string, and
 * other bits are ignored.
 */
fun captureFlagsToString(flags: Int): String {
    val list = mutableListOf<String>()
    if ((flags and 4) != 0) {
        list.add("IMAGE_CAPTURE")
    }
    if ((flags and 1) != 0) {
        list.add("PREVIEW")
    }
    if ((flags and 2) != 0) {
        list.add("VIDEO_CAPTURE")
    }
    return list.joinToString("|")
}

@Suppress("DEPRECATION")
fun Bundle.getParcelableCompat(key: String): Any? {
    // From API 34 the lookup is delegated to a6.j_2.a.
    if (Build.VERSION.SDK_INT >= 34) {
        return a6.j_2.a(this, key)
    }
    val parcelable = getParcelable<Parcelable>(key)
    // A missing key, or a value of another class, gives null, because isInstance is false for
    // both.
    return if (l.a_2::class.java.isInstance(parcelable)) parcelable else null
}

// Last element reached from this start towards end with the given step.
fun Int.lastProgressionValue(end: Int, step: Int): Int {
    if (step > 0) {
        if (this < end) {
            val endRemainder = end % step
            // Remainders are shifted into 0 until step, since % keeps the sign of a negative
            // dividend.
            val endMod = if (endRemainder < 0) endRemainder + step else endRemainder
            val startRemainder = this % step
            val startMod = if (startRemainder < 0) startRemainder + step else startRemainder
            val difference = (endMod - startMod) % step
            // For example, start 0, end 10 and step 3 give endMod 1, startMod 0 and difference 1,
            // so the result is 9, the last term of 0, 3, 6, 9.
            return end - (if (difference < 0) difference + step else difference)
        }
    } else {
        // Inside the non-positive branch this test is true only for a step of zero.
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        if (this > end) {
            val negativeStep = -step
            val startRemainder = this % negativeStep
            val startMod = if (startRemainder < 0) startRemainder + negativeStep else startRemainder
            val endRemainder = end % negativeStep
            val endMod = if (endRemainder < 0) endRemainder + negativeStep else endRemainder
            val difference = (startMod - endMod) % negativeStep
            // For example, start 10, end 0 and step -3 give startMod 1, endMod 0 and difference 1,
            // so the result is 1, the last term of 10, 7, 4, 1.
            return (if (difference < 0) difference + negativeStep else difference) + end
        }
    }
    return end
}

// The serialized event must not exceed 1 MiB.
fun isWithinSizeLimit(event: SentryEvent, options: SentryOptions): Boolean {
    // 1_048_576 is 1024 × 1024, and an event of exactly that size still passes.
    return io.sentry.util.d_2.a(options.serializer, options.logger, event) <= 1_048_576L
}

@Suppress("DEPRECATION")
fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
    // API 35 and up, and API 30 to 34, go through separate a6.i_2 calls. Older releases edit the
    // view's visibility flags directly.
    if (Build.VERSION.SDK_INT >= 35) {
        a6.i_2.j(window, decorFitsSystemWindows)
    } else if (Build.VERSION.SDK_INT >= 30) {
        a6.i_2.i(window, decorFitsSystemWindows)
    } else {
        val decorView = window.decorView
        // 0x700: layout stable, layout hide navigation and layout fullscreen flags
        decorView.systemUiVisibility = if (decorFitsSystemWindows) {
            // Clearing the three bits keeps content inside the system bars, while setting them
            // lets it draw behind them. All other visibility bits are preserved in both cases.
            decorView.systemUiVisibility and 0x700.inv()
        } else {
            decorView.systemUiVisibility or 0x700
        }
    }
}
