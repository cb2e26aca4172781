@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE") // Kotlin-internal DataStore classes (m6.*)
package app.dispatch4
import qr.d
import io.sentry.j

import android.bluetooth.BluetoothDevice
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.Log

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.v1.TraceMetric
import com.google.firestore.v1.ArrayValue
import com.google.firestore.v1.Value
import com.cysarex.assistant.db.user_db.UserBioModel

import io.sentry.b4_2
import io.sentry.c5_2
import io.sentry.exception.ExceptionMechanismException
import io.sentry.exception.a
import io.sentry.exception.b
import io.sentry.exception.c
import io.sentry.exception.d
import t.apply_2
import qr.k
import iq.b
import iq.d
import iq.g
import iq.h
import io.sentry.z5_2
import io.sentry.protocol.a
import io.sentry.protocol.b
import io.sentry.protocol.c
import io.sentry.protocol.d
import io.sentry.protocol.e
import io.sentry.protocol.f
import io.sentry.protocol.Y
import io.sentry.protocol.Z
import k5.a
import k5.b
import io.sentry.util.a

import java.io.File
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Stack
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.launch

import livekit.LivekitModels.ParticipantInfo

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

import app.audio.AssistantViewModel
import t2.g
import t2.h
import t2.e
import t2.f
import t2.P
import t2.q
import t2.s
import t2.k
import t2.m
import t2.l
import t2.U
import t2.r
import t2.z
import b3.j
import m6.a
import m6.b
import f5.b
import f5.c

/**
 * Holds a [target] object and behaves according to [kind], which selects
 * the role this instance plays.
 */
