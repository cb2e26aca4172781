package io.sentry.android.core

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.media3.exoplayer.ExoPlaybackException
import r7.a
import r7.c
import r7.d

import app.task.j1_2

import com.posthog.PostHogEvent
import com.posthog.internal.PostHogApiError

import app.dispatch4.a2_2

import io.sentry.a6_2
import io.sentry.android.replay.k
import io.sentry.android.replay.Z
import io.sentry.b
import io.sentry.android.replay.ReplayIntegration
import io.sentry.c5_2
import io.sentry.o3_2

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Field
import java.util.LinkedList
import java.util.Locale

import mm.k1_2

import om.f2_2
import om.k3_2
import om.p4_2
import t2.M
import t2.g
import t2.h
import t2.e
import t2.f
import t2.S
import t2.q
import t2.s
import t2.k
import t2.m
import t2.l
import t2.z
import b3.j

/**
 * The library kinds of the merged class d1_2 (d1_2.kt builds the app's kind 12 and library kind 9). Left out:
 * Firestore and gRPC are not served, and the other kinds inline private members of Sentry, PostHog,
 * media3, emoji2 and camera2 that no public call reaches; those libraries run their own copies.
 *
 * Runs one of many unrelated tasks chosen by kind. payload must be the type that kind's branch
 * casts to, or the cast throws ClassCastException. Any kind above 28 falls to the last branch,
 * which expects a j1_2.
 */
