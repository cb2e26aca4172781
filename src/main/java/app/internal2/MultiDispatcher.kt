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
import app.bluetooth.InputsService
import app.bluetooth.SensorFeature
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
     * Checks that a deserialized constant matches the type it is assigned to. For array values it
     * recurses into each element. For class-valued arguments it checks only that the type's
     * classifier is a class descriptor accepted by gp.h_2.b. Any other kind must equal
     * expectedType exactly.
     */
    fun conformsToExpectedType(constant: nq.g_2, expectedType: zq.v_2, value: dq.d_2): Boolean {
        val module = primary as jp.x_2
        val valueType = value.c
        val index = if (valueType == null) -1 else vq.b_2.`$SwitchMap$dq$c_2`[valueType.ordinal]
        if (index != 10) {
            if (index != 13) {
                return constant.a(module) == expectedType
            }
            if (constant is nq.b_2) {
                val elements = constant.a as List<*>
                // The element count must match the proto. A mismatch, or a constant that is not
                // nq.b_2, falls through to the IllegalStateException below. An empty array
                // conforms trivially.
                if (elements.size == value.x0.size) {
                    val elementType = module.h().f(expectedType)
                    val indices = gi.a0_2.B(elements as Collection<*>)
                    if (indices is Collection<*> && indices.isEmpty()) {
                        return true
                    }
                    val iterator = indices.iterator()
                    while ((iterator as zo.f_2).c) {
                        val position = (iterator as go.z_2).nextInt()
                        val element = elements[position] as nq.g_2
                        val elementValue = value.x0.get(position) as dq.d_2
                        if (!conformsToExpectedType(element, elementType, elementValue)) {
                            return false
                        }
                    }
                    return true
                }
            }
            throw IllegalStateException(
                "Deserialized ArrayValue should have the same number of elements as the original array value: $constant"
            )
        }
        val descriptor = expectedType.n0().a()
        val classDescriptor = if (descriptor is jp.e_2) descriptor else null
        // A classifier that is not a class descriptor is accepted without further checks.
        if (classDescriptor == null) {
            return true
        }
        return gp.h_2.b(classDescriptor, gp.m_2.P)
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
     * Lazily creates "PersistedInstallation.<f()>.json" in the app's files directory. The second
     * check under the lock stops two threads from both building the File.
     */
    fun getDataFile(): File {
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    val app = secondary as se.f_2
                    app.a()
                    val filesDir = app.a.getFilesDir()
                    val name = "PersistedInstallation." + (secondary as se.f_2).f() + ".json"
                    primary = File(filesDir, name)
                }
            }
        }
        return primary as File
    }

    fun requireSession(): SolosDeviceSession {
        val session = ((primary as DeviceSession).e as AtomicReference<*>).get() as SolosDeviceSession?
        if (session == null) {
            throw SolosGlassesException()
        }
        if (!session.e().equals(secondary as String)) {
            throw SolosGlassesException()
        }
        return session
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

    /**
     * Writes to a temp file in the same directory, then renames it over the data file, so a reader
     * never sees a half-written file. JSON and IO failures are swallowed, leaving the previous
     * file as it was.
     */
    fun persist(entry: xg.b_2) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.a)
            // Status is written with w.v_2.k and read back by indexing w.v_2.n(5). The two must
            // stay in step for the value to round-trip.
            json.put("Status", w.v_2.k(entry.b))
            json.put("AuthToken", entry.c)
            json.put("RefreshToken", entry.d)
            json.put("TokenCreationEpochInSecs", entry.f)
            json.put("ExpiresInSecs", entry.e)
            json.put("FisError", entry.g)
            val app = secondary as se.f_2
            app.a()
            val file = File.createTempFile("PersistedInstallation", "tmp", app.a.getFilesDir())
            val stream = ap.j0_2.l(FileOutputStream(file), file)
            stream.write(json.toString().toByteArray(Charsets.UTF_8))
            stream.close()
            // The rename target comes from getDataFile(), so primary is initialised here if it was
            // not already.
            if (!file.renameTo(getDataFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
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
     * A missing, unreadable or malformed file is treated as an empty object. Strings then default
     * to null, and status and both times default to 0.
     */
    fun readPersisted(): xg.b_2 {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val json: JSONObject = try {
            val file = getDataFile()
            a.a_2.p(file, FileInputStream(file)).use { input ->
                while (true) {
                    // Reads in 16 KiB chunks until read returns -1. The whole file is buffered
                    // before parsing.
                    val read = input.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                JSONObject(output.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid = json.optString("Fid", null)
        val status = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpoch = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresIn = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        var setFlags = 0 or 2 or 1
        // The stored status is used as an index into w.v_2.n(5). A value of 0 there, or an index
        // past its end, throws instead of returning an entry.
        val registrationStatus = w.v_2.n(5)[status]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        setFlags = setFlags or 2 or 1
        if (setFlags == 3 && registrationStatus != 0) {
            return xg.b_2(fid, registrationStatus, authToken, refreshToken, expiresIn, tokenCreationEpoch, fisError)
        }
        val missing = StringBuilder()
        if (registrationStatus == 0) {
            missing.append(" registrationStatus")
        }
        if ((setFlags and 1) == 0) {
            missing.append(" expiresInSecs")
        }
        if ((setFlags and 2) == 0) {
            missing.append(" tokenCreationEpochInSecs")
        }
        throw IllegalStateException(l1.h_2.h("Missing required properties:", missing))
    }

    /**
     * Turns one proto value into a constant. The switch index picks the kind of constant, and the
     * unsigned flag from z0 picks nq.y_2 for the integral kinds. A value with no type maps to -1
     * and throws.
     */
    fun resolveValue(expectedType: zq.v_2, value: dq.d_2, nameResolver: fq.f_2): nq.g_2 {
        val isUnsigned = fq.e_2.M.e(value.z0)
        val valueType = value.c
        return when (if (valueType == null) -1 else vq.b_2.`$SwitchMap$dq$c_2`[valueType.ordinal]) {
            1 -> {
                // The 64-bit field is narrowed through Int. For example, d = 300 becomes the byte
                // 44, and d = 70000 becomes the short 4464.
                val number = value.d.toInt().toByte()
                if (isUnsigned) nq.y_2(number) else nq.d_2(number)
            }

            2 -> nq.e_2(value.d.toInt().toChar())

            3 -> {
                val number = value.d.toInt().toShort()
                if (isUnsigned) nq.y_2(number) else nq.v_2(number)
            }

            4 -> {
                val number = value.d.toInt()
                if (isUnsigned) nq.y_2(number) else nq.k(number)
            }

            5 -> {
                val number = value.d
                if (isUnsigned) nq.y_2(number) else nq.t_2(number)
            }

            6 -> nq.c_2(value.e)

            7 -> nq.c_2(value.f)

            // Booleans are stored as a number; any non-zero value is true.
            8 -> nq.c_2(value.d != 0L)

            9 -> nq.w_2(nameResolver.getString(value.g))

            10 -> nq.s_2(ap.j0_2.u(nameResolver, value.Y), value.y0)

            11 -> nq.i_2(ap.j0_2.u(nameResolver, value.Y), ap.j0_2.A(nameResolver, value.Z))

            12 -> {
                val annotation = value.w0
                nq.a_2(deserializeAnnotation(annotation, nameResolver) as Any)
            }

            13 -> {
                val elements = value.x0 as Iterable<*>
                val resolved = ArrayList<Any?>(go.q_2.b0(elements, 10))
                for (element in elements) {
                    // Element types come from the module's h().e(), not from expectedType.
                    // conformsToExpectedType later checks the elements against the real element
                    // type.
                    val elementType = (primary as jp.x_2).h().e()
                    resolved.add(resolveValue(elementType, element as dq.d_2, nameResolver))
                }
                nq.x_2(resolved, expectedType)
            }

            else -> throw IllegalStateException(
                "Unsupported annotation argument type: " + value.c + " (expected " + expectedType + ")"
            )
        }
    }

    /**
     * Builds only the bindings whose flag is set, so all flags false sends an empty list. The
     * session is looked up again after f(), so requireSession can throw at either point.
     */
    suspend fun applyInputSettings(settings: InputSettings) {
        val inputs = (primary as MultiDispatcher).requireSession().c.get("inputs") as InputsService?
        if (inputs != null) {
            inputs.f()
        }
        val bindings = ArrayList<InputBinding>()
        if (settings.a) {
            val modifier = InputModifier.None
            bindings.add(InputBinding(SensorFeature.PowerOff, modifier, modifier))
        }
        if (settings.b) {
            val modifier = InputModifier.None
            bindings.add(InputBinding(SensorFeature.PlayMusic, modifier, modifier))
            bindings.add(InputBinding(SensorFeature.PauseMusic, modifier, modifier))
        }
        if (settings.c) {
            val modifier = InputModifier.None
            bindings.add(InputBinding(SensorFeature.OpenVoiceAssistant, modifier, modifier))
            bindings.add(InputBinding(SensorFeature.CloseVoiceAssistant, modifier, modifier))
        }
        val currentInputs = (primary as MultiDispatcher).requireSession().c.get("inputs") as InputsService?
        if (currentInputs != null) {
            // Hands the bindings to the inputs service on the main dispatcher and waits for it to resume.
            suspendCoroutine<Any?> { continuation ->
                nr.e0_2.A(
                    nr.e0_2.b(sr.m_2.a),
                    null,
                    i2.d0_2(2, null, ja.p_2(bindings, continuation, currentInputs, null, 3)),
                    3
                )
            }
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
            else -> throw IllegalStateException("Future should never fail. Did it get completed by GC?", error)
        }
    }

    fun removeEntry(key: t2.v0_2) {
        val removed = (secondary as d1.p0_2).g(key)
        if (removed != null) {
            if (removed !is androidx.collection.MutableObjectList<*>) {
                throw ClassCastException()
            }
            val values = removed.a
            if (removed.b > 0) {
                if (values[0] == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap"
                    )
                }
                throw ClassCastException()
            }
        }
    }

    /**
     * A parse failure is reported through u instead of o. Exceptions thrown by either callback are
     * caught and printed so they never reach the OkHttp thread that delivered the response. The o
     * call sits outside the parse try, so its exceptions are never reported as a failure through
     * u.
     */
    override fun a(call: Call, response: Response) {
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
    override fun b(first: Any?, second: Any?): Boolean {
        val selector = primary as t1.u_2
        return selector.b(first) == selector.b(second)
    }

    override fun c(call: Call, e: IOException) {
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
    override fun f(entries: d1.c1_2) {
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

    fun handleEvent(event: p4.b0_2) {}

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
                (primary as Surface).release()
                (secondary as SurfaceTexture).release()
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

    /**
     * Arguments are resolved only when the proto has some, the class check passes and go.p_2.U0
     * yields a constructor. Otherwise the annotation has no arguments.
     */
    fun deserializeAnnotation(proto: dq.g_2, nameResolver: fq.f_2): kp.c_2 {
        val classId = ap.j0_2.u(nameResolver, proto.c)
        val annotationClass = jp.v_2.f(primary as jp.x_2, classId, secondary as tl.e_2)
        var arguments: Map<*, *>
        if (proto.d.size != 0 && !br.j_2.f(annotationClass) && lq.d_2.n(annotationClass, 5)) {
            val constructors = annotationClass.e() as Collection<*>
            val constructor = go.p_2.U0(constructors as Iterable<*>) as mp.h_2?
            if (constructor != null) {
                val parameters = (constructor as mp.t_2).N() as Iterable<*>
                val capacity = go.b0_2.Q(go.q_2.b0(parameters, 10))
                // The map is sized from the parameter count, but never below 16.
                val parametersByName = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                for (parameter in parameters) {
                    parametersByName.put((parameter as mp.q0 as mp.l_2).getName(), parameter)
                }
                val argumentProtos = proto.d as Iterable<*>
                val entries = ArrayList<Any?>()
                for (item in argumentProtos) {
                    val argument = item as dq.e_2
                    val parameter = parametersByName.get(ap.j0_2.A(nameResolver, argument.c)) as mp.q0?
                    var entry: Any? = null
                    // An argument naming no constructor parameter is dropped. A value that fails
                    // the type check is kept as an nq.j_2 error value.
                    if (parameter != null) {
                        val name = ap.j0_2.A(nameResolver, argument.c)
                        val type = (parameter as mp.r0_2).getType()
                        val valueProto = argument.d
                        val resolved = resolveValue(type, valueProto, nameResolver)
                        if (conformsToExpectedType(resolved, type, valueProto)) {
                            entry = resolved
                        }
                        if (entry == null) {
                            entry = nq.j_2(
                                "Unexpected argument value: actual type " + valueProto.c + " != expected type " + type
                            )
                        }
                        entry = fo.k(name, entry)
                    }
                    if (entry != null) {
                        entries.add(entry)
                    }
                }
                arguments = go.b0_2.Y(entries)
            } else {
                arguments = go.v_2.a
            }
        } else {
            arguments = go.v_2.a
        }
        val annotationType = annotationClass.m()
        val source = jp.l0_2.m0
        return kp.c_2(annotationType, arguments, source)
    }

    /**
     * When enabling, d("") is sent to the "system" service if the session has one. Disabling does
     * nothing beyond SessionGate.a.c().
     */
    suspend fun setSystemEnabled(enabled: Boolean) {
        SessionGate.a.c()
        if (enabled) {
            val system = (secondary as MultiDispatcher).requireSession().c.get("system") as DeviceStateProvider?
            if (system != null) {
                system.d("")
            }
        }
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

    constructor(core: DeviceSession, uuid: String) {
        kind = 4
        primary = core
        secondary = uuid
    }

    /**
     * Starts a coroutine during construction, so `this` is passed to qr.v0_2 before the caller
     * gets the instance.
     */
    constructor(qccRef: MultiDispatcher) {
        kind = 15
        primary = qccRef
        secondary = com.google.android.gms.common.internal.t_2()
        val dispatcher: ur.e_2 = nr.o0_2.a
        val job: z1_2 = nr.e0_2.d()
        nr.e0_2.A(nr.e0_2.b(jo.f_2.C(dispatcher, job)), null, qr.v0_2(this, null, 10), 3)
    }

    constructor(scope: sr.d_2, name: String, qccRef: MultiDispatcher) {
        kind = 13
        primary = name
        secondary = qccRef
        ArrayList<Any?>()
    }

    constructor(manager: w6.j0_2) {
        kind = 23
        primary = manager
        secondary = CopyOnWriteArrayList<w6.a0_2>()
    }

    constructor(module: jp.x_2, notFoundClasses: tl.e_2) {
        kind = 18
        primary = module
        secondary = notFoundClasses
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

    constructor(app: se.f_2) {
        kind = 28
        secondary = app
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

    /**
     * Kind 17 holds two AtomicLong counters; every other kind holds two d1.p0_2 instances.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> {
                primary = AtomicLong()
                secondary = AtomicLong()
            }

            else -> {
                primary = d1.p0_2()
                secondary = d1.p0_2()
            }
        }
    }
}
