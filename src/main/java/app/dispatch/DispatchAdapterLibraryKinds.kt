@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dispatch
import io.sentry.h
import io.sentry.j

import app.internal.m_2
import android.util.Log
import androidx.camera.core.ImageCaptureException
import ap.j0_2
import app.task.b1_2
import app.support.r_2
import cc.v_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.encoders.EncodingException
import com.google.firebase.storage.StorageRegistrar
import d0.m0_2
import d0.s_2
import go.p_2
import ha.w_2
import i0.n_2
import i7.o0_2
import io.sentry.android.core.k0_2
import io.sentry.android.core.r0_2
import io.sentry.android.core.s0_2
import io.sentry.android.core.z_2
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.c5_2
import io.sentry.i6
import io.sentry.l6
import io.sentry.b
import io.sentry.g
import io.sentry.n6
import io.sentry.v3_2
import io.sentry.z0_2
import j0.a1_2
import j0.c0_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Date
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import ke.e0_2
import ke.h0_2
import ke.x0_2
import io.sentry.android.replay.capture.i
import ke.a
import ke.g
import i7.a
import oe.a
import nr.q1_2
import t2.w0_2
import app.camera4.j1_2
import w6.t_2
import t2.i
import t2.g
import t2.h
import t2.e
import t2.q
import t2.Z
import t2.s
import t2.l
import t2.r
import io.sentry.r
import io.sentry.l
import io.sentry.w
import io.sentry.D
import io.sentry.E
import b3.j

/**
 * The library kinds of the merged class DispatchAdapter (DispatchAdapter.kt builds the app's role,
 * the splash screen's keep-on-screen condition). Left out: Firebase Storage isn't served, and the
 * other roles (datatransport's CCT backend request, Firebase Installations' token continuation,
 * media3's track selection, CameraX's image capture and shutdown, Sentry's tracer, scope cache,
 * scope callbacks and replay, Compose snapshot observers) inline private or internal members of
 * their libraries that no public call reaches; those libraries run their own copies.
 *
 * Callback object shared by several interfaces: [kind] selects which behaviour a method runs,
 * [target] is the state it works on.
 */
