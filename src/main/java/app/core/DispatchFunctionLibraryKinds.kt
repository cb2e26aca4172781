@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.core

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.audio.UpgradeReason
import app.ally.ui.AllyDetailsViewModel
import app.ally.ui.AllyEditorViewModel
import app.bluetooth.SuspendTask
import ally.ui.OnboardingViewModel
import com.cysarex.assistant.conversation_history.HistoryDetailsUiModel
import com.cysarex.assistant.db.home_db.HomeButtonModel
import com.cysarex.assistant.db.user_db.AllyUiModel
import go.v_2
import homescreen.HomeScreenViewModel
import j0.f2_2
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import language.LanguageSelectionViewModel
import nr.e0_2
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform
import p2.a7_2
import p2.w2_2
import p2.w4_2
import p2.x4_2
import s4.j0_2
import s4.n0_2
import obvaren.ui.ObvaRenViewModel
import t1.q0
import t2.c1_2
import t2.p1_2
import t2.w0_2
import t2.y_2
import app.camera4.n1_2
import app.camera4.o1_2
import x4.x_2
import x4.b
import x4.c
import java.io.IOException
import u9.a
import u9.b
import t2.h
import t2.e
import t2.m
import t2.l
import s4.c
import t2.A

/*
 * Left out of the build: DispatchFunction's library kinds that can't be built, beside the built
 * DispatchFunction.kt (the app's kinds and kinds 0, 1, 16 and 20 stay there). 2-4: OkHttp's HTTP/2
 * connection internals (internal listener, connectionName, obfuscated writer/settings members);
 * 5, 8: material3 sheet state internals; 6: DataStore's preferences delegate; 11: Compose text;
 * 12, 13: internals of Compose and androidx.collection (ScatterSet metadata); 15, 17: navigation's
 * internal back-stack state and navigator; 19: CameraX's session-config check; 24:
 * kotlinx.serialization's internal descriptor builder. Their libraries run their own copies.
 */
/**
 * Zero-argument callback shared by many call sites; [kind] picks the body that runs
 * with the captured [owner] and [arg].
 */
