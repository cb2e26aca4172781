/*
 * Several unrelated callback and factory roles are packed into one class, and the mutable target
 * is the only state they share. Each method casts target to the type it needs, so a method called
 * on an instance whose kind or target doesn't match fails with ClassCastException. Two methods
 * replace target: registerBreadcrumbHandler and takeStream. Analytics events flow through
 * bundleToJson into the stored breadcrumb handler. Throwables flow through collectExceptions into
 * buildSentryException, which fills a caller-owned deque.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE") // Kotlin-internal DataStore classes (m6.*)
package app.dispatch4
import qr.d
import io.sentry.j

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.Log

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope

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
import java.util.Collections
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger


import kotlinx.coroutines.launch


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
// The merged class's library roles that can't be built stand in TaggedDispatcherLibraryKinds.kt,
// which stays out of the build (README): Firestore value conversion, Firebase Performance trace
// metrics and App Check's reCAPTCHA continuation (not served), the Nordic BLE handler and LiveKit
// participant factory (private members), protobuf's rope balancer, kotlin-reflect's class finder,
// DataStore's in-memory state cache, a pattern cache, a BLE connection-state buffer and Compose's
// retained-values store (not in Compose 1.9.4).
class TaggedDispatcher(@JvmField var target: Any?, @JvmField val kind: Int) :
    b4_2,
    io.sentry.featureflags.b_2,
    m0.c_2<Any?>,
    m0.a_2<Any?, Any?>,
    m6.c_2,
    of.b_2,
    pf.a_2 {

    /**
     * The Char marker only picks this overload; target starts null and must be set later, for
     * example by registerBreadcrumbHandler.
     */
    constructor(marker: Char, kind: Int) : this(null, kind)

    /**
     * The Byte marker picks this overload, which pre-fills target for kinds 4, 5 and 8 only; any
     * other kind leaves target null.
     */
    constructor(kind: Int, marker: Byte) : this(null, kind) {
        when (kind) {
            4 -> target = Handler(Looper.getMainLooper())
            5 -> {
                target = io.sentry.util.a_2()
            }
            8 -> {
                target = l7.q_2(10)
            }
        }
    }

    /**
     * A TimeoutException is passed to the completer's b, and every other failure is turned into a
     * completion through a with an empty list.
     */
    override fun onFailure(throwable: Throwable) {
        val completer = target as k5.i_2
        if (throwable is TimeoutException) {
            completer.b(throwable)
            return
        }
        completer.a(Collections.EMPTY_LIST)
    }

    override fun apply(input: Any?): oe.d_2<Any?> {
        return m0.j_2.c((target as t.a_2).apply_2(input))
    }

    /**
     * DataStore calls this on corrupt data; whatever the stored function returns is cast to
     * Preferences, so a non-Preferences result throws here.
     */
    override suspend fun handleCorruption(exception: CorruptionException): Preferences {
        return (target as uo.j_2).invoke(exception) as Preferences
    }

    /**
     * The new handler replaces whatever target held, and onEvent reads it later; level 3 is
     * Log.DEBUG, so the message appears only when debug logging is enabled for the tag.
     */
    override fun registerBreadcrumbHandler(handler: qf.n_2?) {
        target = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Only kind 5 can be cloned, and the clone gets a fresh lock object rather than sharing this
     * one; every other kind throws.
     */
    override fun clone(): io.sentry.featureflags.b_2 {
        return when (kind) {
            5 -> TaggedDispatcher(5, 0.toByte())
            else -> throw CloneNotSupportedException()
        }
    }

    override fun create(
        scopes: io.sentry.b1_2,
        options: z5_2
    ): e8.e_2? {
        // Both arguments are checked before target is read, so a null argument fails before any
        // cache setup.
        od.e_2.U(scopes, "Scopes are required")
        od.e_2.U(options, "SentryOptions is required")
        val cacheDirPath = (target as io.sentry.android.core.q_2).dirPath
        return run {
            // A sender is built only when the path exists and the check on it passes; if the check
            // fails, the same "no cache dir" error is logged even though a path was set.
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

    /**
     * The lock is taken and released at once, and no flags are returned.
     */
    override fun getFeatureFlags(): io.sentry.protocol.h_2? {
        (target as io.sentry.util.a_2).a().close()
        return null
    }

    /** Keeps no flag: like getFeatureFlags, it only takes and releases the lock. */
    override fun add(flag: String?, result: Boolean?) {
        (target as io.sentry.util.a_2).a().close()
    }

    override fun onEvent(
        name: String,
        bundle: Bundle
    ) {
        // With no handler registered, the event is dropped silently.
        val receiver = target as qf.n_2?
        if (receiver != null) {
            try {
                // For event "login" with key method="email", the breadcrumb is "$A$:" followed by
                // JSON carrying name "login" and parameters {"method":"email"}.
                val breadcrumb = "\$A\$:" + bundleToJson(bundle, name)
                receiver.handleBreadcrumb(breadcrumb)
                return
            } catch (e: JSONException) {
                // A serialization failure is logged and swallowed, so the event is lost but the
                // caller never sees the error.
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
     * target must be a Parcel here; writeFloat2 has the same requirement.
     */
    fun writeByte2(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            7 -> {
                val list = (result as List<*>)
                // The list is copied so later changes to the caller's list don't reach the
                // completer.
                val arrayList = ArrayList(list)

                (target as k5.i_2).a(
                    arrayList
                )
            }
            else -> {
                val model = result as UserBioModel
                val viewModel = target as AssistantViewModel
                // The insert runs in viewModelScope, so it is cancelled if the view model is
                // cleared before it finishes.
                viewModel.viewModelScope.launch {
                    viewModel.dispatcher.insertUserBio(model)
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
        // f5.o.b is read a second time on the last line to decide whether the float follows the
        // type byte.
        val type = f5.o.b(v)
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
        // parentId holds the id of the exception last emitted at this level, and nested calls for
        // suppressed throwables read it from counter.
        var parentId = counter.get()
        // visited.add returns false for a throwable already seen, which ends the walk on
        // self-referencing or cyclic cause chains.
        while (current != null &&
            visited.add(current)
        ) {
            if (type == null) {
                type = "chained"
            }
            val mechanism: io.sentry.protocol.m_2
            val thread: Thread
            val snapshot: Boolean
            // A wrapper supplies its own mechanism, thread and snapshot flag, and the throwable it
            // wraps becomes the one reported.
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
            // The flag is true only when mechanism.d is exactly FALSE; a null d counts as false.
            val equals = java.lang.Boolean.FALSE == mechanism.d
            val frames = (target as io.sentry.SentryStackTraceFactory).getStackFrames(
                current.stackTrace,
                equals
            )
            // addFirst reverses visiting order, so the deepest cause ends up at the front of the
            // deque.
            exceptions.addFirst(buildSentryException(current, mechanism, thread.id, frames, snapshot))
            if (mechanism.a == null) {
                mechanism.a = type
            }
            // With a counter starting at -1, the first exception gets no parent and id 0, and its
            // cause gets parent 0 and id 1.
            if (counter.get() >= 0) {
                mechanism.Z = parentId
            }
            parentId = counter.incrementAndGet()
            mechanism.Y = parentId
            val suppressed = current.suppressed
            if (suppressed != null && suppressed.size > 0) {
                for (ex in suppressed) {
                    // Each suppressed throwable is walked in full before the cause, and its
                    // mechanism type is "suppressed"; its parent is the current exception's id,
                    // read from counter.
                    collectExceptions(ex, counter, visited, exceptions, "suppressed")
                }
            }
            current = current.cause
            // Causes after the first get the type "chained" unless their mechanism already has
            // one.
            type = null
        }
    }

    /** Returns the held stream and releases the reference to it. */
    fun takeStream(): InputStream? {
        // The reference is cleared after the read, so a second call returns null.
        return (target as InputStream?).also {
            target = null
        }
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
            val obj = JSONObject()
            val params = JSONObject()
            // bundle[key] returns each value as an untyped Object, and JSONObject stores it as
            // given.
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
                // For java.lang.IllegalStateException, name becomes IllegalStateException while
                // the package name is kept separately in c.
                name = name.replace(p.name + ".", "")
            }
            val packageName = p?.name
            // A stack trace is attached only when there are frames, and the snapshot flag is set
            // on it only when requested.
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
