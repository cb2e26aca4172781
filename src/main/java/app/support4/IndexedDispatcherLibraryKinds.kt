/*
 * IndexedDispatcher answers many callback roles from one class, and the `kind` fixed at
 * construction selects what `apply`, `create` and `createExtractors` do, while the BLE
 * notification parser, constructor lookup, camera surface provider, EGL release check and task
 * continuation ignore it. No state is kept between calls apart from `kind`, so each method works
 * only on its arguments. A kind that a method does not list falls through to that method's default
 * branch instead of failing: `apply` returns its input, `create` returns the main-thread executor
 * and `createExtractors` returns the default extractor.
 */
package app.support4

import android.bluetooth.BluetoothDevice
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.SurfaceTexture
import android.util.Base64
import android.view.Surface
import arch.ValueFunction
import ble.NotificationListener
import blepacket.NotificationPacket
import caches.BoundedCache
import camerasurface.SurfaceOrder
import camerasurface.SurfaceRequestHandler
import camerasurface.provide
import cleanup.SurfaceCleanup
import colorspace.ColorTransfers
import colorspace.TransferFunction
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.firestore.FirestoreRegistrar
import com.google.firebase.perf.v1.PerfMetric
import com.solosglasses.minified.B5
import components.ComponentCreator
import config.ConfigSource
import containerformat.SecondFormatExtractor
import contexts.ContextBuilder
import crashsettings.SettingsBundle
import deferred.DeferredHandler
import deferred.DeferredValue
import encoding.ValueEncoder
import executors.SharedExecutors
import firstformat.FirstFormatExtractor
import functional.Mapper
import functional.Sink
import glasses.AmotaCommand
import glasses.AmotaUpdater
import java.lang.reflect.Constructor
import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService
import livekit.org.webrtc.EglThread
import mediadecode.DecoderInput
import multiformat.AlternateFormatExtractor
import multiformat.DefaultFormatExtractor
import multiformat.MultiFormatExtractor
import packetformat.ThirdFormatExtractor
import priorities.PriorityCodec
import registry.ComponentLookup
import results.ValueResult
import scheduling.ScheduledFunction
import transport.TransportTransform
import transportmodel.DeliveryContext
import uithread.MainThreadExecutor

/*
 * Left out of the build: IndexedDispatcher's library roles that can't be built, beside the built
 * IndexedDispatcher.kt (apply's kind 3 and else, handle and the transfer functions stay there):
 * the glasses SDK's AMOTA notification listener, media3 extractor factories and constructor provider,
 * Firebase component registrars (Firestore isn't served), apply's kinds 1, 4 and 6 (transport
 * settings, decoder input, transport-context query), CameraX's surface provider, LiveKit's EGL
 * release monitor and a Tasks continuation - classes not identified in the served jars.
 */
