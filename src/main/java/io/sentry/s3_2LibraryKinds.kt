package io.sentry

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.os.Bundle
import android.util.Log
import annotated.AnnotatedType
import buffers.ByteBlock
import buffers.DataBuffer
import buffers.read
import buffers.readAll
import buffers.size
import bundles.BundleReader
import capture.CapturedConstructor
import capture.CapturedType
import channels.InterceptorPipeline
import checks.Checks
import collect.ItemLists
import collect.ItemSource
import com.theeasiestway.opus.Opus
import compact.CompactMap
import app.support3.ComponentFactory
import descriptors.ParameterDescriptor
import app.dispatch4.TaggedDispatcher
import encoding.TagWriter
import errors.ErrorKind
import errors.ErrorTypes
import events.EventReceiver
import extractor.ConstructorLoader
import extractor.Extractor
import framelog.FrameLogNames
import frames.Http2Transport
import frames.SettingId
import http2.ErrorCode
import locks.CoroutineLauncher
import coroutines.context.Continuation2
import registry.RegistryCore
import rpc.AttributeKey
import rpc.AttributeSet
import rpc.ScheduledTask
import savedstate.RecreationHelper
import savedstate.StateProvider
import settings.FrameSettings
import state.PositionState
import storage.AtomicFileOutputStream
import storage.Logs
import com.posthog.internal.PostHogPreferences
import store.ReservedKeys
import text.CharMatchers
import text.SingleCharMatcher
import text.SplitIterator
import app.util.AppHelpers
import typecheck.ConstructorInfo
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker.TypeConstructorEquality as EqualityChecker
import typecheck.SubtypeCheck
import typecheck.TypeIntersector
import typecheck.TypeOps
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.*
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import descriptors.variance
import typemodel.ArgumentList
import typemodel.ArgumentListMarker
import typemodel.CapturedTypeMarker
import typemodel.ConstructorMarker
import typemodel.SimpleTypeMarker
import typemodel.TypeMarker
import types.BoundType
import types.FlexibleType
import types.SimpleType
import types.TypeArgument
import types.TypeConstructor
import types.TypeFactory
import types.TypeNode
import types.TypeParameter
import types.TypeUtils
import variance.VarianceConverter
import wire.ExtendableMessage
import wire.ExtensionDescriptor
import wire.FieldSet
import wire.FieldType
import wire.GroupMessage
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Constructor
import java.util.Collections
import java.util.EnumMap
import java.util.IdentityHashMap
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Each instance plays one role chosen by kind. The fields first and second hold that role's state,
 * and each member casts them to the types its role stores. Calling a member meant for another role
 * ends in a ClassCastException or NullPointerException.
 *
 * The library roles of the merged class s3_2 (s3_2.kt builds the app's kinds and the library roles
 * that compile). Left out: the HTTP/2 frame logger (kind 29, with its buffer preview), the
 * saved-state recreator and registry helpers, gRPC attributes and scheduled tasks, protobuf
 * extension writing, the atomic file's write side, the splitter (with its factory forChar), the
 * extractor loader, the compact maps (kind 11), the position state (kind 25) and Sentry replay's
 * breadcrumb callback: they inline private or internal members of OkHttp/gRPC, savedstate,
 * protobuf, Guava, media3 and Sentry that no public call reaches; the libraries run their own
 * copies.
 */