class DispatchAdapter(@JvmField val target: Any?, @JvmField val kind: Int) :
    k5.j_2,
    SuccessContinuation<Any?, Any?>,
    kf.e_2,
    a1_2,
    w5.c_2,
    l7.g_2,
    l.b_2,
    n6,
    io.sentry.util.runtime.a_2,
    v3_2,
    io.sentry.util.e_2 {

    /**
     * The fragment integration argument is unused. Kind 24 makes j() name the scope's screen after
     * the fragment's class.
     */
    constructor(fragmentIntegration: io.sentry.android.fragment.d_2?, fragment: t_2?) : this(fragment, 24)

    // Sends the request gzip-compressed as JSON and maps the HTTP response.
    @Throws(IOException::class)
    fun a(request: m_2): b1_2 {
        val backend = target as bc.b_2
        val url = request.b as URL
        val tag = at.c_2.u("CctTransportBackend")
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // Connect timeout is fixed at 30 000 ms (30 s); the read timeout comes from the backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.g
        connection.doOutput = true
        // Redirects are not followed here. A 301, 302 or 307 is returned to the caller with its
        // Location URL.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a key.
        val apiKey = request.d as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // ConnectException and UnknownHostException are IOExceptions, so their handlers must stay
        // above the IOException handler. Otherwise a failed connection would be reported as 400
        // instead of 500.
        try {
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val dataEncoder = backend.a
                    val body = request.c as cc.m_2
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = dataEncoder.b as gg.d_2
                    val encoder = gg.e_2(writer, config.a, config.b, config.c, config.d)
                    encoder.h(body)
                    encoder.j()
                    // The buffered writer must be flushed before the gzip stream closes. Closing
                    // the gzip stream does not drain the BufferedWriter, so the tail of the JSON
                    // would be lost.
                    encoder.b.flush()
                }
            }
        } catch (e: ConnectException) {
            at.c_2.q(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return b1_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            at.c_2.q(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return b1_2(500, null, 0L)
        } catch (e: EncodingException) {
            at.c_2.q(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return b1_2(400, null, 0L)
        } catch (e: IOException) {
            at.c_2.q(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return b1_2(400, null, 0L)
        }
        val responseCode = connection.responseCode
        val statusTag = at.c_2.u("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        at.c_2.o(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
        at.c_2.o(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")
        // Any other status, including other 3xx codes, falls through. The response body is not
        // read on this path.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = connection.getHeaderField("Location")
            return b1_2(responseCode, URL(location), 0L)
        }
        // Any non-200 status returns without reading the body, and the wait before the next
        // request is 0.
        if (responseCode != 200) {
            return b1_2(responseCode, null, 0L)
        }
        return connection.inputStream.use { inputStream ->
            val responseStream =
                if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
            responseStream.use { stream ->
                val nextRequestMillis = v_2.a(BufferedReader(InputStreamReader(stream))).a
                b1_2(responseCode, null, nextRequestMillis)
            }
        }
    }

    override fun accept(value: Any?) {
        when (kind) {
            11 -> {
                val collector = target as g9.g_2
                val item = value as g9.a_2
                val entry = g9.f_2(item.b, io.sentry.hints.i_2.j(item.a, item.c))
                // Every item is recorded, but it is passed on to collector.a only when no
                // threshold is set or item.d reaches it.
                collector.c.add(f = entry)
                val threshold = collector.j
                // -9223372036854775807L means no threshold is set.
                if (threshold == -9223372036854775807L || item.d >= threshold) {
                    collector.a(entry)
                }
            }
            else -> (target as e0_2).a(value as g9.a_2)
        }
    }

    override fun execute(span: l6?) {
        val tracer = target as i6
        val listener = tracer.q
        if (listener != null) {
            listener.b(span)
        }
        val finishStatus = tracer.f
        val options = tracer.r
        // When options.Y is set and options.g is on, the tracer is finished only once every child
        // span is either marked g or has b set. A single open child stops it.
        if (options.Y != null) {
            if (options.g) {
                val iterator = tracer.c.listIterator()
                while (iterator.hasNext()) {
                    val child = iterator.next() as l6
                    // An unfinished child span keeps the transaction open.
                    if (!child.g && child.b == null) {
                        return
                    }
                }
            }
            tracer.s()
            return
        }
        // Without options.Y, the tracer finishes here only when the finish status asks for it,
        // using that status's b.
        if (finishStatus.a) {
            tracer.w(finishStatus.b, null)
        }
    }

    override fun d(container: j1_2?): Any? {
        return StorageRegistrar.a(target as StorageRegistrar, container)
    }

    override fun e(value: Any?) {
        ((target as w0_2).value as uo.j_2).invoke(value)
    }

    fun f() {
        val callback = target as uo.m_2
        synchronized(f3.m_2.c) {
            // h is replaced by a new value rather than changed in place, under the shared lock
            // f3.m_2.c.
            f3.m_2.h = p_2.G0(f3.m_2.h as Iterable<Any?>, callback)
        }
    }

    override fun evaluate(): Any? {
        when (kind) {
            28 -> return (target as io.sentry.cache.c_2).a.serializer
            else -> {
                val cache = target as io.sentry.cache.f_2
                val options = cache.a
                val cacheDir = io.sentry.cache.a_2.b(options, ".scope-cache")
                // Without a cache directory, the same b_2 object is returned as when the queue
                // file can't be created.
                if (cacheDir == null) {
                    options.logger.j(c5_2.INFO, "Cache dir is not set, cannot store in scope cache")
                    return io.sentry.cache.tape.b_2()
                }
                val file = File(cacheDir, "breadcrumbs.json")
                val queueFile = try {
                    val maxBreadcrumbs = options.maxBreadcrumbs
                    val randomAccessFile = io.sentry.cache.tape.h_2.g(file)
                    // If building the queue fails, the RandomAccessFile is closed before
                    // rethrowing so the file handle is not left open.
                    try {
                        // The queue is capped at options.maxBreadcrumbs entries.
                        io.sentry.cache.tape.h_2(file, randomAccessFile, maxBreadcrumbs)
                    } catch (e: Throwable) {
                        randomAccessFile.close()
                        throw e
                    }
                } catch (e: IOException) {
                    // A corrupt queue file is deleted and created again.
                    try {
                        // A second IOException is not retried again. It is logged and falls back
                        // to b_2.
                        file.delete()
                        val maxBreadcrumbs = options.maxBreadcrumbs
                        val randomAccessFile = io.sentry.cache.tape.h_2.g(file)
                        try {
                            io.sentry.cache.tape.h_2(file, randomAccessFile, maxBreadcrumbs)
                        } catch (e1: Throwable) {
                            randomAccessFile.close()
                            throw e1
                        }
                    } catch (e1: IOException) {
                        options.logger.h(c5_2.ERROR, "Failed to create breadcrumbs queue", e1)
                        return io.sentry.cache.tape.b_2()
                    }
                }
                return io.sentry.cache.tape.d_2(queueFile, qh.c_2(cache, 27))
            }
        }
    }

    override fun h(groupIndex: Int, trackGroup: o0_2, support: IntArray): x0_2 {
        val parameters = target as e8.l_2
        val builder = h0_2.i()
        // support must hold at least trackGroup.a entries, one per track.
        for (trackIndex in 0 until trackGroup.a) {
            builder.a(e8.i_2(groupIndex, trackGroup, trackIndex, parameters, support[trackIndex]))
        }
        return builder.g()
    }

    override fun run(scope: z0_2) {
        when (kind) {
            21 -> {
                val startTime = (target as s0_2).a
                // The start time is taken only while still 0, so the first session seen wins.
                // Later scopes don't overwrite it.
                if (startTime.get() == 0L) {
                    val session = scope.r()
                    if (session != null) {
                        val started = session.a
                        if (started != null) {
                            // The Date is cloned, so only a copy is read.
                            startTime.set((started.clone() as Date).time)
                        }
                    }
                }
            }
            22 -> {
                val flag = target as AtomicBoolean
                val session = scope.r()
                if (session != null && session.a != null) {
                    flag.set(true)
                }
            }
            23 -> {
                val gestureListener = target as io.sentry.android.core.internal.gestures.f_2
                scope.E(b8.e0_2(16, gestureListener, scope))
            }
            24 -> {
                val fragment = target as t_2
                val canonicalName = fragment.javaClass.canonicalName
                // canonicalName is null for anonymous and local classes, so the simple name is
                // used then.
                scope.w(canonicalName ?: fragment.javaClass.simpleName)
            }
            25 -> {
                val listener = target as SentryNavigationListener
                scope.E(b8.e0_2(17, listener, scope))
            }
            26 -> {
                val strategy: io.sentry.android.replay.capture.c_2 = target as io.sentry.android.replay.capture.f_2
                scope.l(strategy.i())
            }
            else -> {
                val strategy: io.sentry.android.replay.capture.c_2 = target as io.sentry.android.replay.capture.o
                scope.l(strategy.i())
                var screen: Any? = null
                val screenName = scope.D()
                if (screenName != null) {
                    screen = kr.o.G0('.', screenName, screenName)
                }
                val delegate = strategy.l
                // getAndSet swaps atomically, and the task runs only when the screen value
                // actually changes. Repeating the same screen does nothing.
                val previous = delegate.b.getAndSet(screen)
                if (previous != screen) {
                    val task = io.sentry.android.replay.capture.a_2(previous, screen, delegate.d, 3)
                    val owner = delegate.c
                    val options = owner.a_3
                    // When the thread check passes, the task goes to the executor. Otherwise it
                    // runs on the calling thread, and a failure is only logged, not thrown.
                    if (options.threadChecker.c()) {
                        (owner.e.value as ScheduledExecutorService)
                            .submit(
                                io.sentry.android.replay.util.c_2(
                                    r_2(task, 20),
                                    "CaptureStrategy.runInBackground"
                                )
                            )
                    } else {
                        try {
                            task.invoke()
                        } catch (e: Throwable) {
                            options.logger.h(c5_2.ERROR, "Failed to execute task CaptureStrategy.runInBackground", e)
                        }
                    }
                }
            }
        }
    }

    override fun k(imageReader: j0.b1_2) {
        when (kind) {
            7 -> {
                val processor = target as m0_2
                synchronized(processor.a) {
                    // The counter is raised under processor.a before the reader is handed to h().
                    processor.c++
                }
                processor.h(imageReader)
            }
            else -> {
                val capture = target as j1_2
                try {
                    val image = imageReader.a()
                    if (image != null) {
                        capture.Z(image)
                    } else {
                        // A null image fails the current request the same way an
                        // IllegalStateException does below.
                        val request = capture.a as n_2?
                        if (request != null) {
                            val requestId = request.a
                            val exception = ImageCaptureException("Failed to acquire latest image", null)
                            oe.a_2.h()
                            val current = capture.a as n_2?
                            if (current != null && current.a == requestId) {
                                val pending = current.g
                                val callback = pending.a
                                oe.a_2.h()
                                // Nothing happens if pending.g is already set.
                                if (!pending.g) {
                                    oe.a_2.h()
                                    val remaining = callback.a
                                    val retried: Boolean
                                    // callback.a is a retry budget. For example, 2 allows two more
                                    // attempts; each failure lowers it by 1 and re-queues the
                                    // callback through pending.b.
                                    if (remaining > 0) {
                                        callback.a = remaining - 1
                                        retried = true
                                    } else {
                                        retried = false
                                    }
                                    // Only once the budget is 0 is the exception delivered to the
                                    // callback, on callback.c.
                                    if (!retried) {
                                        oe.a_2.h()
                                        callback.c.execute(b8.i0_2(27, callback, exception))
                                    }
                                    pending.a()
                                    pending.e.b(exception)
                                    if (retried) {
                                        pending.b.d(callback)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: IllegalStateException) {
                    val request = capture.a as n_2?
                    if (request != null) {
                        val requestId = request.a
                        val exception = ImageCaptureException("Failed to acquire latest image", e)
                        oe.a_2.h()
                        val current = capture.a as n_2?
                        if (current != null && current.a == requestId) {
                            val pending = current.g
                            val callback = pending.a
                            oe.a_2.h()
                            if (!pending.g) {
                                oe.a_2.h()
                                val remaining = callback.a
                                var retried = false
                                if (remaining > 0) {
                                    callback.a = remaining - 1
                                    retried = true
                                }
                                if (!retried) {
                                    oe.a_2.h()
                                    callback.c.execute(b8.i0_2(27, callback, exception))
                                }
                                pending.a()
                                pending.e.b(exception)
                                if (retried) {
                                    pending.b.d(callback)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun attachCompleter(completer: k5.i_2): Any? {
        when (kind) {
            0 -> {
                val listener = target as i_2
                // The completer is stored for later completion. The returned string is only a
                // label for the future.
                listener.c = completer
                return "RequestCompleteListener[$listener]"
            }
            2 -> {
                val deferred: q1_2 = target as nr.i0_2
                // The completer is resolved when the deferred completes, whatever its outcome.
                deferred.invokeOnCompletion(aq.b_2(3, completer, deferred))
                return "Deferred.asListenableFuture"
            }
            else -> {
                val cameraX = target as s_2
                cameraX.n.e()
                val repository = cameraX.a
                val future: oe.d_2<*> = synchronized(repository.a) {
                    // With no cameras open, an existing deinit future is reused, or m0.l_2.c is
                    // used if there is none.
                    if (repository.b.isEmpty()) {
                        repository.d ?: m0.l_2.c
                    } else {
                        var deinitFuture: k5.l_2? = repository.d
                        // The deinit future is created once and reused by later shutdown calls.
                        if (deinitFuture == null) {
                            deinitFuture = j0_2.x(io.sentry.okhttp.h_2(repository, 3))
                            repository.d = deinitFuture
                        }
                        // Cameras move from b to c before release, and b is cleared, so each
                        // camera is released only once.
                        repository.c.addAll(repository.b.values)
                        for (camera in repository.b.values as Collection<c0_2>) {
                            camera.release().a(ih.b_2(22, repository, camera), w_2.q())
                        }
                        repository.b.clear()
                        deinitFuture
                    }
                }
                // The completer is completed when the future finishes, on the cameraX.d executor.
                future.a(b8.i0_2(13, cameraX, completer), cameraX.d)
                return "CameraX shutdownInternal"
            }
        }
    }

    override fun run(): Any? {
        return when (kind) {
            18 -> r0_2.a((target as z_2).a)
            19 -> r0_2.a((target as k0_2).a)
            else -> r0_2.a((target as io.sentry.android.core.m0_2).a)
        }
    }

    override fun then(value: Any?): Task<Any?> {
        val installations = target as bf.b_2
        val token = value as String
        val request = b_2(token, 1)
        // The work runs on the installations.c executor, not on the thread that produced the
        // token.
        return Tasks.call(installations.c, bf.a_2(0, installations, request))
    }
}