class DispatchFunction(val kind: Int, val owner: Any?, val arg: Any?) : () -> Any? {
    override fun invoke(): Any {
        when (kind) {
            2 -> {
                val connection = owner as Http2Connection
                val stream = arg as Http2Stream
                try {
                    // An IOException from the listener is logged at level 4 and the stream is
                    // closed with PROTOCOL_ERROR; a failure while closing is dropped.
                    connection.listener.onStream(stream)
                } catch (e: IOException) {
                    Platform.get().log("Http2Connection.Listener failure for " + connection.connectionName, 4, e)
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }

                }
                return Unit
            }
            3 -> {
                val reader = owner as Http2Connection.ReaderRunnable
                val settings = arg as Settings
                val newSettings = Ref.ObjectRef<Any?>()
                val connection = reader.`this$0`
                var delta = 0L
                var streamsToNotify: Array<Http2Stream>? = null
                // J0 stays held from the E0 swap through J0.e, so no other holder of J0 runs
                // between them.
                synchronized(connection.J0) {
                    synchronized(connection) {
                        val previous = connection.E0
                        val merged = Settings()
                        // Later merges override earlier ones, so incoming values win over the
                        // previous settings.
                        merged.b(previous)
                        merged.b(settings)
                        newSettings.element = merged
                        delta = merged.a().toLong() - previous.a()
                        // Streams are snapshotted only when merged.a() changed and streams exist;
                        // the adjustment runs later, outside these locks.
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            streamsToNotify = connection.streams.values.toTypedArray()
                        }
                        val applied = newSettings.element as Settings
                        connection.E0 = applied
                        // The listener is told on task queue w0 rather than under these locks; the
                        // ObjectRef carries the merged settings to case 4.
                        TaskQueue.b(connection.w0, "${connection.connectionName} onSettings", 0L, DispatchFunction(4, connection, newSettings), 6)
                    }
                    try {
                        connection.J0.e(newSettings.element as Settings)
                    } catch (e: IOException) {
                        // A failure to pass on the settings closes the whole connection with
                        // PROTOCOL_ERROR.
                        connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                    }
                }
                val streams = streamsToNotify
                if (streams != null) {
                    for (stream: Http2Stream in streams) {
                        synchronized(stream) {
                            // stream.e moves by delta even when negative, but waiters are woken
                            // only when it grows.
                            stream.e += delta
                            if (delta > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                return Unit
            }
            4 -> { val connection = owner as Http2Connection; val newSettings = arg as Ref.ObjectRef<*>; connection.listener.onSettings(connection, (newSettings.element as Settings)); return Unit }
            5 -> {
                val state = owner as w4_2
                val scope = arg as nr.c0_2
                if (state.d.d.invoke(x4_2.PartiallyExpanded) as Boolean) {
                    e0_2.A(scope, null, w2_2(state, null, 7), 3)
                }
                // Returns true whether or not the collapse task was launched.
                return true
            }
            6 -> {
                val context = owner as Context; val delegate = arg as bl.k
                // The store file name is the delegate name plus ".preferences_pb".
                val name = delegate.b as String; return j7.e_2.m(context, "$name.preferences_pb")
            }
            8 -> {
                val scope = owner as nr.c0_2; val state = arg as a7_2
                e0_2.A(scope, null, q2.p_2(state, null, 0), 3)
                return true
            }
            11 -> {
                val text = owner as e3.f_2; val style = arg as e3.c_2
                return q0(text, v_2.a, style)
            }
            12 -> {
                val source = owner as j0_2
                val callback = arg as p1_2
                // The callback runs only when the counter reads exactly 0.
                if ((source.b as b3.a_2).get() == 0) { callback.invoke() }
                return Unit }
            13 -> {
                val set = owner as d1.q0; val consumer = arg as y_2
                val elements = set.b; val metadata = set.a; val lastIndex = metadata.size - 2
                // Walks the metadata groups and hands every occupied slot's element to the consumer.
                if (lastIndex >= 0) {
                    groups@ for (i in 0..lastIndex) {
                        var slot = metadata[i]
                        // Each metadata long covers eight slots, one byte each; the group is
                        // skipped when this mask test shows no byte is occupied.
                        val emptyOrDeleted = (slot.inv() shl 7) and slot and -9187201950435737472L
                        if (emptyOrDeleted != -9187201950435737472L) {
                            // Groups before lastIndex scan all 8 bytes; at i == lastIndex, inv(0)
                            // is -1, ushr 31 gives 1, so only 7 bytes are scanned.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            var j = 0
                            while (j < count) {
                                // A byte below 128 marks an occupied slot; its element sits at
                                // index i * 8 + j.
                                if ((slot and 0xffL) < 128L) { consumer.A(elements[(i shl 3) + j]) }
                                j = j + 1
                                slot = slot shr 8
                            }
                            // Only the shortened last group makes count differ from 8, so this
                            // ends the walk.
                            if (count != 8) { break@groups }
                        }
                        if (i == lastIndex) { break@groups }
                    }
                }
                return Unit }
            15 -> {
                val state = owner as u9.l_2; val entry = arg as u9.j_2
                // Keeps only the entries before the first one equal to entry; if entry is absent
                // the list is written back unchanged.
                synchronized(state.a) {
                    val backStack = state.b
                    val current = backStack.value as Iterable<*>
                    val kept = ArrayList<Any?>()
                    for (item in current) {
                        if (item == entry) {
                            break
                        }
                        kept.add(item)
                    }
                    backStack.l(null, kept)
                }
                return Unit }
            17 -> { val (navigator, entry) = (owner as v9.n_2) to (arg as u9.j_2); navigator.e(entry, false); return Unit }
            19 -> {
                // False below API 33 or when the characteristic is null or empty; otherwise true
                // only if every config's use case is supported, so an empty config list gives
                // true.
                val (session, configs) = (owner as o1_2) to (arg as List<f2_2>); val characteristics = session.m; val defaultConfig = n1_2.a; if (Build.VERSION.SDK_INT < 33) { return false }; val useCases = characteristics.a(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES) as LongArray?; if (useCases != null && useCases.isNotEmpty()) { val supported = HashSet<Long>(); for (useCase in useCases) { supported.add(useCase) }; for (config in configs) { if (supported.contains(config.c.a)) { continue; } else { return false } }; return true }; return false }
            24 -> {
                val (serialName, serializer) = (arg as String) to (owner as yr.b_2)
                return oe.a_2.d(serialName, `as`.c_2.b, emptyArray<SerialDescriptor>(), yr.a_2(serializer, 0))
            }
            else -> return Unit
        }
    }

    /**
     * Selects case 24; the serializer becomes owner and the name becomes arg.
     */
    constructor(serialName: String, serializer: yr.b_2) : this(24, serializer, serialName)

    /**
     * Selects case 15; flag is not passed on.
     */
    constructor(state: u9.l_2, entry: u9.j_2, flag: Boolean) : this(15, state, entry)
}