class s3_2(
    // Selects which of the roles below this instance plays.
    val kind: Int,
    second: Any?,
    first: Any?,
) : l5_2, PostHogPreferences, ClassicTypeSystemContext {
    var first: Any? = null
    var second: Any? = null

    /**
     * The primary constructor takes second before first, so callers that want first set must pass
     * it as the third argument.
     */
    init {
        this.first = first
        this.second = second
    }

    /**
     * Only this constructor fills in per-kind defaults; every other constructor leaves the fields
     * exactly as passed. Kinds not listed get second = "manual" and first stays null.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            11 -> {
                first = CompactMap(0)
                second = CompactMap(0)
            }
            29 -> {
                val level = Level.FINE
                val logger = Logger.getLogger(Http2Transport::class.java.name)
                Checks.checkNotNull(level, "level")
                second = level
                Checks.checkNotNull(logger, "logger")
                first = logger
            }
            25 -> {
                val delegate = PositionState(5)
                // Both ends begin at -1.
                delegate.start = -1
                delegate.end = -1
                second = delegate
            }
            else -> second = "manual"
        }
    }

    constructor(first: ConstructorLoader) : this(4, AtomicBoolean(false), first)

    /**
     * The task goes in first and the future in second, which is the layout cancelScheduled casts
     * to.
     */
    constructor(start: ScheduledTask, pointer: ScheduledFuture<*>) : this(15, null, start) {
        Checks.checkNotNull(pointer, "future")
        second = pointer
    }

    /**
     * The first extension entry is read ahead into second so writeFieldsUntil can compare its
     * number before writing. An empty extension set leaves second null, and every write then
     * returns at once.
     */
    constructor(message: ExtendableMessage) : this(6, null, null) {
        val iterator = message.extensions.fields.entries.iterator()
        first = iterator
        if (iterator.hasNext()) {
            second = iterator.next()
        }
    }

    constructor(
        source: ItemSource,
        indices: IntArray
    ) : this(12, indices, ItemLists.copyOf(source))

    companion object {
        @JvmStatic
        fun forChar(c: Char): s3_2 {
            val matcher = SingleCharMatcher(c)
            // splitToStrings reads the dispatcher from second and passes this instance as the
            // splitter.
            return s3_2(5, TaggedDispatcher(matcher, 9), CharMatchers.DEFAULT)
        }

        @JvmStatic
        fun previewBuffer(i: DataBuffer): String {
            val byteCount = i.size

            // Buffers of up to 64 bytes are printed whole. A 100-byte buffer prints its first 64
            // bytes as 128 hex digits followed by "...".
            return if (byteCount <= 64L) {
                i.readAll().hex()
            } else {
                // Only the first 64 bytes are shown
                i.read(minOf(byteCount, 64L).toInt()).hex() + "..."
            }
        }
    }

    fun logPing(frameType: Int, streamId: Long) {
        // Each log method checks the level first, so the message string is only built when the
        // logger would record it.
        if (isLoggable2()) {
            val frameName = FrameLogNames.directionName(frameType)
            (first as Logger).log(second as Level, "$frameName PING: ack=false bytes=$streamId")
        }
    }

    fun logRstStream(frameType: Int, streamId: Int, errorCode: ErrorCode?) {
        if (isLoggable2()) {
            val frameName = FrameLogNames.directionName(frameType)
            (first as Logger).log(second as Level, "$frameName RST_STREAM: streamId=$streamId errorCode=$errorCode")
        }
    }

    fun logSettings(frameType: Int, settings: FrameSettings) {
        if (isLoggable2()) {
            val frameName = FrameLogNames.directionName(frameType)
            val settingValues = EnumMap<SettingId, Int>(SettingId::class.java)
            // Only settings marked as set are listed, and EnumMap prints them in SettingId
            // declaration order.
            for (setting in SettingId.values()) {
                if (settings.isSet(setting.id))
                    settingValues[setting] = settings.values[setting.id]
            }

            (first as Logger).log(second as Level, "$frameName SETTINGS: ack=false settings=$settingValues")
        }
    }

    fun logWindowUpdate(windowSizeIncrement: Long, frameType: Int, streamId: Int) {
        if (isLoggable2()) {
            val frameName = FrameLogNames.directionName(frameType)
            (first as Logger).log(
                second as Level,
                "$frameName WINDOW_UPDATE: streamId=$streamId windowSizeIncrement=$windowSizeIncrement",
            )
        }
    }

    fun registerSavedStateProvider(
        key: String,
        provider: StateProvider,
    ) {
        val mSavedStateRegistryImpl = first as RegistryCore
        // Checking and inserting happen under the same lock, so two callers cannot both register
        // one key.
        synchronized(mSavedStateRegistryImpl.lock) {
            if (mSavedStateRegistryImpl.providers.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            mSavedStateRegistryImpl.providers[key] = provider
        }
    }

    fun registerRecreatableClass() {
        val mSavedStateRegistryImpl = first as RegistryCore
        // Recreatable classes can only be added before state is saved.
        if (!mSavedStateRegistryImpl.recreatorAllowed) {
            throw IllegalStateException("Can not perform this action after onSaveInstanceState")
        }

        if (second == null) {
            second = RecreationHelper(this)
        }

        // The class must have a no-argument constructor; otherwise IllegalArgumentException is
        // thrown before its name is recorded.
        try {
            androidx.lifecycle.k::class.java.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException(
                "Class " + androidx.lifecycle.k::class.java.simpleName +
                        " must have default constructor in order to be automatically recreated", e,
            )
        }
        val mSavedStateRegistry = second as RecreationHelper?
        if (mSavedStateRegistry != null) {
            mSavedStateRegistry.classNames.add(androidx.lifecycle.k::class.java.name)
        }
    }

    fun putIdentityEntry(key: AttributeKey, value: Any?) {
        // The overlay map is created on first use and compares keys by identity, not equals.
        if (second == null) {
            second = IdentityHashMap<AttributeKey, Any?>(1)
        }
        (second as IdentityHashMap<AttributeKey, Any?>)[key] = value
    }

    fun splitToStrings(sequence: CharSequence): List<String> {
        val iterator = SplitIterator(second as TaggedDispatcher, this, sequence)
        val list = ArrayList<String>()
        while (iterator.hasNext()) {
            list.add(iterator.next() as String)
        }
        // The returned list cannot be modified.
        return Collections.unmodifiableList(list)
    }

    @Throws(IOException::class)
    fun openAtomicFile(): AtomicFileOutputStream {
        val baseFile = this.first as File
        val backupName = this.second as File
        // With no backup yet, the base file is moved aside so an unfinished write leaves the old
        // contents recoverable. An existing backup is kept as the good copy and the base file is
        // deleted. A failed rename is only logged.
        if (baseFile.exists()) {
            if (!backupName.exists()) {
                if (!baseFile.renameTo(backupName)) {
                    Logs.warn("AtomicFile", "Couldn't rename file $baseFile to backup file $backupName")
                }
            } else {
                baseFile.delete()
            }
        }
        try {
            return AtomicFileOutputStream(baseFile)
        } catch (e: FileNotFoundException) {
            val parent = baseFile.parentFile
            if (parent?.mkdirs() != true) {
                throw IOException("Couldn't create $baseFile", e)
            }
            try {
                return AtomicFileOutputStream(baseFile)
            } catch (e2: FileNotFoundException) {
                // If this fails too, something is wrong
                throw IOException("Couldn't create $baseFile", e2)
            }
        }
    }

    /**
     * Writes pending extensions in iterator order while their number is below fieldNumber. The
     * first entry at or above it stays in second for the next call. With entries 3, 5 and 9, a
     * call with 6 writes 3 and 5 and leaves 9 pending.
     */
    fun writeFieldsUntil(fieldNumber: Int, output: TagWriter) {
        val iterator = first as Iterator<*>
        while (true) {
            val extension = second as Map.Entry<*, *>?
            if (extension == null || (extension.key as ExtensionDescriptor).number >= fieldNumber) {
                return
            }
            val descriptor = (second as Map.Entry<*, *>).key as ExtensionDescriptor
            val value = (second as Map.Entry<*, *>).value
            val defaultSet = FieldSet.DEFAULT
            val type = descriptor.type
            val number = descriptor.number
            if (descriptor.isRepeated) {
                for (element in value as List<*>) {
                    if (type == FieldType.GROUP) {
                        val group = element as GroupMessage
                        // Groups are framed by a start tag (3) and an end tag (4)
                        output.writeTag(number, 3)
                        group.writeTo(output)
                        output.writeTag(number, 4)
                        continue
                    }
                    output.writeTag(number, type.wireType)
                    FieldSet.writeElement(output, type, element)
                }
            } else if (type == FieldType.GROUP) {
                val group = value as GroupMessage
                output.writeTag(number, 3)
                group.writeTo(output)
                output.writeTag(number, 4)
            } else {
                output.writeTag(number, type.wireType)
                FieldSet.writeElement(output, type, value)
            }
            // Clearing second marks every extension as written, and later calls return
            // immediately.
            if (iterator.hasNext()) {
                second = iterator.next() as Map.Entry<*, *>
            } else {
                second = null
            }
        }
    }

    /**
     * Overlay entries win over entries of the base set. After merging, second is cleared, so later
     * puts start a fresh overlay on top of the frozen set.
     */
    fun freezeMap(): AttributeSet {
        if (second != null) {
            val merged = second as IdentityHashMap<AttributeKey, Any?>
            val baseMap = (first as AttributeSet).data
            for (entry in baseMap.entries) {
                if (!merged.containsKey(entry.key)) {
                    merged[entry.key as AttributeKey] = entry.value
                }
            }
            first = AttributeSet(merged)
            second = null
        }
        return first as AttributeSet
    }

    /**
     * cancel(false) does not interrupt a run already in progress.
     */
    fun cancelScheduled() {
        (this.first as ScheduledTask).cancelled = true
        (this.second as ScheduledFuture<*>).cancel(false)
    }

    fun consumeRestoredState(key: String): Bundle? {
        val mSavedStateRegistryImpl = first as RegistryCore
        if (!mSavedStateRegistryImpl.restored) {
            throw IllegalStateException(
                "You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state",
            )
        }

        // Each key can be consumed once. After the last one is taken, restoredState becomes null
        // and every later call returns null.
        val restoredState = mSavedStateRegistryImpl.restoredState ?: return null
        val result =
            if (restoredState.containsKey(key)) BundleReader.readBundle(restoredState, key) else null
        restoredState.remove(key)

        if (restoredState.isEmpty) {
            mSavedStateRegistryImpl.restoredState = null
        }
        return result
    }

    override fun execute(breadcrumb: e_2, hint: g0_2): e_2? = processBreadcrumb(breadcrumb, hint)

    fun processBreadcrumb(breadcrumb: e_2, hint: g0_2): e_2? {
        var processedBreadcrumb: e_2? = breadcrumb

        (first as l5_2?)?.let {
            processedBreadcrumb = it.execute(breadcrumb, hint)
        }
        processedBreadcrumb?.let {
            val replayDetails = second as io.sentry.android.replay.d_2
            // Network details are looked up only when field e or g is "http", and stored only when
            // they have the expected type.
            val networkDetails = if (
                it.e == "http" || it.g == "http"
            ) {
                hint.b("sentry:replayNetworkDetails")
            } else {
                null
            }
            if (networkDetails is io.sentry.util.network.c_2) {
                replayDetails.b[it] = networkDetails
            }
        }
        return processedBreadcrumb
    }

    fun instantiateExtractor(vararg constructorParams: Any?): Extractor? {
        val loadFailed = second as AtomicBoolean
        // Loading is serialized on the flag. After one ClassNotFoundException, every later call
        // returns null without loading again. Other load errors are rethrown without setting the
        // flag, so the next call retries.
        val constructor: Constructor<*>? = synchronized(loadFailed) {
            if (!(second as AtomicBoolean).get()) {
                try {
                    (first as ConstructorLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    // Set the flag so we don't try to load again.
                    (second as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            // Each call creates a new instance. Constructor errors are wrapped in
            // IllegalStateException.
            return constructor.newInstance(*constructorParams) as Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    fun findSavedStateHandles(): StateProvider? {
        val mSavedStateRegistryImpl = first as RegistryCore
        synchronized(mSavedStateRegistryImpl.lock) {
            for ((key, value) in mSavedStateRegistryImpl.providers) {
                // Only a non-null provider registered under this exact key is returned.
                if (key == "androidx.lifecycle.internal.SavedStateHandlesProvider" && value != null) {
                    return value
                }
            }

            return null
        }
    }

    fun isLoggable2(): Boolean = (first as Logger).isLoggable(second as Level)


    fun logData(frameType: Int, streamId: Int, buffer: DataBuffer, length: Int, streamEnded: Boolean) {
        if (isLoggable2()) {
            val frameName = FrameLogNames.directionName(frameType)
            (first as Logger).log(second as Level, "$frameName DATA: streamId=$streamId endStream=$streamEnded length=$length bytes=${previewBuffer(buffer)}",)
        }
    }

    fun logGoAway(frameType: Int, lastStreamId: Int, errorCode: ErrorCode?, debugData: ByteBlock) {
        if (isLoggable2()) {
            val frameName = FrameLogNames.directionName(frameType)
            (first as Logger).log(second as Level, "$frameName GO_AWAY: lastStreamId=$lastStreamId errorCode=$errorCode length=${debugData.size()} bytes=${previewBuffer(DataBuffer().apply { write(debugData) }) }")
        }
    }
}
