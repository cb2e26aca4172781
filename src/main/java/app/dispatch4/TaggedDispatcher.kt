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
class TaggedDispatcher(@JvmField var target: Any?, @JvmField val kind: Int) :
    c3.d_2,
    b4_2,
    io.sentry.featureflags.b_2,
    m0.c_2<Any?>,
    Continuation<Any?, Any?>,
    lm.b_2,
    m0.a_2<Any?, Any?>,
    m6.c_2,
    no.nordicsemi.android.ble.q_2,
    of.b_2,
    pf.a_2 {

    /**
     * The char only selects this overload; the target starts as null.
     */
    constructor(marker: Char, kind: Int) : this(null, kind)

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
            4 -> target = Handler(Looper.getMainLooper())
            5 -> {
                target = io.sentry.util.a_2()
            }
            8 -> {
                target = l7.q_2(10)
            }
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

    override fun onFailure(throwable: Throwable) {
        val completer = target as k5.i_2
        if (throwable is TimeoutException) {
            completer.b(throwable)
            return
        }
        // Only a timeout is reported as an error. Every other failure completes with an empty
        // list, the same as no results.
        completer.a(Collections.EMPTY_LIST)
    }

    override fun removeCallbacks(runnable: Runnable) {
        (((target as no.nordicsemi.android.ble.e0_2).a) as no.nordicsemi.android.ble.a_2)
            .a(runnable)
    }

    override fun apply(input: Any?): oe.d_2<Any?> {
        return m0.j_2.c((target as t.a_2).apply_2(input))
    }

    override suspend fun handleCorruption(exception: CorruptionException): Preferences {
        return (target as uo.j_2).invoke(exception) as Preferences
    }

    override fun registerBreadcrumbHandler(handler: qf.n_2?) {
        target = handler
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun clone(): io.sentry.featureflags.b_2 {
        return when (kind) {
            // Only kind 5 can be cloned, and the clone gets a fresh target rather than a copy of
            // this one.
            5 -> TaggedDispatcher(5, 0.toByte())
            else -> throw CloneNotSupportedException()
        }
    }

    override fun create(
        scopes: io.sentry.b1_2,
        options: z5_2
    ): e8.e_2? {
        od.e_2.U(scopes, "Scopes are required")
        od.e_2.U(options, "SentryOptions is required")
        val cacheDirPath = (target as io.sentry.android.core.q_2).dirPath
        return run {
            // Both a non-null cache dir and a passing `b4_2.g` check are required; otherwise null
            // is returned after logging.
            if (cacheDirPath != null && b4_2.g(
                    options.logger,
                    cacheDirPath
                )
            ) {
                val sender = io.sentry.a0_2(
                    scopes,
                    options.serializer,
                    options.logger,
                    options.flushTimeoutMillis,
                    options.maxQueueSize
                )
                val logger = options.logger
                val file = File(cacheDirPath)
                e8.e_2(
                    logger,
                    cacheDirPath,
                    sender,
                    file
                )
            } else {
                options
                    .logger
                    .j(
                        c5_2.ERROR,
                        "No cache dir path is defined in options."
                    )
                null
            }
        }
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

    override fun getFeatureFlags(): io.sentry.protocol.h_2? {
        (target as io.sentry.util.a_2).a().close()
        return null
    }

    /** Keeps no flag: like getFeatureFlags, it only takes and releases the lock. */
    override fun add(flag: String?, result: Boolean?) {
        (target as io.sentry.util.a_2).a().close()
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

    override fun onEvent(
        name: String,
        bundle: Bundle
    ) {
        // Events arriving before `c` registers a receiver are dropped.
        val receiver = target as qf.n_2?
        if (receiver != null) {
            try {
                val breadcrumb = "\$A\$:" + bundleToJson(bundle, name)
                receiver.handleBreadcrumb(breadcrumb)
                return
            } catch (e: JSONException) {
                io.sentry.android.core.i0_2.r(
                    "FirebaseCrashlytics",
                    "Unable to serialize Firebase Analytics event to breadcrumb.",
                    null
                )
                return
            }
        }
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

    fun writeByte2(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            7 -> {
                val list = (result as List<*>)
                // The list is copied before handing it on.
                val arrayList = ArrayList(list)

                (target as k5.i_2).a(
                    arrayList
                )
            }
            else -> {
                val model = result as UserBioModel
                val viewModel = target as AssistantViewModel
                // The update runs in viewModelScope, so it is cancelled if the view model is
                // cleared.
                viewModel.viewModelScope.launch {
                    viewModel.setUserBio(model)
                }
            }
        }
    }

    fun writeFloat2(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    /**
     * Writes the unit type as a byte (0, 1 or 2), followed by the float value
     * unless the type is 0.
     */
    fun writeCompactLong(v: Long) {
        val type = f5.o.b(v)
        // Any type other than the three listed also writes byte 0. The float check below tests the
        // type rather than this byte, so the float is still written in that case.
        val b = if (f5.p_2.a(type, 0L)) 0 else if (f5.p_2.a(type, 0x100000000L)) 1 else if (f5.p_2.a(
                type,
                0x200000000L
            )
        ) 2 else 0

        writeByte2(b.toByte())

        if (!f5.p_2.a(f5.o.b(v), 0L)) writeFloat2(f5.o.c(v))
    }

    /**
     * Walks the cause and suppressed chains of [throwable], adding one Sentry exception
     * per throwable to the front of [exceptions]. [visited] guards against cycles.
     */
    fun collectExceptions(
        throwable: Throwable?,
        counter: AtomicInteger,
        visited: HashSet<Throwable>,
        exceptions: ArrayDeque<io.sentry.protocol.u_2>,
        mechanismType: String?
    ) {
        var current: Throwable? = throwable
        var type: String? = mechanismType
        var parentId = counter.get()
        // `visited.add` returns false for a throwable already seen, which ends the walk on cyclic
        // cause or suppressed chains.
        while (current != null &&
            visited.add(current)
        ) {
            if (type == null) {
                type = "chained"
            }
            val mechanism: io.sentry.protocol.m_2
            val thread: Thread
            val snapshot: Boolean
            // The wrapper supplies mechanism, thread and snapshot flag. The wrapped throwable is
            // what gets recorded and whose causes are followed.
            if (current is ExceptionMechanismException) {
                val mechanismException = current
                mechanism = mechanismException.a
                current = mechanismException.b
                thread = mechanismException.c
                snapshot = mechanismException.d
            } else {
                mechanism = io.sentry.protocol.m_2()
                thread = Thread.currentThread()
                snapshot = false
            }
            val equals = java.lang.Boolean.FALSE == mechanism.d
            val frames = (target as qh.c_2).w(
                current.stackTrace,
                equals
            )
            // Because each entry is added at the front, the deque ends in reverse discovery order.
            exceptions.addFirst(buildSentryException(current, mechanism, thread.id, frames, snapshot))
            if (mechanism.a == null) {
                mechanism.a = type
            }
            // A negative counter, e.g. -1 at the start, leaves the first exception without a
            // parent id and gives it id 0. Suppressed and cause entries then point back to it.
            if (counter.get() >= 0) {
                mechanism.Z = parentId
            }
            parentId = counter.incrementAndGet()
            mechanism.Y = parentId
            val suppressed = current.suppressed
            if (suppressed != null && suppressed.size > 0) {
                for (ex in suppressed) {
                    // The recursive call reads the counter as its parent id, which at this point
                    // equals `current`'s id.
                    collectExceptions(ex, counter, visited, exceptions, "suppressed")
                }
            }
            current = current.cause
            // Only the first throwable uses `mechanismType`; later causes get "chained".
            type = null
        }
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

    /** Returns the held stream and releases the reference to it. */
    fun takeStream(): InputStream? {
        // A second call returns null because the reference is cleared here.
        return (target as InputStream?).also {
            target = null
        }
    }

    fun onDeviceConnected(
        device: BluetoothDevice,
        reason: Int
    ) {
        (target as qr.o0_2).d(ls.c_2(tg.d_2.o(reason)))
    }

    fun onError(error: Exception) {
        Timber.d(error, "SelvoRoViewModel.onError: getFirestoreUserBio")
    }

    companion object {
        /**
         * Converts a bundle of data to a JSON string representation.
         *
         * @param bundle The bundle of data.
         * @param string The name of the event.
         * @return A JSON string representation of the bundle of data.
         */
        @JvmStatic
        fun bundleToJson(
            bundle: Bundle,
            string: String
        ): String {
            // Produces {"name": <event>, "parameters": {<bundle key>: <value>, ...}}.
            val obj = JSONObject()
            val params = JSONObject()
            for (key: String in bundle.keySet()) {
                params.put(key, bundle[key])
            }
            obj.put("name", string)
            obj.put("parameters", params)
            return obj.toString()
        }

        /**
         * Builds a Sentry exception for [throwable] with the given mechanism, thread id and frames.
         */
        @JvmStatic
        fun buildSentryException(
            throwable: Throwable,
            mechanism: io.sentry.protocol.m_2,
            threadId: Long?,
            frames: List<*>?,
            snapshot: Boolean
        ): io.sentry.protocol.u_2 {
            val p = throwable.javaClass.`package`
            var name = throwable.javaClass.name
            val sentryException = io.sentry.protocol.u_2()
            val message = throwable.message
            if (p != null) {
                // Example: java.lang.IllegalStateException becomes IllegalStateException, with
                // package java.lang.
                name = name.replace(p.name + ".", "")
            }
            val packageName = p?.name
            // A stack trace is attached only when frames are present.
            if (frames != null && !frames.isEmpty()) {
                val stackTrace = io.sentry.protocol.a0_2(frames)
                if (snapshot) {
                    stackTrace.c = java.lang.Boolean.TRUE
                }
                sentryException.e = stackTrace
            }
            sentryException.d = threadId
            sentryException.a = name
            sentryException.f = mechanism
            sentryException.c = packageName
            sentryException.b = message
            return sentryException
        }
    }
}
