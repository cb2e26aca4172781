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
import android.util.Range
import android.view.Window
import android.view.inputmethod.ExtractedText
import androidx.camera.core.internal.CameraUseCaseAdapter.CameraException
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
import java.util.Locale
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

@JvmField
var audioManager: AudioManager? = null

@JvmField
var cameraCache: lf.j_2? = null

@JvmField
var cameraInfoCache: lf.j_2? = null

@JvmField
var dataMap: lf.k? = null

@JvmField
var executor: Executor? = null

@JvmField
var cameraUseCaseAdapterProvider: tl.e_2? = null

fun rethrowFailure(wrapped: Any?) {
    // Any value that is not fo.m_2 is ignored, so nothing is thrown.
    if (fo.n_2.a(wrapped) != null) {
        throw fo.n_2.a(wrapped)!!
    }
}

/**
 * Depth-first, so leaves are appended in the order they appear in the tree.
 */
fun flattenInto(config: j0.m_2, out: ArrayList<Any?>) {
    when (config) {
        is j0.n_2 -> {
            for (child in config.a as ArrayList<j0.m_2>) {
                flattenInto(child, out)
            }
        }

        is w.w0_2 -> {
            out.add(config.a)
        }

        else -> {
            out.add(w.z_2(config))
        }
    }
}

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

fun x4.x_2.toExtractedText(): ExtractedText {
    val result = ExtractedText()
    val text = this.a.b
    result.text = text
    result.startOffset = 0
    result.partialEndOffset = text.length
    // -1 reports the full text rather than a partial change, so partialEndOffset only bounds the
    // whole string.
    result.partialStartOffset = -1
    val selection = this.b
    result.selectionStart = s4.n0_2.g(selection)
    result.selectionEnd = s4.n0_2.f(selection)
    // 1 marks the text as single-line
    result.flags = if (kr.o.f0(this.a.b, '\n')) 0 else 1
    return result
}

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

fun cornerRadiusToString(packedValue: Long): String {
    // The high 32 bits hold the x radius and the low 32 bits the y radius, as float bits. Example:
    // 0x40000000_3F800000 gives x 2.0 and y 1.0, so the elliptical form is used.
    val xRadius = Float.fromBits((packedValue shr 32).toInt())
    val yRadius = Float.fromBits(packedValue.toInt())
    return if (xRadius == yRadius) {
        "CornerRadius.circular(${jo.f_2.J(xRadius)})"
    } else {
        "CornerRadius.elliptical(${jo.f_2.J(xRadius)}, ${jo.f_2.J(yRadius)})"
    }
}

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
    // A stack of exactly 500 frames is left alone. For 600 frames, indices 0 to 249 and 350 to 599
    // are kept.
    if (frames != null && frames.size > 500) {
        val truncatedFrames = ArrayList<SentryStackFrame>(500)
        truncatedFrames.addAll(frames.subList(0, 250))
        truncatedFrames.addAll(frames.subList(frames.size - 250, frames.size))
        stack.frames = truncatedFrames
        options.logger.log(SentryLevel.DEBUG, logMessage, event.eventId)
    }
}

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
    var showExitDialog by remember { mutableStateOf(false) }
    // With no unsaved changes this navigates at once, without a dialog.
    val navBackLambda: () -> Unit = {
        if (navigator.hasUnsavedChanges) showExitDialog = true
        else onNavigateBack.invoke()
    }
    // Passes false while the dialog is showing.
    mb.g_2.a(!showExitDialog) {
        navBackLambda.invoke()
    }
    content(navBackLambda)
    if (showExitDialog) {
        AllyUtils.showUnsavedChangesDialog(
            {
                // Saving keeps the user on this screen, because onNavigateBack is not called.
                showExitDialog = false
                navigator.saveChanges()
            },
            {
                // The dialog is hidden before discarding and leaving, so it is not left showing
                // over the next screen.
                showExitDialog = false
                navigator.discardChanges()
                onNavigateBack.invoke()
            },
            { showExitDialog = false }, currentComposer, 0
        )
    }
}