class d1_2(val payload: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (payload as SystemEventsBreadcrumbsIntegration).n()
            1 -> (payload as io.sentry.internal.modules.f_2).a()
            2 -> {
                val integration = payload as ReplayIntegration
                val observer = integration.d.findPersistingScopeObserver()
                if (observer != null) {
                    val lastSegment: String? = observer.b(integration.d, "replay.json", String::class.java)
                    if (lastSegment != null) {
                        val sessionId = io.sentry.protocol.v_2(lastSegment)
                        if (sessionId == io.sentry.protocol.SentryId.EMPTY_ID) {
                            integration.I("")
                        } else {
                            // With no cache dir, replaysDir is null, and File(null, name) resolves
                            // to the bare relative name.
                            val replaysDir = if (!integration.d.cacheDirPath.isNullOrEmpty()) {
                                File(integration.d.cacheDirPath!!, "replay_$sessionId").also { it.mkdirs() }
                            } else {
                                integration.d.getLogger().j(c5_2.WARNING, "SentryOptions.cacheDirPath is not set, session replay is no-op")
                                null
                            }
                            val ongoingSegment = File(replaysDir, ".ongoing_segment")
                            val segmentFromLastRecording = when {
                                !ongoingSegment.exists() -> {
                                    integration.d.getLogger().j(c5_2.DEBUG, "No ongoing segment found for replay: %s", sessionId)
                                    jo.f_2.p(replaysDir)
                                    null
                                }
                                else -> {
                                    // parse meta file and reconstruct the segment
                                    val meta = mutableMapOf<String, String>()
                                    // Each line is split on the first '=' only, so values may
                                    // contain '='.
                                    ongoingSegment.bufferedReader().use { reader ->
                                        reader.forEachLine { line ->
                                            val tokens = line.split("=", limit = 2)
                                            meta[tokens[0]] = tokens[1]
                                        }
                                    }

                                    val height = meta["config.height"]?.toIntOrNull()
                                    val width = meta["config.width"]?.toIntOrNull()
                                    val frameRate = meta["config.frame-rate"]?.toIntOrNull()
                                    val bitRate = meta["config.bit-rate"]?.toIntOrNull()
                                    val id = meta["segment.id"]?.toIntOrNull()
                                    val timestamp = try {
                                        l0.e_2.w(meta["segment.timestamp"] ?: "")
                                    } catch (e: Throwable) {
                                        null
                                    }
                                    val replayType = try {
                                        a6_2.valueOf(meta["replay.type"] ?: "")
                                    } catch (e: Throwable) {
                                        null
                                    }
                                    // Any missing or unparseable value, or a segment id of -1,
                                    // discards the whole replay directory.
                                    if (height == null || width == null || frameRate == null || bitRate == null || id == null || id == -1 || timestamp == null || replayType == null) {
                                        integration.d.getLogger().j(c5_2.DEBUG, "Incorrect segment values found for replay: %s, deleting the replay", sessionId)
                                        jo.f_2.p(replaysDir)
                                        null
                                    } else {
                                        val videoDetails = io.sentry.android.replay.s_2(width, height, 1F, 1F, frameRate, bitRate)
                                        val cacheStrategy = io.sentry.android.replay.i_2(integration.d, sessionId)
                                        val frames = cacheStrategy.Z
                                        cacheStrategy.k()?.listFiles(io.sentry.t_2(cacheStrategy, 1))
                                        if (frames.isEmpty()) {
                                            integration.d.getLogger().j(c5_2.DEBUG, "No frames found for replay: %s, deleting the replay", sessionId)
                                            // nothing was recorded so deleting the replay
                                            jo.f_2.p(replaysDir)
                                            null
                                        } else {
                                            if (frames.size > 1) {
                                                // Frames are sorted by timestamp so first and last
                                                // are the earliest and latest frames.
                                                frames.sortBy { it.b }
                                            }

                                            val duration = if (replayType == a6_2.SESSION) id else 0
                                            // For SESSION the stored segment timestamp is used.
                                            // Other types start at the first frame's time.
                                            val replaySegmentTimestamp = if (replayType != a6_2.SESSION) {
                                                l0.e_2.v(frames.first().b)!!
                                            } else {
                                                timestamp
                                            }
                                            // Adds one frame interval to the span. For example,
                                            // frames from 10_000 to 12_000 ms at frameRate 2 give
                                            // 2_000 + 500 = 2_500 ms.
                                            val segmentDuration = frames.last().b - replaySegmentTimestamp.time + (1000 / frameRate)
                                            // If replay.recording is missing or deserializes to
                                            // null, an empty recording list is used.
                                            val replayRecording = meta["replay.recording"]?.let { recording ->
                                                recording.reader().let { reader ->
                                                    integration.d.getSerializer().c(reader, o3_2::class.java)?.b?.let { LinkedList(it) }
                                                }
                                            } ?: emptyList()

                                            val screenAtStart = meta["replay.screen-at-start"]
                                            io.sentry.android.replay.f_2(
                                                videoDetails,
                                                cacheStrategy,
                                                replaySegmentTimestamp,
                                                duration,
                                                segmentDuration,
                                                replayType,
                                                screenAtStart,
                                                replayRecording.sortedWith(com.google.gson.internal.j_2(13))
                                            )
                                        }
                                    }
                                }
                            }
                            // I("") runs on every path where nothing was restored. I(lastSegment)
                            // runs only after a segment was rebuilt.
                            if (segmentFromLastRecording == null) {
                                integration.I("")
                            } else {
                                val replayBreadcrumbs = observer.b(integration.d, "breadcrumbs.json", List::class.java) as? List<io.sentry.b_2>
                                val recorder = io.sentry.android.replay.capture.h_2.a(
                                    integration.e,
                                    integration.d,
                                    segmentFromLastRecording.e,
                                    segmentFromLastRecording.c,
                                    sessionId,
                                    segmentFromLastRecording.d,
                                    segmentFromLastRecording.a.b,
                                    segmentFromLastRecording.a.a,
                                    segmentFromLastRecording.f,
                                    segmentFromLastRecording.b,
                                    segmentFromLastRecording.a.e,
                                    segmentFromLastRecording.a.f,
                                    segmentFromLastRecording.g,
                                    replayBreadcrumbs,
                                    LinkedList(segmentFromLastRecording.h)
                                )
                                // Only an i_2 result is captured. With no scopes nothing is sent,
                                // but I(lastSegment) still runs.
                                when (recorder) {
                                    is io.sentry.android.replay.capture.i_2 -> {
                                        val hint = k0.m_2.n(io.sentry.android.replay.k())
                                        val scopes = integration.e
                                        if (scopes != null) {
                                            val segment = recorder.a
                                            hint.g = recorder.b
                                            scopes.s(segment, hint)
                                        }
                                    }
                                }
                                integration.I(lastSegment)
                            }
                        }
                    } else {
                        integration.I("")
                    }
                } else {
                    integration.I("")
                }
            }
            3 -> {
                val task = payload as io.sentry.android.replay.p_2
                // Does nothing once the task.a flag is set.
                if (!task.a.get()) {
                    val onRootViewsChanged = aq.c_2(task, 27)
                    try {
                        val windowManagerInstance = (io.sentry.android.replay.v_2.b as Lazy<*>).value
                        if (windowManagerInstance != null) {
                            val sViews = (io.sentry.android.replay.v_2.c as Lazy<*>).value as Field?
                            if (sViews != null) {
                                val views = sViews[windowManagerInstance] as ArrayList<View>
                                // Replaces the views list held in the reflected field with the
                                // list returned by the callback. Any failure is logged and
                                // swallowed.
                                sViews[windowManagerInstance] = onRootViewsChanged.invoke(views)
                            }
                        }
                    } catch (t: Throwable) {
                        Log.w("WindowManagerSpy", t)
                    }
                }
            }
            4 -> {
                val task = payload as io.sentry.android.replay.screenshot.f_2
                if (!(task.j as Bitmap).isRecycled) {
                    // isRecycled is checked again under the bitmap's lock, so two threads cannot
                    // both call recycle.
                    synchronized(task.j as Bitmap) {
                        if (!(task.j as Bitmap).isRecycled) {
                            (task.j as Bitmap).recycle()
                        }
                    }
                }
                // Reading the Lazy value creates this bitmap if it was never created, only to
                // recycle it.
                if (!((task.f as Lazy<*>).value as Bitmap).isRecycled) {
                    ((task.f as Lazy<*>).value as Bitmap).recycle()
                }
            }
            5 -> {
                val task = payload as io.sentry.cache.f_2
                try {
                    (task.b.a() as io.sentry.cache.tape.e_2).clear()
                } catch (t: IOException) {
                    // Only IOException is logged here. Any other exception propagates.
                    task.a.getLogger().h(c5_2.ERROR, "Failed to clear breadcrumbs from file queue", t)
                }
            }
            6 -> {
                val task = payload as io.sentry.logger.d_2
                task.d.f(task.a.getShutdownTimeoutMillis())
            }
            7 -> {
                val task = payload as w.t_2
                if (task.c.Y0 == 4 || task.c.Y0 == 5) {
                    task.c.K(false)
                }
            }
            8 -> {
                val task = payload as p1.a_2
                if ((task.b as w.x_2).Y0 == 10) {
                    (task.b as w.x_2).D()
                }
            }
            10 -> {
                val listenerTask = payload as j3.d_2
                if (!listenerTask.f()) {
                    return
                }

                val view = listenerTask.a
                // Trace sections nest per thread, and endSection closes the newest one. Each begin
                // is paired with an end in a finally so an exception cannot leave a section open.
                // The early return above happens before any section opens.
                Trace.beginSection("ContentCapture:changeChecker")
                try {
                    view.t(true)

                    val set = listenerTask.y0
                    val keys = set.b
                    val metadata = set.a
                    // Each metadata long packs eight one-byte slot markers. A byte below 128 (high
                    // bit clear) marks an occupied slot, whose key is keys[i * 8 + j]. The final
                    // metadata word is never scanned, and with fewer than two words nothing is
                    // checked.
                    val last = metadata.size - 2
                    if (last >= 0) {
                        for (i in 0..last) {
                            var slot = metadata[i]
                            // skip groups without any occupied slot
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Gives 8 for every group before last and 7 for the last one. For
                                // i < last, (i - last).inv() is non-negative, so ushr 31 yields 0.
                                // For i == last it is -1, which yields 1.
                                val bitCount = 8 - ((i - last).inv() ushr 31)
                                for (j in 0 until bitCount) {
                                    if ((slot and 0xFFL) < 128L) {
                                        val currentId = keys[(i shl 3) + j]
                                        // Any occupied id missing from the current set gets one
                                        // VIEW_DISAPPEAR event queued, and Y is signalled once per
                                        // such id.
                                        if (!listenerTask.d().a(currentId)) {
                                            listenerTask.d.add(j3.e_2(currentId, listenerTask.x0, j3.f_2.VIEW_DISAPPEAR, null))
                                            listenerTask.Y.c(Unit)
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                // Only the shorter last group reaches this, so the scan ends
                                // there.
                                if (bitCount != 8) break
                            }
                            if (i == last) break
                        }
                    }

                    Trace.beginSection("ContentCapture:sendAppearEvents")
                    try {
                        listenerTask.h(view.getSemanticsOwner().a(), listenerTask.z0)
                    } finally {
                        Trace.endSection()
                    }

                    listenerTask.b(listenerTask.d())
                    listenerTask.l()

                    // Reached only when every step above finished without throwing.
                    listenerTask.A0 = false
                } finally {
                    Trace.endSection()
                }
            }
            11 -> {
                val task = payload as bh.w_2
                val observer = task.e as lc.b_2
                (observer as kc.g_2).y(io.sentry.okhttp.h_2(task, 7))
            }
            13 -> {
                val sender = payload as kl.x_2
                val isSending = sender.o
                val posthog = sender.a_3
                val config = posthog.z

                // With no network the flush is skipped, but isSending is still cleared so a later
                // call can start a new flush.
                if (config != null && !config.b()) {
                    posthog.q.a("Network isn't connected.")
                    isSending.set(false)
                    return
                }

                try {
                    // Keeps calling b() until f is empty. j is reset to 0 only after a full drain,
                    // so it counts consecutive failed flushes.
                    while (sender.f.isNotEmpty()) {
                        sender.b()
                    }

                    sender.j = 0
                } catch (e: Throwable) {
                    // If logging the failure itself throws, c(false) runs instead of c(true), the
                    // flag is cleared, and the logging error propagates.
                    try {
                        posthog.q.a("Flushing failed: $e.")
                    } catch (t: Throwable) {
                        sender.c(false)
                        isSending.set(false)
                        throw t
                    }

                    sender.j++
                    sender.c(true)
                    // Every exit path clears isSending. Otherwise no further flush could begin.
                    isSending.set(false)
                    return
                }
                isSending.set(false)
            }
            14 -> {
                val task = payload as kl.d0_2
                val api = task.a_3

                val config = api.z
                if (config != null && !config.b()) {
                    api.q.a("Network isn't connected.")
                    return
                }

                val tmpFolder = api.v
                if (tmpFolder != null) {
                    val root = File(tmpFolder)
                    val tmpFile = File(root, aj.a_2.m(api.a, ".tmp", StringBuilder()))
                    if (mb.g_2.E(tmpFile, api)) {
                        var tmpQueue: kl.q0? = null
                        try {
                            val builder = c8.c_2(0)
                            builder.a = false
                            builder.b = tmpFile
                            builder.a = true
                            tmpQueue = builder.o()
                            // Each pass collects at most api.j parsed events. Items that fail to
                            // parse or parse to null go to task.d and are not counted in index.
                            while (tmpQueue.f != 0) {
                                // take no more than the batch size
                                val events = ArrayList<PostHogEvent>()
                                val iterator = io.sentry.cache.tape.g_2(tmpQueue)
                                var index = 0
                                while (iterator.hasNext()) {
                                    val queueItem = iterator.next() as ByteArray
                                    try {
                                        ByteArrayInputStream(queueItem).use { inputStream ->
                                            val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192)
                                            val event = api.b().a.b(reader, kl.c0_2().b) as PostHogEvent?
                                            if (event != null) {
                                                events.add(event)
                                                index++
                                            } else {
                                                task.d(iterator, null)
                                            }
                                        }
                                    } catch (e: Throwable) {
                                        task.d(iterator, e)
                                    }

                                    if (events.size >= api.j) {
                                        break
                                    }
                                }

                                if (events.isNotEmpty()) {
                                    var deleteFiles = true
                                    try {
                                        task.b.a(events)
                                    } catch (e: PostHogApiError) {
                                        // Deletion happens when e.a is 400 or more, e.g. 400 or
                                        // 503, but not 302. The rethrow leaves the while loop, so
                                        // any items left stay queued.
                                        deleteFiles = e.a >= 400
                                        throw e
                                    } catch (e: IOException) {
                                        // After an IOException the sent items are kept only when
                                        // mb.g_2.K(e) is true.
                                        deleteFiles = !mb.g_2.K(e)
                                        throw e
                                    } finally {
                                        if (deleteFiles) {
                                            // Removes index items, exactly the number of parsed
                                            // events, from the head of the queue.
                                            for (i in 1..index) {
                                                try {
                                                    tmpQueue.E()
                                                } catch (e: NoSuchElementException) {
                                                    mb.g_2.A(tmpFile, api)
                                                    break
                                                } catch (e: Throwable) {
                                                    api.q.a("Error deleting file: $e.")
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            api.q.a("Flushing legacy events failed: $e.")
                        } finally {
                            try {
                                // Errors while closing are ignored, so they cannot hide the
                                // outcome of the flush.
                                tmpQueue?.close()
                            } catch (e: Throwable) {
                            }
                        }
                    }
                }

                // Runs whether or not the legacy file was flushed. It is skipped only when the
                // network check returned early.
                task.c(api.w, kl.n_2.BATCH)
                task.c(api.x, kl.n_2.SNAPSHOT)
            }
            15 -> {
                val task = payload as l7.o
                val taskHandler = task.a.get() as f8.f_2?
                if (taskHandler != null) {
                    val networkType = task.c.b()
                    val meter = taskHandler.a
                    synchronized(meter) {
                        val previousType = meter.n
                        // Proceeds only when n is 0 or e is set, and when the type changed or no
                        // country is cached yet.
                        if ((previousType == 0 || meter.e) && (previousType != networkType || meter.o == null)) {
                            meter.n = networkType
                            // For types 0, 1 and 8, n is updated but the estimate and counters are
                            // left unchanged.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (meter.o == null) {
                                    val context = meter.a
                                    // Falls back to the default locale's country when the context
                                    // is null or the network country is empty.
                                    val networkCountryIso = (context?.getSystemService("phone") as TelephonyManager?)?.networkCountryIso
                                    meter.o = if (!TextUtils.isEmpty(networkCountryIso)) {
                                        oe.a_2.M(networkCountryIso)
                                    } else {
                                        oe.a_2.M(Locale.getDefault().country)
                                    }
                                }
                                meter.l = meter.a(networkType)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                // Reports 0 elapsed time when g is 0. Otherwise it reports the
                                // time since the last reset, truncated to Int.
                                val sampleElapsedTime = if (meter.g > 0) (elapsedRealtime - meter.h).toInt() else 0
                                meter.b(meter.i, sampleElapsedTime, meter.l)
                                // Starts a fresh sample window. h, i, j, k and the percentile
                                // state reset together.
                                meter.h = elapsedRealtime
                                meter.i = 0L
                                meter.k = 0L
                                meter.j = 0L
                                val percentile = meter.f
                                percentile.a.clear()
                                percentile.c = -1
                                percentile.d = 0
                                percentile.e = 0
                            }
                        }
                    }
                }
            }
            16 -> (payload as mj.a_2).invoke()
            17 -> {
                val task = payload as io.sentry.android.core.internal.debugmeta.a_2
                val backfiller = task.c as ng.c_2
                val writtenDocumentCount = backfiller.b.h("Backfill Indexes", io.sentry.okhttp.h_2(backfiller, 14)) as Int
                oe.a_2.q(1, "IndexBackfiller", "Documents written: %s", writtenDocumentCount)
                (task.b as sg.e_2).a(sg.d_2.INDEX_BACKFILL, ng.c_2.g, d1_2(task, 17))
            }
            18 -> {
                val task = payload as bh.o
                val collector = task.d as ng.f_2
                val params = task.e as ng.k
                collector.a.h("Collect garbage", b8.e0_2(28, collector, params))
                task.b = true
                (task.c as sg.e_2).a(sg.d_2.GARBAGE_COLLECTION, ng.k.d, d1_2(task, 18))
            }
            19 -> buildOverlays()
            20 -> o2.e_2.a(payload as o2.e_2)
            21 -> {
                val task = payload as om.i_2
                val platformWebView = task.d
                if (platformWebView != null) {
                    val state = platformWebView.c as k1_2
                    if (!state.c && !state.b) {
                        platformWebView.q0()
                    }
                }
                // Cleared whether or not q0 ran.
                task.c = null
            }
            22 -> (payload as k3_2).e()
            23 -> {
                val listener = (payload as p4_2).b
                listener.e.a(f2_2(listener, 7))
            }
            24 -> loadEmojiFont()
            25 -> {
                val task = payload as bh.o
                (task.c as Context).unregisterReceiver(task.d as r7.a_2)
            }
            26 -> {
                val task = payload as r7.a_2
                if (task.c.b) {
                    task.a.a.p1(3, false)
                }
            }
            27 -> prepareAudioSession()
            28 -> deliverMessage()
            else -> {
                val task = payload as j1_2
                val stream = task.d as rg.b_2
                oe.a_2.q(1, stream::class.java.simpleName, "(%x) Stream is open", System.identityHashCode(stream))

                // stream is now open
                stream.h = rg.t_2.Open

                // The state is set to Open before l.a() runs.
                stream.l.a()

                if (stream.a == null) {
                    // The health check is scheduled only when none is pending.
                    stream.a = stream.f.a(sg.d_2.HEALTH_CHECK_TIMEOUT, rg.b_2.p, rg.a_2(stream, 1))
                }
            }
        }
    }

    private fun buildOverlays() {
        val migration = payload as a2_2
        // A one-element array serves as a flag the query callback can set.
        val migrationFound = arrayOf(false)
        val sqldb = migration.b as ng.x_2
        sqldb.g("SELECT migration_name FROM data_migrations").y(ng.o(migrationFound, 1))

        // Without a matching migration row nothing is rebuilt and nothing is deleted.
        if (!migrationFound[0]) {
            return
        }

        val uids = HashSet<String>()
        val usersTask = sqldb.g("SELECT DISTINCT uid FROM mutation_queues")
        usersTask.g0().use { rows ->
            while (rows.moveToNext()) {
                uids.add(rows.getString(0))
            }
        }

        val localDocuments = sqldb.d
        // Overlays are rebuilt for every user that has a mutation queue, from the documents
        // touched by that user's batches.
        for (uid in uids) {
            val user = kg.e_2(uid)
            val localDocumentsView = sqldb.e(user, sqldb.d(user))
            val matchingDocuments = HashSet<pg.d_2>()
            for (batch in localDocumentsView.y()) {
                matchingDocuments.addAll(batch.a())
            }

            val mutationQueue = sqldb.c(user)
            io.sentry.util.network.d_2(localDocuments, localDocumentsView,
                mutationQueue, sqldb.d(user)).W(localDocuments.C(matchingDocuments))
        }

        // Remove the finished migration entry
        sqldb.b("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS")
    }

    private fun loadEmojiFont() {
        val loader = payload as r6.q_2
        synchronized(loader.d) {
            // A null h means there is nothing left to deliver the result to.
            if (loader.h == null) {
                // already done.
                return
            }
        }
        try {
            val fontRequestResult = loader.c()
            if (fontRequestResult.f == 2) {
                // An empty synchronized block only waits until no other thread holds loader.d.
                synchronized(loader.d) {}
            }
            // Any non-zero status is routed through the catch to h.I, like other failures.
            if (fontRequestResult.f != 0) {
                throw RuntimeException("fetchFonts result is not OK. (${fontRequestResult.f})")
            }
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
            val emojiCompat = try {
                Trace.beginSection(a.a_2.S("TypefaceCompat.createFromFontInfo"))
                val typeface = try {
                    q5.d_2.a_3.l(loader.a, arrayOf(fontRequestResult), 0)
                } finally {
                    Trace.endSection()
                }

                val result = a.a_2.H(loader.a, fontRequestResult.a)
                if (result == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }

                Trace.beginSection("EmojiCompat.MetadataRepo.create")
                try {
                    tl.e_2(typeface, at.c_2.z(result))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            synchronized(loader.d) {
                loader.h?.J(emojiCompat)
            }
            // b() runs on both the success and the failure path, outside the lock.
            loader.b()
        } catch (throwable: Throwable) {
            synchronized(loader.d) {
                loader.h?.I(throwable)
            }
            loader.b()
        }
    }

    private fun deliverMessage() {
        val message = payload as r7.y0_2

        try {
            synchronized(message) {}
            try {
                message.a.d(message.c, message.d)
            } finally {
                // The message is marked with a(true) even when delivery throws.
                message.a(true)
            }
        } catch (e: ExoPlaybackException) {
            l7.b_2.n(
                "ExoPlayerImplInternal",
                "Unexpected error delivering message on external thread.",
                e
            )
            // ExoPlaybackException is logged and rethrown unchecked. Other exceptions propagate
            // without logging.
            throw RuntimeException(e)
        }
    }

    private fun prepareAudioSession() {
        val session = payload as r7.x_2

        val holder = session.O0
        val context = session.e

        val audioSessionId: Int = j7.e_2.o(context).generateAudioSessionId()
        // The id is stored on the holder before the message carrying it is posted.
        holder.f = audioSessionId

        val msg = l7.c_2(holder, audioSessionId, 0)

        val handler = holder.c as l7.u_2
        // When the handler's looper thread has ended, the message is dropped.
        if (handler.a.looper.thread.isAlive) {
            handler.c(msg)
        }
    }

    /**
     * Builds the kind 28 task that runs deliverMessage on message.
     */
    constructor(condition: r7.d0_2, message: r7.y0_2) : this(message, 28)
}
