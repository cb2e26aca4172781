/*
 * Bundles several unrelated behaviours into one class chosen by an integer kind. These are
 * deserializing annotation arguments against a module, persisting an installation record as JSON
 * in the app's files directory, and looking up a connected device session by UUID to drive its
 * inputs and system features. It also removes map entries and releases a Surface with its
 * SurfaceTexture. Each constructor sets kind and fills the untyped slots primary and secondary,
 * and each method casts them unchecked, so a method works only on an instance built by the
 * matching constructor. Annotation work recurses through deserializeAnnotation, resolveValue and
 * conformsToExpectedType, while persist and readPersisted share the file cached by getDataFile.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.internal2

import android.graphics.SurfaceTexture
import android.view.Surface
import com.solosglasses.solosairgosdk.common.SolosGlassesException
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.ui.EventDispatcher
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
import org.json.JSONException
import org.json.JSONObject
import app.bluetooth.Qcc5126Core as DeviceSession
import app.bluetooth.DeviceStateProvider
import app.bluetooth.InputBinding
import app.bluetooth.InputModifier
import app.bluetooth.SensorFeature as InputsService
import app.bluetooth.InputFunction as SensorFeature
import app.bluetooth.SessionGate
import app.bluetooth.DeviceSession as SolosDeviceSession
import ul.InputSettings
import t2.g
import t2.h
import t2.e
import t2.f
import t2.k
import t2.m
import t2.b0
import t2.l
import s4.a
import s4.f
import s4.g
import s4.h
import x4.b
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

// The built kinds of the merged class: the app's glasses kinds (4 the session, 13 the camera's system
// update request, 15 the touchpad) and the library kinds that build here (17, 18 kotlin-reflect's annotation
// deserializer, 28 Firebase's persisted installation, the Compose runtime's nested content map, the
// Surface release callback). The library kinds that can't be built stand in MultiDispatcherLibraryKinds.kt,
// out of the build: their libraries run their own copies, and what they inline has no public call.
@Suppress("UNCHECKED_CAST")
class MultiDispatcher : m0.c_2<Any?> {
    /**
     * Set once by each constructor; onFailure and onSuccess switch on it, though every branch
     * there takes the same else path.
     */
    @JvmField
    val kind: Int

    /**
     * Meaning depends on kind: a module, the cached data File, a session core, a Surface, a
     * counter or another dispatcher. Methods cast it without checking, so a wrong kind throws
     * ClassCastException.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot, read with the same unchecked casts as primary, e.g. a not-found-classes
     * holder, a device UUID, an app object or a SurfaceTexture.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Takes secondary before primary, the reverse of the four-argument constructor further down.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    private fun ignoreError(error: Throwable) {}

    /**
     * Checks a resolved constant against the declared parameter type using the proto's type tag
     * mapped through the switch table. Tag 13 (the array case of resolveValue) is checked element
     * by element. Tag 10 passes when the expected type has no class descriptor or the descriptor
     * satisfies isKClass. Any other tag passes only if the constant's type in the module equals
     * expectedType.
     */
    fun conformsToExpectedType(constant: nq.g_2, expectedType: zq.v_2, value: dq.d_2): Boolean {
        val module = primary as jp.x_2
        val valueType = value.c
        val index = if (valueType == null) -1 else vq.b_2.`$SwitchMap$dq$c_2`[valueType.ordinal]
        if (index != 10) {
            if (index != 13) {
                return constant.a(module) == expectedType
            }
            // A non-array constant under the array tag, or an array whose length differs from the
            // proto's, falls through to the IllegalStateException below.
            if (constant is nq.b_2) {
                val elements = constant.a as List<*>
                if (elements.size == value.x0.size) {
                    // Every element is checked against this single type derived from expectedType
                    // through the module.
                    val elementType = module.h().f(expectedType)
                    val indices = gi.a0_2.B(elements as Collection<*>)
                    // No indices means an empty array, which conforms trivially.
                    if (indices is Collection<*> && indices.isEmpty()) {
                        return true
                    }
                    val iterator = indices.iterator()
                    // Recurses per element, so nested arrays are checked at every depth; the first
                    // mismatch returns false at once.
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
        // With no class descriptor to inspect, the value is accepted.
        if (classDescriptor == null) {
            return true
        }
        return gp.h_2.isKClass(classDescriptor)
    }

    /**
     * Lazily creates the data file under the app's files directory with double-checked locking on
     * this, caching it in primary so later calls skip the lock. The name embeds the app's f()
     * result: for abc it is PersistedInstallation.abc.json.
     */
    fun getDataFile(): File {
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    val app = secondary as se.f_2
                    // a() is called before reading the app's files directory, the same order
                    // persist uses.
                    app.a()
                    val filesDir = app.a.getFilesDir()
                    val name = "PersistedInstallation." + (secondary as se.f_2).f() + ".json"
                    primary = File(filesDir, name)
                }
            }
        }
        return primary as File
    }

    /**
     * Returns the session in the core's AtomicReference only if its deviceUuid equals the UUID
     * stored in secondary. Both no session and a different device throw the same exception, so
     * callers get a session for exactly this device or fail.
     */
    fun requireSession(): SolosDeviceSession {
        val session = ((primary as DeviceSession).connectedDevice as AtomicReference<*>).get() as SolosDeviceSession?
        if (session == null) {
            throw SolosGlassesException()
        }
        if (!session.deviceUuid.equals(secondary as String)) {
            throw SolosGlassesException()
        }
        return session
    }

    /**
     * Serialises the entry to JSON, writes it to a temp file in the files directory, then renames
     * that over the data file. Status is stored as the number w.v_2.k returns. JSON and IO
     * exceptions, including a failed rename, are caught at the end, so persist returns normally
     * whether or not the file was written.
     */
    fun persist(entry: xg.b_2) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.a)
            json.put("Status", w.v_2.k(entry.b))
            json.put("AuthToken", entry.c)
            json.put("RefreshToken", entry.d)
            json.put("TokenCreationEpochInSecs", entry.f)
            json.put("ExpiresInSecs", entry.e)
            json.put("FisError", entry.g)
            val app = secondary as se.f_2
            app.a()
            val file = File.createTempFile("PersistedInstallation", "tmp", app.a.getFilesDir())
            try {
                val stream = ap.j0_2.l(FileOutputStream(file), file)
                try {
                    stream.write(json.toString().toByteArray(Charsets.UTF_8))
                } finally {
                    stream.close()
                }
                // renameTo reports failure by returning false, so it is turned into an IOException
                // to reach the cleanup below.
                if (!file.renameTo(getDataFile())) {
                    throw IOException("unable to rename the tmpfile to PersistedInstallation")
                }
            } catch (e: IOException) {
                // Deletes the temp file before rethrowing to the outer catch, so no temp file is
                // left behind.
                file.delete()
                throw e
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * Reads the data file in 16384-byte chunks into memory and parses it. A missing, unreadable or
     * malformed file yields an empty JSONObject, so every field takes its default: null strings, 0
     * status and 0 times.
     */
    fun readPersisted(): xg.b_2 {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val json: JSONObject = try {
            val file = getDataFile()
            a.a_2.p(file, FileInputStream(file)).use { input ->
                while (true) {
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
        // The stored status number indexes the array from w.v_2.n(5); a zero entry is rejected as
        // a null registration status.
        val registrationStatus = w.v_2.n(5)[status]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        setFlags = setFlags or 2 or 1
        // Both flag bits are set on every path above, so a nonzero status builds the entry here.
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
     * Converts one serialized argument by its type tag. Tags 1, 3 and 4 narrow value.d to byte,
     * short or int, while tag 5 keeps the long. Each uses the unsigned constant when the flag read
     * from value.z0 is set: an unsigned byte stored as d = 200 becomes nq.y_2 of byte -56. Char
     * and boolean also come from d, tags 6 and 7 from e and f, and strings from the name resolver.
     */
    fun resolveValue(expectedType: zq.v_2, value: dq.d_2, nameResolver: fq.f_2): nq.g_2 {
        val isUnsigned = fq.e_2.M.e(value.z0)
        val valueType = value.c
        return when (if (valueType == null) -1 else vq.b_2.`$SwitchMap$dq$c_2`[valueType.ordinal]) {
            1 -> {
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

            8 -> nq.c_2(value.d != 0L)

            9 -> nq.w_2(nameResolver.getString(value.g))

            // Tags 10 and 11 both start from a class id resolved by name; 10 pairs it with
            // value.y0, 11 with a name resolved from value.Z.
            10 -> nq.s_2(ap.j0_2.u(nameResolver, value.Y), value.y0)

            11 -> nq.i_2(ap.j0_2.u(nameResolver, value.Y), ap.j0_2.A(nameResolver, value.Z))

            12 -> {
                val annotation = value.w0
                // Nested annotations go back through deserializeAnnotation with the same resolver.
                nq.a_2(deserializeAnnotation(annotation, nameResolver) as Any)
            }

            13 -> {
                val elements = value.x0 as Iterable<*>
                // Each element is resolved against the type from module.h().e(); expectedType is
                // only attached to the resulting array constant.
                val resolved = ArrayList<Any?>(go.q_2.b0(elements, 10))
                for (element in elements) {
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
     * Stops the current inputs service, then builds bindings for each enabled flag: a adds
     * power-off, b adds play and pause music, c adds open and close voice assistant. It hands them
     * to the inputs service looked up again. Each lookup throws if the device is gone or replaced;
     * if no inputs feature exists, nothing is applied and the call returns immediately.
     */
    suspend fun applyInputSettings(settings: InputSettings) {
        val inputs = (primary as MultiDispatcher).requireSession().features.get("inputs") as InputsService?
        if (inputs != null) {
            inputs.stop()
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
        val currentInputs = (primary as MultiDispatcher).requireSession().features.get("inputs") as InputsService?
        if (currentInputs != null) {
            // Hands the bindings to the inputs service on the main dispatcher and waits for it to resume.
            suspendCoroutine<Any?> { continuation ->
                nr.e0_2.A(
                    nr.e0_2.b(sr.m_2.a),
                    null,
                    { _: Any?, _: Any? -> currentInputs.setBindings(bindings); continuation.resumeWith(Result.success(Unit)) },
                    3
                )
            }
        }
    }

    /**
     * Every kind throws, wrapping the error, so a failed future surfaces as an
     * IllegalStateException with the cause attached.
     */
    override fun onFailure(error: Throwable) {
        when (kind) {
            else -> throw IllegalStateException("Future should never fail. Did it get completed by GC?", error)
        }
    }

    /**
     * Removes key from the object in secondary; a removed value that is not a MutableObjectList
     * throws ClassCastException.
     */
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

    fun handleEvent(event: p4.b0_2) {}

    /**
     * Releases the Surface in primary before the SurfaceTexture in secondary, whatever the result
     * value.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            else -> {
                (primary as Surface).release()
                (secondary as SurfaceTexture).release()
            }
        }
    }

    /**
     * Resolves the class id to a class in the module, with secondary as the not-found-classes
     * holder. Arguments are mapped only when the proto has some and the class passes both checks.
     * Each argument is matched by name to a parameter of the constructor picked by go.p_2.U0. With
     * no arguments, a failed check or no constructor, the annotation gets the empty map go.v_2.a.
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
                // Sized from the parameter count through go.b0_2.Q, never below 16.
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
                    // An argument whose name matches no parameter leaves entry null and is
                    // dropped.
                    if (parameter != null) {
                        val name = ap.j0_2.A(nameResolver, argument.c)
                        val type = (parameter as mp.r0_2).getType()
                        val valueProto = argument.d
                        val resolved = resolveValue(type, valueProto, nameResolver)
                        if (conformsToExpectedType(resolved, type, valueProto)) {
                            entry = resolved
                        }
                        // A non-conforming value becomes an error constant naming the actual and
                        // expected types, so the argument stays in the map instead of
                        // disappearing.
                        if (entry == null) {
                            entry = nq.j_2(
                                "Unexpected argument value: actual type " + valueProto.c + " != expected type " + type
                            )
                        }
                        // Pairs the argument name with its constant; go.b0_2.Y turns the collected
                        // pairs into the argument map.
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
        // Every annotation built here gets this same source object.
        val source = jp.l0_2.m0
        return kp.c_2(annotationType, arguments, source)
    }

    /**
     * Calls the session gate first on every path. Only when enabled does it call selectCamera on
     * the system feature. A missing system feature is skipped, while a missing or different device
     * throws from requireSession on the dispatcher in secondary.
     */
    suspend fun maybeRequestSystemUpdate(enabled: Boolean) {
        SessionGate.a.c()
        if (enabled) {
            val system = (secondary as MultiDispatcher).requireSession().features.get("system") as DeviceStateProvider?
            if (system != null) {
                system.selectCamera("")
            }
        }
    }

    /**
     * Takes primary before secondary; marker is not stored.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?, marker: Boolean) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Leaves both slots null.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * Session-lookup kind: requireSession reads the core and UUID set here.
     */
    constructor(core: DeviceSession, uuid: String) {
        kind = 4
        primary = core
        secondary = uuid
    }

    /**
     * Starts a coroutine during construction, so `this` collects the inputs events (kind 19) before the caller
     * gets the instance.
     */
    constructor(qccRef: MultiDispatcher) {
        kind = 15
        primary = qccRef
        secondary = com.google.android.gms.common.internal.t_2()
        val dispatcher: ur.e_2 = nr.o0_2.a
        val job: z1_2 = nr.e0_2.d()
        // Runs on the dispatcher nr.o0_2.a with a fresh job, so a failed session lookup throws
        // inside the coroutine, not in the constructor. A missing inputs feature or flow means
        // nothing is collected.
        nr.e0_2.b(jo.f_2.C(dispatcher, job)).launch { ((qccRef.requireSession().features.get("inputs") as InputsService?)?.checkSensorsEnabled() as Flow<Any?>?)?.collect(EventDispatcher(this@MultiDispatcher, 19)) }
    }

    /**
     * scope is not stored; secondary holds the session dispatcher that maybeRequestSystemUpdate
     * calls requireSession on.
     */
    constructor(scope: sr.d_2, name: String, qccRef: MultiDispatcher) {
        kind = 13
        primary = name
        secondary = qccRef
        ArrayList<Any?>()
    }

    /**
     * Backs deserializeAnnotation, resolveValue and conformsToExpectedType, which cast primary to
     * the module and secondary to the not-found-classes holder.
     */
    constructor(module: jp.x_2, notFoundClasses: tl.e_2) {
        kind = 18
        primary = module
        secondary = notFoundClasses
    }

    /**
     * primary stays null until the first getDataFile call fills it.
     */
    constructor(app: se.f_2) {
        kind = 28
        secondary = app
    }

    /**
     * Kind 17 gets two zeroed AtomicLong counters; any other kind gets two new d1.p0_2 objects,
     * the second of which removeEntry works on.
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