fun createDensityScale(ctx: Context): f5.e_2 {
    val fontScale = ctx.resources.configuration.fontScale
    // If g5.b_2.a returns null for this font scale, f5.n_2 is used instead.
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
    Box(
        modifier = captureCaptureModifier.then(fillModifier),
        contentAlignment = h3.c_2.a
    ) {
        zm.n_2.a(videoTrack, room)
        ha.w_2.a(fillModifier, 0f, 0f, 0f, 0f, 0f)
        ha.w_2.b(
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
    map[key] = value
}

fun Encoder.requireJsonEncoder() {
    // Throws IllegalStateException naming the actual encoder class when the cast fails.
    this as? ds.m_2 ?: error(
        br.f_2.n(
            kotlin.jvm.internal.d0_2.a,
            javaClass,
            StringBuilder("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ")
        )
    )
}

fun Decoder.requireJsonDecoder(): ds.i_2 {
    // Returns the decoder cast, or throws IllegalStateException naming its class.
    return this as? ds.i_2 ?: error(
        br.f_2.n(
            kotlin.jvm.internal.d0_2.a,
            javaClass,
            StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ")
        )
    )
}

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
    require(size > 0 && step > 0) {
        when {
            // When size equals step and both fail, the shorter message names size only.
            size != step -> "Both size $size and step $step must be greater than zero."
            else -> "size $size must be greater than zero."
        }
    }
}

fun copyValueParameters(
    newValueParameterTypes: ArrayList<zq.v_2>,
    oldValueParameters: List<*>,
    newOwner: jp.t_2
): ArrayList<mp.q0> {
    val pairs = go.p_2.k1(newValueParameterTypes, oldValueParameters)
    val result = ArrayList<mp.q0>(go.q_2.b0(pairs, 10))
    for (pair in pairs as ArrayList<fo.k>) {
        val newType = pair.a as zq.v_2
        val oldParameter = pair.b as mp.q0
        val varargElementType =
            if (oldParameter.w0 != null) pq.d_2.j(newOwner).h().f(newType) else null
        result.add(
            mp.q0(
                newOwner,
                null,
                oldParameter.f,
                oldParameter.annotations,
                oldParameter.name,
                newType,
                oldParameter.a1(),
                oldParameter.Y,
                oldParameter.Z,
                varargElementType,
                oldParameter.b()
            )
        )
    }
    return result
}

fun createFunctionClassDescriptor(
    functionClass: hp.c_2,
    isExtension: Boolean
): hp.g_2 {
    val typeParameters = functionClass.x0
    val classDescriptor = hp.g_2(functionClass, null, 1, isExtension)
    val receiverParameter = functionClass.u0()
    // Leading type parameters with variance code 2 become the value parameters.
    val leadingParameters = ArrayList<Any?>()
    for (value in typeParameters) {
        if ((value as jp.o0_2).F() != 2) break
        leadingParameters.add(value)
    }
    val indexedParameters = go.p_2.j1(leadingParameters)
    val valueParameters = ArrayList<mp.q0>(go.q_2.b0(indexedParameters, 10))
    for (item in indexedParameters) {
        val indexed = item as go.x_2
        val index = indexed.a
        val parameter = indexed.b as jp.o0_2
        val typeName = parameter.name.b()
        val parameterName = if (typeName == "T") {
            "instance"
        } else if (typeName == "E") {
            "receiver"
        } else {
            // Locale.ROOT keeps the lowercased name the same under every device locale.
            typeName.lowercase(Locale.ROOT)
        }
        valueParameters.add(
            mp.q0(
                classDescriptor,
                null,
                index,
                kp.g_2.a,
                iq.f_2.e(parameterName),
                parameter.m(),
                false,
                false,
                false,
                null,
                jp.l0_2.m0
            )
        )
    }
    val returnType = (go.p_2.D0(typeParameters) as jp.o0_2).m()
    val emptyList = go.u_2.a
    classDescriptor.m1(
        null,
        receiverParameter,
        emptyList,
        emptyList,
        valueParameters,
        returnType,
        4,
        jp.o.e
    )
    classDescriptor.J0 = true
    return classDescriptor
}

fun chainMemberScopes(debugName: String, scopes: List<sq.n_2>): sq.n_2 {
    val destination = ir.f_2<sq.n_2>()
    for (scope in scopes) {
        if (scope != sq.m_2.b) {
            if (scope is sq.a_2) {
                go.p_2.h0(destination, scope.c)
            } else {
                destination.add(scope)
            }
        }
    }
    // Nested chained scopes are flattened and sq.m_2.b entries dropped. No scopes left returns
    // sq.m_2.b, and one returns that scope without a wrapper.
    return when (destination.a) {
        0 -> sq.m_2.b
        1 -> destination[0]
        else -> sq.a_2(debugName, destination.toTypedArray())
    }
}

fun wrapFailure(exception: Throwable): Any = j7.e_2.l(exception)

fun Context.getDataStoreFile(fileName: String): File =
    File(this.applicationContext.filesDir, "datastore/$fileName")

fun areEqualLongs(a: Long, b: Long): Boolean = a == b

/**
 * The lock covers the cache check and the fetch, so concurrent callers run one at a time.
 */
@Synchronized
fun Context.getAudioManager(): AudioManager {
    val appContext = applicationContext
    if (appContext != null) {
        audioManager = null
    }
    audioManager?.let { return it }

    val looper = Looper.myLooper()
    if (looper != null && looper != Looper.getMainLooper()) {
        // Fetch the service on a background executor and wait for it.
        val completion = l7.f_2()
        l7.b_2.o().execute(DispatchRunnable(27, appContext, completion))
        completion.a()
        // Throws NullPointerException if audioManager is still null after the wait.
        return audioManager!!
    }
    // "audio" is the value of Context.AUDIO_SERVICE.
    val systemService = appContext.getSystemService("audio") as AudioManager
    audioManager = systemService
    return systemService
}

fun ap.d_2<*>.filterNonSyntheticMembers(): ArrayList<dp.r_2> {
    val members = ((this as dp.a0_2).c.invoke() as dp.x_2).a() as Iterable<*>
    val result = ArrayList<dp.r_2>()
    for (member in members) {
        val callable = member as dp.r_2
        if (callable.t().Z() == null && callable is ap.u_2) {
            result.add(callable)
        }
    }
    return result
}

fun captureFlagsToString(flags: Int): String {
    val list = mutableListOf<String>()
    // Bits: 1 is PREVIEW, 2 is VIDEO_CAPTURE, 4 is IMAGE_CAPTURE. Example: 5 gives
    // "IMAGE_CAPTURE|PREVIEW". 0 gives an empty string.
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

fun ap.d_2<*>.filterAllNonStaticMembers(): ArrayList<dp.r_2> {
    val allNonStaticMembers = ((this as dp.a0_2).c.invoke() as dp.x_2).n
    val members = allNonStaticMembers.invoke() as Collection<*>
    val result = ArrayList<dp.r_2>()
    for (member in members) {
        val callable = member as dp.r_2
        if (callable.t().Z() == null && callable is ap.u_2) {
            result.add(callable)
        }
    }
    return result
}

@Suppress("DEPRECATION")
fun Bundle.getParcelableCompat(key: String): Any? {
    // From API 34 the read goes through a6.j_2.a. Older releases return the parcelable only if it
    // is an l.a_2 and null otherwise.
    if (Build.VERSION.SDK_INT >= 34) {
        return a6.j_2.a(this, key)
    }
    val parcelable = getParcelable<Parcelable>(key)
    return if (l.a_2::class.java.isInstance(parcelable)) parcelable else null
}

fun jp.e_2.findSuperClassDeclaration(): wp.d0_2? {
    var superClass: jp.e_2? = null
    for (element in m().n0().b()) {
        val supertype = element as zq.v_2
        if (gp.h_2.x(supertype)) {
            continue
        }
        val declarationDescriptor = supertype.n0().a()
        // Stops at the first supertype that passes either check; later supertypes are not looked
        // at.
        if (lq.d_2.n(declarationDescriptor, 1) || lq.d_2.n(declarationDescriptor, 3)) {
            superClass = declarationDescriptor as jp.e_2
            break
        }
    }
    if (superClass == null) {
        return null
    }
    // Walks up the superclass chain until J() yields a wp.d0_2, or returns null when no matching
    // supertype is left.
    return superClass.J() as? wp.d0_2 ?: superClass.findSuperClassDeclaration()
}

// Last element reached from this start towards end with the given step.
fun Int.lastProgressionValue(end: Int, step: Int): Int {
    // Works only with remainders, so end - start is never computed and cannot overflow for
    // far-apart values. Example: start 0, end 10, step 3 gives endMod 1, startMod 0, difference 1,
    // result 9 (0, 3, 6, 9).
    if (step > 0) {
        if (this < end) {
            val endRemainder = end % step
            // Kotlin % keeps the sign of the dividend, so a negative remainder is shifted into 0
            // until step; -7 % 3 is -1 and becomes 2.
            val endMod = if (endRemainder < 0) endRemainder + step else endRemainder
            val startRemainder = this % step
            val startMod = if (startRemainder < 0) startRemainder + step else startRemainder
            val difference = (endMod - startMod) % step
            return end - (if (difference < 0) difference + step else difference)
        }
    } else {
        // Only a zero step reaches this check; negative steps go on to the descending case.
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        // Example: start 10, end 0, step -3 gives startMod 1, endMod 0, difference 1, result 1
        // (10, 7, 4, 1).
        if (this > end) {
            val negativeStep = -step
            val startRemainder = this % negativeStep
            val startMod = if (startRemainder < 0) startRemainder + negativeStep else startRemainder
            val endRemainder = end % negativeStep
            val endMod = if (endRemainder < 0) endRemainder + negativeStep else endRemainder
            val difference = (startMod - endMod) % negativeStep
            return (if (difference < 0) difference + negativeStep else difference) + end
        }
    }
    // If start is already at or past end in the step's direction, end itself is returned.
    return end
}

// The serialized event must not exceed 1 MiB.
fun isWithinSizeLimit(event: SentryEvent, options: SentryOptions): Boolean {
    return io.sentry.util.d_2.a(options.serializer, options.logger, event) <= 1_048_576L
}

fun readForeignKeyInfos(statement: qa.c_2): List<*> {
    val id = io.sentry.config.a_2.s(statement, "id")
    val seq = io.sentry.config.a_2.s(statement, "seq")
    val from = io.sentry.config.a_2.s(statement, "from")
    val to = io.sentry.config.a_2.s(statement, "to")
    val builder = gi.a0_2.r()
    // Column indexes are looked up once before the loop and then reused for every row.
    while (statement.A0()) {
        builder.add(
            ma.f_2(
                statement.g0(from),
                statement.getLong(id).toInt(),
                statement.getLong(seq).toInt(),
                statement.g0(to)
            )
        )
    }
    return go.p_2.W0(gi.a0_2.j(builder))
}

fun readIndexInfo(connection: qa.a_2, name: String, unique: Boolean): ma.i_2? {
    connection.F0("PRAGMA index_xinfo(`$name`)").use { statement ->
        val seqIndex = io.sentry.config.a_2.s(statement, "seqno")
        val cidIndex = io.sentry.config.a_2.s(statement, "cid")
        val nameIndex = io.sentry.config.a_2.s(statement, "name")
        val descIndex = io.sentry.config.a_2.s(statement, "desc")
        // If any expected column is missing, null is returned rather than partial index info.
        if (seqIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
            return null
        }
        val columnNames = LinkedHashMap<Int, String>()
        val columnOrders = LinkedHashMap<Int, String>()
        while (statement.A0()) {
            // Negative cid marks auxiliary columns that are not part of the index key.
            if (statement.getLong(cidIndex).toInt() < 0) continue
            val seqno = statement.getLong(seqIndex).toInt()
            val columnName = statement.g0(nameIndex)
            // A desc value above zero marks a descending key column.
            val order = if (statement.getLong(descIndex) > 0L) "DESC" else "ASC"
            columnNames[seqno] = columnName
            columnOrders[seqno] = order
        }
        // Sorting by seqno puts the columns in key order whatever the row order. Both maps share
        // the same keys, so names and orders stay aligned.
        val sortedNames = go.p_2.X0(compareBy<Map.Entry<Int, String>> { it.key }, columnNames.entries)
        val names = ArrayList<String>(go.q_2.b0(sortedNames, 10))
        for (entry in sortedNames as Iterable<Map.Entry<Int, String>>) {
            names.add(entry.value)
        }
        val columns = go.p_2.d1(names)
        val sortedOrders = go.p_2.X0(compareBy<Map.Entry<Int, String>> { it.key }, columnOrders.entries)
        val orders = ArrayList<String>(go.q_2.b0(sortedOrders, 10))
        for (entry in sortedOrders as Iterable<Map.Entry<Int, String>>) {
            orders.add(entry.value)
        }
        val orderList = go.p_2.d1(orders)
        return ma.i_2(name, unique, columns, orderList)
    }
}

@Suppress("DEPRECATION")
fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
    // From API 30 the a6.i_2 helpers are used. Older releases toggle the legacy systemUiVisibility
    // flags directly.
    if (Build.VERSION.SDK_INT >= 35) {
        a6.i_2.j(window, decorFitsSystemWindows)
    } else if (Build.VERSION.SDK_INT >= 30) {
        a6.i_2.i(window, decorFitsSystemWindows)
    } else {
        val decorView = window.decorView
        // 0x700: layout stable, layout hide navigation and layout fullscreen flags
        decorView.systemUiVisibility = if (decorFitsSystemWindows) {
            // Clearing the bits lets the content fit inside the system bars, and setting them
            // draws it behind the bars.
            decorView.systemUiVisibility and 0x700.inv()
        } else {
            decorView.systemUiVisibility or 0x700
        }
    }
}

@Throws(CameraException::class)
fun simulateAddUseCases2(
    cameraInfo: j0.a0_2,
    source: d0.k0_2,
    featureGroup: f0.c_2,
) {
    // Throws IllegalStateException unless cameraUseCaseAdapterProvider was set before this call.
    val provider = cameraUseCaseAdapterProvider
        ?: error("mCameraUseCaseAdapterProvider must be initialized first!")

    val cameraId = cameraInfo.d()
    val camera = (provider.b as j0.i0_2).b(cameraId)
    val cameraConfig = j0.c_2(camera.p(), j0.w_2.a)
    val settings = d0.w_2.d
    val adapter = n0.f_2(
        camera,
        null,
        cameraConfig,
        null,
        settings,
        settings,
        provider.c as b0.a_2,
        provider.e as io.sentry.android.core.internal.debugmeta.a_2,
        provider.d as j0.p2_2
    )

    synchronized(adapter.x0) {}
    val effects = source.b as List<*>
    synchronized(adapter.x0) {
        adapter.Y = effects
    }

    synchronized(adapter.x0) {}
    val frameRate = source.e as Range<*>
    synchronized(adapter.x0) {
        adapter.Z = frameRate
    }

    val appUseCasesToAdd = source.d as List<*>
    md.b_2.k("CameraUseCaseAdapter", "simulateAddUseCases: appUseCasesToAdd = $appUseCasesToAdd, featureGroup = $featureGroup")
    // Copying into a LinkedHashSet keeps the existing order and drops use cases that are already
    // added.
    synchronized(adapter.x0) {
        adapter.a.f(adapter.w0)
        adapter.b?.f(adapter.w0)
        val useCases = LinkedHashSet<Any?>(adapter.e)
        useCases.addAll(appUseCasesToAdd)
        val runningCameras = n0.f_2.i(useCases, featureGroup)
        try {
            adapter.r(useCases, adapter.b != null)
        } catch (e: IllegalArgumentException) {
            throw CameraException(e)
        } finally {
            // Runs whether or not adapter.r throws, and always receives what n0.f_2.i returned.
            n0.f_2.B(runningCameras)
        }
    }
}
