@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.internal2

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Trace
import android.util.TypedValue
import android.view.Surface
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.cysarex.assistant.MainActivity
import com.cysarex.assistant.R
import com.solosglasses.solosairgosdk.common.SolosGlassesException
import app.dispatch3.r1_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.suspendCoroutine
import nr.z1_2
import d1.a
import d1.b
import d1.c
import d1.d
import d1.g
import d1.h
import d1.e
import se.a
import se.f
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.bluetooth.DeviceSession
import app.bluetooth.DeviceStateProvider
import app.bluetooth.InputBinding
import app.bluetooth.InputModifier
import app.bluetooth.SensorFeature as InputsService
import app.bluetooth.InputFunction as SensorFeature
import app.bluetooth.SessionGate
import app.bluetooth.DeviceSession as SolosDeviceSession
import t2.c1_2
import ul.InputSettings
import app.camera4.a1_2
import app.camera4.j1_2
import wh.b1_2
import t2.i
import t2.g
import t2.h
import t2.e
import t2.f
import t2.q
import t2.k
import t2.m
import t2.b0
import t2.l
import t2.r
import b3.j
import s4.a
import s4.f
import s4.g
import s4.h
import s4.i
import x4.b
import x4.a
import dq.c
import dq.d
import dq.e
import dq.f
import dq.g
import dq.Y
import dq.y0
import dq.Z
import dq.w0
import dq.x0
import dq.z0
import nq.a
import fq.e
import jp.h
import jp.e
import jp.m
import mp.N
import zq.n0
import zq.a
import gp.e
import gp.f
import zo.c
import xg.a
import xg.b
import xg.c
import xg.d
import xg.e
import xg.f
import xg.g