// TaggedDispatcher's library roles, out of the build (left-out.txt, README): Firestore's Value
// conversion and Firebase Performance's TraceMetric (not served), App Check's token continuation
// for reCAPTCHA (firebase-auth, not served), the Nordic BLE handler wrapper and LiveKit's
// participant factory (private fields), protobuf's RopeByteString balancer (package-private),
// kotlin-reflect's class finder (internal), DataStore's in-memory state cache (a state class
// that DataStore 1.1.7 lacks), a pattern cache, a BLE connection-state buffer and Compose's
// ManagedValuesStore (not in Compose 1.9.4). The app's roles and the library roles that compile
// are built in TaggedDispatcher.kt.
class TaggedDispatcher(@JvmField var target: Any?, @JvmField val kind: Int) :
    c3.d_2,
    Continuation<Any?, Any?>,
    lm.b_2,
    no.nordicsemi.android.ble.q_2,
    pf.a_2 {

    /** Creates a pattern cache holding up to [cacheSize] entries. */
    constructor(cacheSize: Int) : this(null, 26) {
        val holder = aj.d_2(9, 0.toShort())
        holder.b = cacheSize
        holder.c = oi.a_2(aj.a_2.b(cacheSize, 4, 3, 1), holder)
        target = holder
    }

    /** Creates a replaying buffer that starts with [initialState]. */
    constructor(initialState: ls.g_2) : this(null, 14) {
        target = qr.i_2.a(1, 2, pr.a_2.DROP_OLDEST).also {
            // The buffer is seeded before it becomes the target, so readers see `initialState`
            // first.
            it.d(initialState)
        }
    }

    constructor(kind: Int, marker: Byte) : this(null, kind) {
        when (kind) {
            12 -> {
                target = Stack<jq.d_2>()
            }
            20 -> {
                target = qr.i_2.c(m6.c1_2.b)
            }
            else -> {
                // Every kind other than 4, 5, 8, 12 and 20 gets a store. Entering a store that is
                // already marked as entered reports an error before it is entered.
                target = c3.c_2().also { store ->
                    if (!store.b) {
                        if (store.c) {
                            d3.a_2
                                .a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                        }
                        store.a()
                        store.c = true
                    }
                }
            }
        }
    }
    /** Replaces the current state with [newState] unless the current state is newer or final. */
    fun updateState(newState: m6.b1_2) {
        val flow = target as qr.a1_2
        var current: Any?
        var next: m6.b1_2
        do {
            current = flow.value
            // A do-while `continue` jumps to the `while` check with `next` still equal to
            // `current`, so the CAS writes back the same value and exits. A g0_2 state, or a d_2
            // whose `a` is not older than `newState.a`, is therefore kept. A concurrent change
            // makes the CAS fail and the loop re-reads.
            next = current as m6.b1_2
            // Only an s0_2 or `c1_2.b` is always replaced. A d_2 is replaced only when
            // `newState.a` is strictly greater, e.g. current 5 and new 6 replaces, but new 5 keeps
            // current.
            if (next !is m6.s0_2 && next != m6.c1_2.b) {
                if (next !is m6.d_2) {
                    if (next is m6.g0_2) {
                        continue
                    }
                    if (next is m6.r0_2) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw NoWhenBranchMatchedException()
                }
                if (newState.a <= next.a) {
                    continue
                }
            }
            next = newState
        } while (!flow.k(current, next))
    }

    override fun removeCallbacks(runnable: Runnable) {
        (((target as no.nordicsemi.android.ble.e0_2).a) as no.nordicsemi.android.ble.a_2)
            .a(runnable)
    }

    override fun post(runnable: Runnable) {
        // Runs inline on the calling thread.
        runnable.run()
    }

    override fun postDelayed(runnable: Runnable, delay: Long) {
        (((target as no.nordicsemi.android.ble.e0_2).a) as no.nordicsemi.android.ble.a_2)
            .f(runnable, delay)
    }

    override fun get(): Any? {
        // Throws IllegalStateException when no provider is held.
        val provider = target as ha.m_2? ?: throw IllegalStateException()
        return provider.get()
    }

    /** Builds a trace metric from the wrapped [Trace], including its subtraces and sessions. */
    fun toTraceMetric(): TraceMetric {
        val builder = TraceMetric.newBuilder()
        builder.p((target as Trace).d)
        builder.n((target as Trace).x0.a)
        builder.o((target as Trace).x0.c((target as Trace).y0))
        for (counter in (target as Trace).e.values) {
            val name = counter.a
            builder.m(counter.b.get(), name)
        }
        val subtraces = (target as Trace).Y
        if (!subtraces.isEmpty()) {
            for (trace in subtraces) {
                // Subtraces are converted recursively, each wrapped in a new instance.
                builder.l(TaggedDispatcher(trace, 1).toTraceMetric())
            }
        }
        val attributes = (target as Trace).attributes
        builder.d()
        (builder.b as TraceMetric).getMutableCustomAttributesMap().putAll(attributes)
        val trace = target as Trace
        val sessionList: List<lh.a_2>
        // The session list is copied under its own lock, skipping null entries. When `lh.a_2.b`
        // returns null, no sessions are added.
        synchronized(trace.g) {
            val list = ArrayList<lh.a_2>()
            for (session in trace.g) {
                if (session != null) {
                    list.add(session)
                }
            }
            sessionList = Collections.unmodifiableList(list)
        }
        val sessions = lh.a_2.b(sessionList)
        if (sessions != null) {
            val list = Arrays.asList(*sessions)
            builder.d()
            (builder.b as TraceMetric).addAllPerfSessions(list)
        }
        return builder.b() as TraceMetric
    }

    fun convertFields(map: Map<*, *>): HashMap<String, Any?> {
        val result = HashMap<String, Any?>()
        for (entry in map.entries) {
            // Keys must be Strings and values Firestore Values, otherwise the casts throw.
            result[entry.key as String] = toJavaValue(entry.value as Value)
        }
        return result
    }

    /** Converts a Firestore [Value] into its public API representation. */
    fun toJavaValue(value: Value): Any? {
        when (og.o.k(value)) {
            0 -> return null
            1 -> return value.booleanValue
            2 -> {
                // Integers come back as Long; all other numbers come back as Double.
                return if (value.valueTypeCase.equals(gi.m1_2.INTEGER_VALUE)) {
                    value.integerValue
                } else {
                    value.doubleValue
                }
            }
            3 -> {
                val timestamp = value.timestampValue
                return se.l_2(timestamp.seconds, timestamp.nanos)
            }
            4 -> {
                val behavior = w.v_2.k(fe.w_2.a)
                // With behavior 1 the server timestamp value is returned as a timestamp. With
                // behavior 2 the previous value is converted if there is one. Every other case
                // falls through to return null.
                if (behavior == 1) {
                    val server_timestamp = oe.b_2.y(value)
                    return se.l_2(
                        server_timestamp.seconds,
                        server_timestamp.nanos
                    )
                } else if (behavior == 2) {
                    val previous_value = oe.b_2.z(value)
                    if (previous_value != null) {
                        return toJavaValue(previous_value)
                    }
                }
            }
            5 -> return value.stringValue
            6 -> {
                val bytesValue = value.bytesValue
                se.b_2.P(bytesValue, "Provided ByteString must not be null.")
                return jg.a_2(bytesValue)
            }
            7 -> {
                val firestore = (target as FirebaseFirestore)
                val resourceName = og.m_2.j(value.referenceValue)
                // A reference must have the form projects/<project>/databases/<database>/...;
                // anything shorter fails here.
                od.e_2.B(
                    resourceName.a.size > 3 && resourceName.f(0) == "projects" && resourceName.f(2) == "databases",
                    "Tried to parse an invalid resource name: %s",
                    resourceName
                )
                val projectId = resourceName.f(1)
                val databaseName = resourceName.f(3)
                val databaseId = og.f_2(
                    projectId,
                    databaseName
                )
                val documentKey = og.h_2.c(value.referenceValue)
                val currentDatabase = firestore.c
                // A reference into another database is only logged and is then resolved against
                // this instance's database.
                if (databaseId != currentDatabase) {
                    oe.a_2.q(
                        2,
                        "DocumentSnapshot",
                        "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.",
                        documentKey.a,
                        projectId,
                        databaseName,
                        currentDatabase.a,
                        currentDatabase.b
                    )
                }
                return jg.c_2(
                    documentKey,
                    firestore
                )
            }
            8 -> return jg.i_2(
                value.geoPointValue.latitude,
                value.geoPointValue.longitude
            )
            9 -> {
                val arrayValue: ArrayValue = value.arrayValue
                val arrayList: ArrayList<Any?> = ArrayList<Any?>(arrayValue.valuesCount)
                for (value1 in arrayValue.valuesList) {
                    arrayList.add(toJavaValue(value1))
                }
                return arrayList
            }
            10 -> {
                // `!!` throws if the map has no "value" field. Entries that are not doubles read
                // as the protobuf default 0.0.
                val valuesList: List<Value> =
                    (value.mapValue.fieldsMap["value"] as Value?)!!.arrayValue.valuesList
                val ds = DoubleArray(valuesList.size)
                for (i in 0 until valuesList.size) {
                    ds[i] = valuesList[i].doubleValue
                }
                return jg.k(ds)
            }
            11 -> return convertFields(value.mapValue.fieldsMap)
            else -> {
                od.e_2.s("Unknown value type: " + value.valueTypeCase)
                throw NullPointerException()
            }
        }
        return null
    }

    /**
     * Creates a participant for the given [info] using the dependencies held by the target.
     */
    fun buildParticipant(info: ParticipantInfo): mn.y0_2 {
        val providers = (target as io.sentry.util.network.d_2)
        val client = (providers.b as lm.c_2).get() as gn.t1_2
        val ioDispatcher = ur.d_2.c
        k0.m_2.g(ioDispatcher)
        val defaultDispatcher = nr.o0_2.a
        k0.m_2.g(defaultDispatcher)
        val options = (providers.c as bl.t_2).b as on.t_2
        val settings = (providers.d as bl.t_2).b as on.w_2
        return mn.y0_2(
            info,
            client,
            ioDispatcher,
            defaultDispatcher,
            options,
            settings
        )
    }

    /**
     * Pushes a byte string onto the stack of rope pieces, merging smaller pieces
     * so that the stack stays balanced.
     */
    fun pushRope(byteString: jq.d_2) {
        if (byteString.g()) {
            val size = byteString.size()
            val lengths = jq.w_2.Y
            // When the size is not found, binarySearch returns -(insertionPoint)-1. The two steps
            // turn that into insertionPoint-1, the last entry below `size`, e.g. -5 becomes 3.
            // `lengths` must be sorted ascending and have an entry after `depthBin`.
            var depthBin = Arrays.binarySearch(lengths, size)
            if (depthBin < 0) {
                depthBin++
                depthBin = -depthBin - 1
            }
            val binEnd = lengths[depthBin + 1]

            val stack = (target as Stack<jq.d_2>)

            // If the top piece is at least `binEnd`, the new piece is pushed on its own. Otherwise
            // the small pieces are folded into it so the stack does not grow with tiny pieces.
            if (!stack.isEmpty() && stack.peek().size() < binEnd) {
                val binStart = lengths[depthBin]
                var newTree = stack.pop()
                // Pieces below `binStart` are joined first. Popping the left piece and putting it
                // before `newTree` keeps byte order.
                while (!stack.isEmpty() && stack.peek().size() < binStart) {
                    val left = stack.pop()
                    newTree = jq.w_2(left, newTree)
                }

                var rope = jq.w_2(newTree, byteString)
                while (!stack.isEmpty()) {
                    val ropeLengths = jq.w_2.Y
                    var ropeBin = Arrays.binarySearch(ropeLengths, rope.b)
                    if (ropeBin < 0) {
                        ropeBin++
                        ropeBin = -ropeBin - 1
                    }
                    // The bound is the entry after the rope's own bin. The loop stops once the
                    // piece below is at least that long; otherwise the rope absorbs it.
                    ropeBin++
                    val minLength = ropeLengths[ropeBin]
                    if (stack.peek().size() >= minLength) {
                        break
                    }
                    val left = stack.pop()
                    rope = jq.w_2(
                        left, rope
                    )
                }
                stack.push(rope)
                return
            }
            stack.push(byteString)
            return
        }
        // Any piece with `g()` false must be a jq.w_2; its halves are pushed left then right so
        // order is preserved.
        if (byteString !is jq.w_2) {
            val valueOf = byteString.javaClass.toString()
            throw IllegalArgumentException(
                aj.a_2.m(
                    "Has a new type of ByteString been created? Found ",
                    valueOf,
                    StringBuilder(valueOf.length + 49)
                )
            )
        }
        val rope: jq.w_2 = byteString
        pushRope(rope.c)
        pushRope(rope.d)
    }

    /** Looks up the class for [classId] in the wrapped class loader. */
    fun loadClassMetadata(
        classId: iq.b_2,
        jvmMetadataVersion: hq.f_2
    ): android.javax.sip.j_2? {
        // Nested names use '$', the JVM binary-name separator, e.g. Outer.Inner becomes
        // Outer$Inner. The package is prefixed only when `classId.g().d()` is false.
        val relativeName = classId.h().b().replace('.', '$')
        val className = if (!classId.g().d()) classId.g()
            .toString() + "." + relativeName else relativeName
        return run {
            val c = a.a_2.T(
                target as ClassLoader,
                className
            )
            if (c != null) {
                val kotlinClass = ap.j0_2.n(c)
                if (kotlinClass != null) {
                    return@run android.javax.sip.j_2(
                        kotlinClass,
                        11
                    )
                }
            }
            // Null is returned both when the class is missing and when no Kotlin class is found
            // for it.
            null
        }
    }

    val stateFlow: m6.b1_2
        get() = (target as qr.a1_2).value as m6.b1_2

    override fun then(task: Task<Any?>): Any? {
        val uri = (target as Uri)
        val builder = uri.buildUpon()
        if (task.isSuccessful) {
            // Task succeeded; get App Check token.
            val result = task.result as cf.c_2
            val error = result.b
            if (error != null) {
                io.sentry.android.core.i0_2.q(
                    "RecaptchaActivity",
                    "Error getting App Check token; using placeholder token instead. Error: $error"
                )
            }
            // A token is attached even when `error` is set; per the log this is then a placeholder
            // token.
            builder.fragment("fac=" + result.a)
        } else {
            // Task failed; log the error and return the URI without a token.
            io.sentry.android.core.i0_2.e(
                "RecaptchaActivity",
                "Unexpected error getting App Check token: " + task.exception!!.message
            )
        }
        return builder.build()
    }

    /** Returns the compiled pattern for [s], compiling and caching it on a miss. */
    operator fun get(s: String): Pattern {
        val cache = target as aj.d_2
        // Lookup and insert take the lock separately, so concurrent misses for one string may each
        // compile; the last put wins.
        val cached = synchronized(cache) {
            (cache.c as oi.a_2).get(s)
        }
        val pattern = cached as Pattern?
        if (pattern == null) {
            val compiled = Pattern.compile(s)
            val cache2 = target as aj.d_2
            synchronized(cache2) {
                (cache2.c as oi.a_2).put(s, compiled)
            }
            return compiled
        }
        return pattern
    }

    fun onDeviceConnected(
        device: BluetoothDevice,
        reason: Int
    ) {
        (target as qr.o0_2).d(ls.c_2(tg.d_2.o(reason)))
    }

}