class IndexedDispatcher(@JvmField val kind: Int) : ExtractorSetFactory, Mapper, ComponentCreator, ValueFunction,
    ValueEncoder, ConstructorProvider, TransportTransform, DeferredHandler, Continuation<Any?, Any?>, Sink,
    EglThread.ReleaseMonitor, SurfaceRequestHandler, ScheduledFunction, TransferFunction, NotificationListener {
    override fun onNotification(
        bluetoothDevice: BluetoothDevice,
        packet: NotificationPacket
    ) {
        // A packet without a value is dropped before any byte is read.
        val data: ByteArray? = packet.value
        if (data == null) return
        // Byte 2 holds the command code. Masking with 255 turns a negative signed byte such as -1
        // into 255, which maps to AMOTA_CMD_UNKNOWN.
        val i: Int = data[2].toInt() and 255
        val command: AmotaCommand = when (i) {
            1 -> AmotaCommand.AMOTA_CMD_FW_HEADER
            2 -> AmotaCommand.AMOTA_CMD_FW_DATA
            3 -> AmotaCommand.AMOTA_CMD_FW_VERIFY
            4 -> AmotaCommand.AMOTA_CMD_FW_RESET
            else -> AmotaCommand.AMOTA_CMD_UNKNOWN
        }
        // A nonzero byte 3 counts as a failed CRC: the error is published and the command is not
        // handled. Indices 2 and 3 are read without a length check, so a packet shorter than four
        // bytes throws ArrayIndexOutOfBoundsException.
        if ((data[3].toInt() and 255) != 0) {
            AmotaUpdater.errors.publish(B5("CRC error"))
            return
        }
        val ordinal: Int = command.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw UninitializedPropertyAccessException("lateinit property cmdResponseSemaphore has not been initialized")
            }
            val b4: Byte = data[4]
            val b5: Byte = data[5]
            val b6: Byte = data[6]
            val b7: Byte = data[7]
            throw UninitializedPropertyAccessException("lateinit property cmdResponseSemaphore has not been initialized")
        }
        AmotaUpdater.errors.publish(B5("unknown command"))
    }

    override fun apply(
        obj: Any?
    ): Any? {
        // Kinds with no branch below fall through and get obj back unchanged.
        when (kind) {
            1 -> {
                val source: ConfigSource = obj as ConfigSource
                val bundle = SettingsBundle()
                // Each call builds a fresh BoundedCache, so bundles made from the same source
                // never share cached entries.
                bundle.cache = BoundedCache(20, false)
                bundle.source = source
                return bundle
            }

            4 -> {
                return (obj as DecoderInput).payload
            }

            6 -> {
                // Lists each transport context that at least one event refers to, and DISTINCT
                // keeps a context with many events from repeating. The column indices used below
                // (1 to 3) follow the SELECT order: backend_name, priority, extras.
                val cursor: Cursor = (obj as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                )
                val list: ArrayList<Any?> = ArrayList()
                try {
                    while (cursor.moveToNext()) {
                        val builder: ContextBuilder = DeliveryContext.builder()
                        builder.setBackendName(cursor.getString(1))
                        builder.priority = PriorityCodec.fromInt(cursor.getInt(2))
                        val string: String? = cursor.getString(3)
                        // A NULL extras column stays null rather than becoming an empty array.
                        // Flag 0 is Base64.DEFAULT.
                        builder.extras = if (string == null) null else Base64.decode(string, 0)
                        list.add(builder.build())
                    }
                } finally {
                    cursor.close()
                }
                return list
            }

        }
        return obj
    }
    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    override fun provideConstructor(): Constructor<out ContainerExtractor> {
        // The class is looked up by name on every call, so this throws ClassNotFoundException when
        // it is absent from the classpath, and asSubclass throws ClassCastException when it is not
        // a ContainerExtractor. The empty parameter array asks for the no-argument constructor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(ContainerExtractor::class.java).getConstructor(*arrayOfNulls<Class<*>>(0))
    }

    override fun accept(
        obj: Any?
    ) {
        val str: String? = obj as String?
    }

    override fun create(container: ComponentLookup): Any? {
        // Kinds 9, 10 and 11 each read a different ExecutorsRegistrar field, and each result is
        // cast to ScheduledExecutorService.
        when (kind) {
            2 -> {
                return FirestoreRegistrar.a(container)
            }

            9 -> {
                return ExecutorsRegistrar.a.get() as ScheduledExecutorService
            }

            10 -> {
                return ExecutorsRegistrar.c.get() as ScheduledExecutorService
            }

            11 -> {
                return ExecutorsRegistrar.b.get() as ScheduledExecutorService
            }

            else -> {
                return MainThreadExecutor.INSTANCE
            }
        }
    }

    override fun createExtractors(): Array<ContainerExtractor> {
        // Every kind returns a one-element array holding a new extractor, so the result is never
        // empty and no instance is shared between calls.
        when (kind) {
            5 -> {
                return arrayOf<ContainerExtractor>(FirstFormatExtractor())
            }

            17 -> {
                return arrayOf<ContainerExtractor>(SecondFormatExtractor())
            }

            25 -> {
                return arrayOf<ContainerExtractor>(ThirdFormatExtractor())
            }

            27 -> {
                return arrayOf<ContainerExtractor>(MultiFormatExtractor())
            }

            28 -> {
                return arrayOf<ContainerExtractor>(AlternateFormatExtractor())
            }

            else -> {
                return arrayOf<ContainerExtractor>(DefaultFormatExtractor())
            }
        }
    }

    override fun onSurfaceRequested(
        request: SurfaceOrder
    ) {
        // The texture is sized to the requested resolution and detached from the GL context before
        // a Surface wraps it.
        val surfaceTexture: SurfaceTexture = SurfaceTexture(0)
        surfaceTexture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
        surfaceTexture.detachFromGLContext()
        val surface: Surface = Surface(surfaceTexture)
        // The cleanup object holds both the Surface and its texture, so the two can be released
        // together once the request is done.
        request.provide(surface, SharedExecutors.immediate(), SurfaceCleanup(0, surface, surfaceTexture))
    }

    override fun onRelease(
        eglThread: EglThread
    ): Boolean {
        return EglThread.a(eglThread)
    }

    override fun then(task: Task<Any?>): Any? {
        // On success the result must be a ValueResult, and its value is rewrapped in a completed
        // task. On failure the task's exception is passed on as a failed task.
        if (task.isSuccessful) return Tasks.forResult((task.result as ValueResult).value)
        return Tasks.forException<Any?>(task.exception!!)
    }
}