// The library kinds of the merged class MultiDispatcher (MultiDispatcher.kt builds the app's glasses kinds
// 4, 13, 15 and the library kinds that compile). Left out: the fragment lifecycle dispatcher (23) and the
// retrofit call callback reach package-private members (FragmentManager's parent and dispatcher, OkHttpCall,
// Utils); the lazy layouts' reuse policy (8), the word segment finder and the edit processor reach Compose's
// internal classes; media3's codec adapter factory and renderers, CameraX camera2's capture session (25) and
// camera (19, 20) and emoji2's edit text helper (10) their private ones; Firestore's connectivity monitor (2)
// and Remote Config's rollouts are not served; the splash screen (22), the nullability states (7), kinds 3 and
// 26, the dagger provider and the pending task's cancel name merged classes and library classes that no
// file or served jar holds.
/**
 * Each constructor sets kind and decides what primary and secondary hold. A method only works on
 * an instance built by the constructor that stored the types it casts them to; on any other
 * instance the casts throw ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class MultiDispatcher : Callback, ri.b_2, sp.a0_2, r1_2<Any?>, u4.d_2, m0.c_2<Any?>, yh.b_2<Any?>, y7.i_2 {
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * The arguments come in the order secondary, then primary. The four-argument constructor takes
     * them the other way round, so check the order at call sites.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    private fun ignoreError(error: Throwable) {}

    /**
     * The parent manager's dispatcher is notified first, always with true, so the event climbs the
     * whole chain of parents before this manager's own callbacks run. CopyOnWriteArrayList
     * iterates over a snapshot, so a callback may register or unregister during dispatch without
     * an exception.
     */
    fun dispatchAttached(fragment: w6.t_2, recursive: Boolean) {
        val manager = primary as w6.j0_2
        val parent = manager.z
        if (parent != null) {
            parent.l().p.dispatchAttached(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<w6.a0_2>) {
            holder.a.f(manager, fragment)
        }
    }

    fun dispatchCreated(fragment: w6.t_2, savedInstanceState: Bundle?, recursive: Boolean) {
        val manager = primary as w6.j0_2
        val parent = manager.z
        if (parent != null) {
            parent.l().p.dispatchCreated(fragment, savedInstanceState, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<w6.a0_2>) {
            holder.a.g(manager, fragment, savedInstanceState)
        }
    }

    fun dispatchActivityCreated(fragment: w6.t_2, recursive: Boolean) {
        val manager = primary as w6.j0_2
        val parent = manager.z
        if (parent != null) {
            parent.l().p.dispatchActivityCreated(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<w6.a0_2>) {
            holder.a.h(manager, fragment)
        }
    }

    fun dispatchStarted(fragment: w6.t_2, recursive: Boolean) {
        val manager = primary as w6.j0_2
        val parent = manager.z
        if (parent != null) {
            parent.l().p.dispatchStarted(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<w6.a0_2>) {
            holder.a.i(manager, fragment)
        }
    }

    fun dispatchResumed(fragment: w6.t_2, recursive: Boolean) {
        val manager = primary as w6.j0_2
        val parent = manager.z
        if (parent != null) {
            parent.l().p.dispatchResumed(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<w6.a0_2>) {
            holder.a.j(manager, fragment)
        }
    }

    /**
     * Builds one rollout entry per metadata object. Any JSONException, such as a missing
     * rolloutId, variantId or affectedParameterKeys, aborts the whole state as
     * FirebaseRemoteConfigClientException rather than skipping that entry.
     */
    @Throws(FirebaseRemoteConfigClientException::class)
    fun getRolloutsState(container: sh.e_2): vh.d_2 {
        val rolloutsMetadata: JSONArray = container.g
        val templateVersion = container.f
        val rollouts = HashSet<Any?>()
        var i = 0
        while (i < rolloutsMetadata.length()) {
            try {
                val rollout = rolloutsMetadata.getJSONObject(i)
                val rolloutId = rollout.getString("rolloutId")
                val affectedKeys = rollout.getJSONArray("affectedParameterKeys")
                // Only the first affected key is kept; extra keys are logged and ignored.
                if (affectedKeys.length() > 1) {
                    io.sentry.android.core.i0_2.q(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, affectedKeys
                        )
                    )
                }
                // An empty key array yields the key "", not an exception.
                val parameterKey = affectedKeys.optString(0, "")
                val configs = (primary as sh.d_2).c()
                var parameterValue: String?
                if (configs != null) {
                    parameterValue = try {
                        configs.b.getString(parameterKey)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    parameterValue = null
                }
                // The value is looked up in primary's configs first, then in secondary's. If both
                // lack the key, the value becomes "" instead of null.
                if (parameterValue == null) {
                    var fallbackValue: String? = null
                    val fallbackConfigs = (secondary as sh.d_2).c()
                    if (fallbackConfigs != null) {
                        try {
                            fallbackValue = fallbackConfigs.b.getString(parameterKey)
                        } catch (e: JSONException) {
                        }
                    }
                    parameterValue = fallbackValue ?: ""
                }
                val builder = vh.b_2()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.a = rolloutId
                val variantId = rollout.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.b = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.c = parameterKey
                builder.d = parameterValue
                builder.e = templateVersion
                builder.f = builder.f or 1
                rollouts.add(builder.a())
                i++
            } catch (e: JSONException) {
                throw FirebaseRemoteConfigClientException(
                    "Exception parsing rollouts metadata to create RolloutsState.", e
                )
            }
        }
        return vh.d_2(rollouts)
    }

    /**
     * primary holds a flat list of alternating names and values. The name must be non-empty, and
     * every character of the name and the raw value must lie in 0x20..0x7e. For example, a newline
     * is rejected with "Unexpected char 0x0a at …".
     */
    fun setHeader(name: String, value: String?) {
        val namesAndValues = (secondary as p1.a_2).b as ArrayList<Any?>
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        val nameLength = name.length
        var index = 0
        for (i in 0 until nameLength) {
            val ch = name[i]
            if (ch <= '\u001f' || ch >= '\u007f') {
                throw IllegalArgumentException(
                    String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", ch.code, i, name)
                )
            }
        }
        if (value == null) {
            throw IllegalArgumentException("value == null")
        }
        val valueLength = value.length
        for (i in 0 until valueLength) {
            val ch = value[i]
            if (ch <= '\u001f' || ch >= '\u007f') {
                throw IllegalArgumentException(
                    String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", ch.code, i, value)
                )
            }
        }
        // Removes every existing pair whose name matches, ignoring case. Two removeAt calls at the
        // same index drop a name and its value. The -2/+2 keeps index in place so the pair that
        // shifted down is also checked. Example: ["A","1","b","2"] set with "a" becomes ["b","2"],
        // and "b" is then examined at index 0.
        while (index < namesAndValues.size) {
            if (name.equals(namesAndValues[index] as String?, ignoreCase = true)) {
                namesAndValues.removeAt(index)
                namesAndValues.removeAt(index)
                index -= 2
            }
            index += 2
        }
        namesAndValues.add(name)
        // The value is validated before trimming, so leading and trailing spaces pass the check
        // but are not stored.
        namesAndValues.add(value.trim())
    }

    fun install() {
        val value = TypedValue()
        val activity: Context = primary as MainActivity
        val theme = activity.theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true)
        // Every resolveAttribute call writes into the same TypedValue. Only the icon lookup checks
        // its result, and only the last value reaches applyPostSplashTheme.
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
            k0.m_2.w(activity, value.resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, value, true)
        applyPostSplashTheme(theme, value)
    }

    /**
     * With no active network this reports false, never null.
     */
    fun isNetworkConnected(): Boolean {
        val activeNetworkInfo: NetworkInfo? =
            ((primary as Context).getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * The lock on the listener list is held while listeners run. A listener must not add to or
     * remove from this list inside accept, or the iteration throws
     * ConcurrentModificationException.
     */
    fun notifyStatus(reachable: Boolean) {
        synchronized(secondary as ArrayList<*>) {
            for (listener in secondary as ArrayList<sg.j_2>) {
                listener.accept(if (reachable) rg.d_2.REACHABLE else rg.d_2.UNREACHABLE)
            }
        }
    }

    /**
     * Only a reachable status is pushed here; coming to the foreground while offline notifies
     * nobody.
     */
    fun onForeground() {
        oe.a_2.q(1, "AndroidConnectivityMonitor", "App has entered the foreground.")
        if (isNetworkConnected()) {
            notifyStatus(true)
        }
    }

    /**
     * The condition is stored before the pre-draw listener is added, so the listener already sees
     * it on the first frame.
     */
    fun setWaitCondition(condition: a0.h_2) {
        secondary = condition
        val view = (primary as MainActivity).findViewById<View>(android.R.id.content)
        view.viewTreeObserver.addOnPreDrawListener(io.sentry.android.replay.x_2(this, view, 1))
    }

    fun applyPostSplashTheme(theme: Resources.Theme, value: TypedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
            val resourceId = value.resourceId
            // A resource id of 0 means the attribute gave no usable theme, so the current theme is
            // kept.
            if (resourceId != 0) {
                (primary as MainActivity).setTheme(resourceId)
            }
        }
    }

    /**
     * The user callback is wrapped together with its sequence and runs on the handler taken from
     * the x.g_2 holder.
     */
    @Throws(CameraAccessException::class)
    fun startRepeatingBurst(
        requests: List<CaptureRequest>,
        userSequence: l0.f_2,
        userCallback: CameraCaptureSession.CaptureCallback,
    ): Int {
        val wrappedCallback = a0.i_2(userSequence, userCallback)
        val handlerHolder = secondary as x.g_2
        return (primary as CameraCaptureSession).setRepeatingBurst(requests, wrappedCallback, handlerHolder.a)
    }

    fun updateValue(value: Int) {
        (secondary as c1_2).i(value)
    }

    @Throws(CameraAccessException::class)
    fun startRepeatingRequest(
        request: CaptureRequest,
        userSequence: l0.f_2,
        userCallback: CameraCaptureSession.CaptureCallback,
    ): Int {
        val wrappedCallback = a0.i_2(userSequence, userCallback)
        val handlerHolder = secondary as x.g_2
        return (primary as CameraCaptureSession).setRepeatingRequest(request, wrappedCallback, handlerHolder.a)
    }

    /**
     * Instances of kind 19 ignore failure; every other kind treats a failed future as a broken
     * invariant and throws.
     */
    override fun onFailure(error: Throwable) {
        when (kind) {
            19 -> return
            else -> throw IllegalStateException(error)
        }
    }

    /**
     * A parse failure is reported through u instead of o. Exceptions thrown by either callback are
     * caught and printed so they never reach the OkHttp thread that delivered the response. The o
     * call sits outside the parse try, so its exceptions are never reported as a failure through
     * u.
     */
    override fun onResponse(call: Call, response: Response) {
        val callback = primary as g_2
        val okHttpCall = secondary as x_2
        val parsed: o0_2
        try {
            parsed = okHttpCall.c(response)
        } catch (e: Throwable) {
            y0_2.r(e)
            try {
                callback.u(okHttpCall, e)
            } catch (t: Throwable) {
                y0_2.r(t)
                t.printStackTrace()
            }
            return
        }
        try {
            callback.o(okHttpCall, parsed)
        } catch (e: Throwable) {
            y0_2.r(e)
            e.printStackTrace()
        }
    }

    /**
     * Two items are equal when the selector maps them to equal keys.
     */
    override fun areCompatible(first: Any?, second: Any?): Boolean {
        val selector = primary as t1.u_2
        return selector.b(first) == selector.b(second)
    }

    override fun onFailure(call: Call, e: IOException) {
        try {
            (primary as g_2).u(secondary as x_2, e)
        } catch (t: Throwable) {
            y0_2.r(t)
            t.printStackTrace()
        }
    }

    /**
     * Steps forward with y until the character at the new offset is not whitespace. Reaching -1 or
     * the end of the text returns -1.
     */
    override fun d(offset: Int): Int {
        val text = primary as CharSequence
        var index = offset
        do {
            index = (secondary as d9.d_2).y(index)
            if (index == -1 || index == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[index]))
        return index
    }

    /**
     * Steps back with F until the character before the offset is not whitespace. Reaching -1 or
     * offset 0 returns -1.
     */
    override fun e(offset: Int): Int {
        var index = offset
        do {
            index = (secondary as d9.d_2).F(index)
            if (index == -1 || index == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index - 1]))
        return index
    }

    /**
     * Walks the set's linked entries in order and keeps at most seven elements per selector key.
     * The counts are cleared first. The first seven elements with a key raise its count to 7, and
     * every later one is removed.
     */
    override fun getSlotsToRetain(entries: d1.c1_2) {
        val counts = secondary as d1.g0_2
        counts.a()
        val set = entries.b as d1.l0_2
        val elements = set.b
        val links = set.c
        var index = set.e
        while (index != Int.MAX_VALUE) {
            // The next index is packed into bits 31 to 61 of the link word; Int.MAX_VALUE ends the
            // chain. For example, a link of 5L shl 31 gives next = 5. It is read before the
            // current element may be removed.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (primary as t1.u_2).b(element)
            val slot = counts.d(key)
            var count = if (slot >= 0) counts.c[slot] else 0
            if (count == 7) {
                entries.remove(element)
            } else {
                count++
                counts.h(count, key)
            }
            index = next
        }
    }

    override fun g(offset: Int): Int {
        var index = offset
        do {
            index = (secondary as d9.d_2).F(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index]))
        return index
    }

    override fun get(): Any? {
        val first = (primary as eo.a_2).get() as b1_2
        val second = (secondary as yh.c_2).get() as wh.c1_2
        return wh.q0(first, second)
    }

    override fun h(offset: Int): Int {
        var index = offset
        do {
            index = (secondary as d9.d_2).y(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index - 1]))
        return index
    }

    /**
     * The key comes from the key function, so a later entry with the same key replaces the earlier
     * one.
     */
    fun putEntry(entry: ni.f_2) {
        (primary as ConcurrentHashMap<Any?, Any?>).put((secondary as ri.a_2).a(entry), entry)
    }

    /**
     * Applies the commands to the buffer in order. Commands before a failing one stay applied. The
     * error message lists the buffer length, composition, selection and every command, with the
     * one that failed marked.
     */
    fun applyCommands(commands: List<*>): x4.x_2 {
        var selectionToKeep: s4.n0_2? = null
        var currentCommand: x4.g_2? = null
        try {
            val size = commands.size
            currentCommand = null
            for (i in 0 until size) {
                currentCommand = commands[i] as x4.g_2
                currentCommand.a(secondary as d9.e_2)
            }
        } catch (e: Exception) {
            val message = StringBuilder()
            val length = ((secondary as d9.e_2).f as d9.d_2).p()
            val composition = (secondary as d9.e_2).c().toString()
            val buffer = secondary as d9.e_2
            message.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + s4.n0_2.i(s4.e0_2.b(buffer.b, buffer.c)) + "):"
            )
            message.append('\n')
            go.p_2.A0(commands, message, "\n", null, null, x4.h_2(currentCommand, this), 60)
            throw RuntimeException(message.toString(), e)
        }
        val buffer = secondary as d9.e_2
        val text = (buffer.f as d9.d_2).toString()
        val annotatedText = s4.g_2(text)
        val current = secondary as d9.e_2
        val selection = s4.e0_2.b(current.b, current.c)
        val selectionRange = s4.n0_2(selection)
        if (!s4.n0_2.h((primary as x4.x_2).b)) {
            selectionToKeep = selectionRange
        }
        val newSelection = if (selectionToKeep != null) {
            selectionToKeep.a
        } else {
            s4.e0_2.b(s4.n0_2.f(selection), s4.n0_2.g(selection))
        }
        val composition = (secondary as d9.e_2).c()
        val value = x4.x_2(annotatedText, newSelection, composition)
        // The result becomes primary, so the next batch compares its selection against this value.
        primary = value
        return value
    }

    /**
     * The flag is set before the future is cancelled with interruption, so running work can see
     * it. Clearing primary makes a second call a no-op.
     */
    fun cancel() {
        val pending = primary as s4.j0_2?
        if (pending != null) {
            (pending.c as AtomicBoolean).set(true)
            (pending.b as ScheduledFuture<*>).cancel(true)
        }
        primary = null
    }

    @Throws(CameraAccessException::class)
    fun startBurst(
        requests: List<CaptureRequest>,
        userSequence: l0.f_2,
        userCallback: CameraCaptureSession.CaptureCallback,
    ): Int {
        val wrappedCallback = a0.i_2(userSequence, userCallback)
        val handlerHolder = secondary as x.g_2
        return (primary as CameraCaptureSession).captureBurst(requests, wrappedCallback, handlerHolder.a)
    }

    /**
     * Creates the codec by name inside a trace section. If anything later fails, the adapter is
     * released if it was already built, otherwise the bare codec, and the exception is rethrown.
     */
    @Throws(IOException::class)
    override fun i(configuration: j1_2): h4.w0_2 {
        val codecName = (configuration.a as y7.l_2).a
        var codecAdapter: h4.w0_2? = null
        var mediaCodec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$codecName")
            mediaCodec = MediaCodec.createByCodecName(codecName)
            val bufferEnqueuer = y7.d_2(mediaCodec, (secondary as y7.b_2).get() as HandlerThread?)
            codecAdapter = h4.w0_2(
                mediaCodec, (primary as y7.b_2).get() as HandlerThread?, bufferEnqueuer, configuration.f as s4.j0_2?
            )
            Trace.endSection()
            // Flag value 8 is passed only when there is no output surface, the codec's h is set
            // and the SDK is 35 or later; in every other case it is 0.
            val surface = configuration.d as Surface?
            val flags = if (surface == null && (configuration.a as y7.l_2).h && Build.VERSION.SDK_INT >= 35) 8 else 0
            h4.w0_2.n(codecAdapter, configuration.b as MediaFormat?, surface, configuration.e as MediaCrypto?, flags)
            return codecAdapter
        } catch (e: Exception) {
            if (codecAdapter == null) {
                mediaCodec?.release()
            } else {
                codecAdapter.release()
            }
            throw e
        }
    }

    /**
     * For kind 19, the camera is closed only after its last C0 entry is removed, and only in state
     * 1 or 5, state 6, or state 7 with a non-zero x0. Other kinds release the Surface before its
     * SurfaceTexture.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            19 -> {
                val camera = secondary as w.x_2
                camera.C0.remove(primary as a1_2)
                val state = w.v_2.k(camera.Y0)
                if (state != 1 && state != 5) {
                    if (state != 6 && (state != 7 || camera.x0 == 0)) {
                        return
                    }
                    camera.v("Camera reopen required. Checking if the current camera can be closed safely.", null)
                }
                if (camera.C0.isEmpty()) {
                    if (camera.w0_3 != null) {
                        camera.v("closing camera", null)
                        camera.w0_3?.close()
                        camera.w0_3 = null
                    }
                }
            }
            else -> {
                (primary as? Surface ?: secondary as? Surface)?.release()
                (primary as? SurfaceTexture ?: secondary as? SurfaceTexture)?.release()
            }
        }
    }

    /**
     * Returns the renderers in a fixed order: video, audio, text, metadata, then the last two.
     */
    fun createRenderers(
        eventHandler: Handler,
        videoListener: r7.u_2?,
        audioListener: r7.u_2?,
        textOutput: r7.u_2?,
        metadataOutput: r7.u_2?,
    ): Array<r7.e_2> {
        val renderers = ArrayList<r7.e_2>()
        val context = primary as Context
        val videoBuilder = h8.h_2(context)
        val codecSelector = secondary as e6.n_2
        videoBuilder.c = codecSelector
        videoBuilder.d = 5000L
        videoBuilder.e = eventHandler
        videoBuilder.f = videoListener
        videoBuilder.g = 50
        // The builder must not have been built already. The event handler and the video listener
        // must be given together or both left null.
        l7.b_2.i(!videoBuilder.b)
        val handler = videoBuilder.e
        l7.b_2.i(handler == null && videoBuilder.f == null || handler != null && videoBuilder.f != null)
        videoBuilder.b = true
        renderers.add(h8.j_2(videoBuilder))
        val sinkBuilder = t7.m_2(context)
        l7.b_2.i(!sinkBuilder.d)
        sinkBuilder.d = true
        if (sinkBuilder.c == null) {
            sinkBuilder.c = s4.j0_2(arrayOf<j7.h_2>())
        }
        if (sinkBuilder.g == null) {
            sinkBuilder.g = MultiDispatcher(context, 11)
        }
        val audioSink = t7.s_2(sinkBuilder)
        renderers.add(t7.u_2(context, codecSelector, eventHandler, audioListener, audioSink))
        val textLooper = eventHandler.looper
        renderers.add(d8.f_2(textOutput, textLooper))
        val metadataLooper = eventHandler.looper
        renderers.add(z7.b_2(metadataOutput, metadataLooper))
        renderers.add(z7.b_2(metadataOutput, metadataLooper))
        renderers.add(i8.b_2())
        renderers.add(x7.e_2(r6.k(context, 2)))
        return renderers.toTypedArray()
    }

    fun dispatchPreCreated(fragment: w6.t_2, recursive: Boolean) {
        val parent = (primary as w6.j0_2).z
        if (parent != null) {
            parent.l().p.dispatchPreCreated(fragment, true)
        }
        // Callbacks are only read; none is invoked for this event.
        for (holder in secondary as CopyOnWriteArrayList<w6.a0_2>) {
            holder.a
        }
    }

    fun dispatchHostAttached(fragment: w6.t_2, recursive: Boolean) {
        val manager = primary as w6.j0_2
        val host = manager.x.c
        val parent = manager.z
        if (parent != null) {
            parent.l().p.dispatchHostAttached(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<w6.a0_2>) {
            holder.a.a(manager, fragment, host)
        }
    }

    fun dispatchSaveState(fragment: w6.t_2, savedInstanceState: Bundle?, recursive: Boolean) {
        val manager = primary as w6.j0_2
        val parent = manager.z
        if (parent != null) {
            parent.l().p.dispatchSaveState(fragment, savedInstanceState, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<w6.a0_2>) {
            holder.a.b(manager, fragment)
        }
    }

    fun dispatchPaused(fragment: w6.t_2, recursive: Boolean) {
        val manager = primary as w6.j0_2
        val parent = manager.z
        if (parent != null) {
            parent.l().p.dispatchPaused(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<w6.a0_2>) {
            holder.a.c(manager, fragment)
        }
    }

    fun dispatchDestroyed(fragment: w6.t_2, recursive: Boolean) {
        val manager = primary as w6.j0_2
        val parent = manager.z
        if (parent != null) {
            parent.l().p.dispatchDestroyed(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<w6.a0_2>) {
            holder.a.d(manager, fragment)
        }
    }

    fun dispatchStopped(fragment: w6.t_2, recursive: Boolean) {
        val manager = primary as w6.j0_2
        val parent = manager.z
        if (parent != null) {
            parent.l().p.dispatchStopped(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<w6.a0_2>) {
            holder.a.e(manager, fragment)
        }
    }

    fun dispatchPreAttached(fragment: w6.t_2, recursive: Boolean) {
        val manager = primary as w6.j0_2
        val host = manager.x.c
        val parent = manager.z
        if (parent != null) {
            parent.l().p.dispatchPreAttached(fragment, true)
        }
        // Callbacks are only read; none is invoked for this event.
        for (holder in secondary as CopyOnWriteArrayList<w6.a0_2>) {
            holder.a
        }
    }

    fun dispatchPreDetached(fragment: w6.t_2, recursive: Boolean) {
        val parent = (primary as w6.j0_2).z
        if (parent != null) {
            parent.l().p.dispatchPreDetached(fragment, true)
        }
        // Callbacks are only read; none is invoked for this event.
        for (holder in secondary as CopyOnWriteArrayList<w6.a0_2>) {
            holder.a
        }
    }

    constructor(kind: Int, primary: Any?, secondary: Any?, marker: Boolean) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    constructor(manager: w6.j0_2) {
        kind = 23
        primary = manager
        secondary = CopyOnWriteArrayList<w6.a0_2>()
    }

    constructor(session: CameraCaptureSession, handlerHolder: x.g_2) {
        kind = 25
        primary = session
        secondary = handlerHolder
    }

    constructor(keyFunction: ri.a_2) {
        kind = 3
        primary = ConcurrentHashMap<Any?, Any?>()
        secondary = keyFunction
    }

    constructor(states: Map<*, *>) {
        kind = 7
        primary = states
        secondary = yq.l_2("Java nullability annotation states").c(k3.g_2(this, 21))
    }

    /**
     * For kind 2, primary is the context and secondary the listener list. Kind 11 keeps the
     * application context. Any other kind wraps the context in e6.n_2.
     */
    constructor(context: Context?, kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                secondary = ArrayList<Any?>()
                // The non-null check runs before the context is first used.
                od.e_2.B(context != null, "Context must be non-null")
                primary = context
                val connectivityManager = context!!.getSystemService("connectivity") as ConnectivityManager?
                val applicationContext = context.applicationContext as Application
                val inForeground = AtomicBoolean()
                applicationContext.registerActivityLifecycleCallbacks(rg.c_2(this, inForeground))
                applicationContext.registerComponentCallbacks(o3.d_2(inForeground, 1))
                // Changes come through a default-network callback when ConnectivityManager is
                // available, and through the connectivity broadcast otherwise.
                if (connectivityManager != null) {
                    connectivityManager.registerDefaultNetworkCallback(gn.j1_2(this, 3))
                } else {
                    context.registerReceiver(
                        nm.a_2(this, 1),
                        IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                    )
                }
            }

            11 -> primary = context!!.applicationContext

            else -> {
                primary = context
                secondary = e6.n_2(context, 0.toByte())
            }
        }
    }

    constructor(selector: t1.u_2) {
        kind = 8
        primary = selector
        secondary = d1.g0_2()
    }

    constructor(editText: q.m_2) {
        kind = 10
        primary = editText
        val watcher = t6.i_2(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // The shared factory is created once under t6.a_2.a's lock. If the ChangeWatcher class
        // cannot be found, c is left unset but the factory is still published.
        if (t6.a_2.b == null) {
            synchronized(t6.a_2.a as Any) {
                if (t6.a_2.b == null) {
                    val factory = t6.a_2()
                    try {
                        t6.a_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            t6.a_2::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    t6.a_2.b = factory
                }
            }
        }
        editText.setEditableFactory(t6.a_2.b)
    }

    constructor(activity: MainActivity) {
        kind = 22
        primary = activity
        secondary = t2.f_2(19)
    }

    constructor(owner: bk.m_2) {
        kind = 26
        primary = owner
        secondary = c1_2(-1)
    }

    constructor(camera: w.x_2) {
        kind = 20
        secondary = camera
        primary = null
    }

}
