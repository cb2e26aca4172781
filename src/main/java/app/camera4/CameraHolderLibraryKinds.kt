package app.camera4

import accumulators.SetAccumulator
import analytics.MeasurementSdk
import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.view.Surface
import android.view.animation.Animation
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException
import androidx.lifecycle.f0_2
import androidx.lifecycle.d
import androidx.lifecycle.k
import audio.CodecHooks
import audio.releaseCodec
import app.bridge.MultiAdapter
import bytes.ByteSequence
import bytes.DataBuffer
import bytes.SelectOptions
import bytes.readSequence
import bytes.create
import cache.ResultCache
import cameraimpl.CameraRegistration
import cameraimpl.InternalState
import cameraimpl.OpenCameraRegistry
import cameraimpl.SessionState
import cameraimpl.billingClient
import cameraimpl.surfaces
import cameraimpl.lock
import cameraimpl.states
import camerastate.Creator
import camerastate.StateError
import camerastate.SurfaceResultImpl
import camerastate.code
import camerautil.CameraExecutors
import checks.StateChecks
import codec.FrameRenderListener
import com.google.android.gms.internal.measurement.zzda
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import common.ContextModule
import compat.AvailabilityCallbackWrapper
import compat.AvailabilityRegistry
import crypto.CryptoBuffer
import crypto.cryptoInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import android.os.PersistableBundle
import declarations.ClassDeclaration
import declarations.TypeParameterDeclaration
import dispatch.TaskDispatcher
import erasure.ErasureCallback
import errors.ErrorType
import app.tasks2.ExecutionCallback
import guards.Requirements
import inject.ContextSupplier
import inject.InstanceFactory
import io.sentry.android.core.i0_2
import io.sentry.config.a_2
import io.sentry.s3_2
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import json.JsonWriterUtil
import lazyvalues.LazyValue
import listeners.MeasurementListenerAdapter
import livekit.org.webrtc.SoftwareVideoEncoderFactory
import livekit.org.webrtc.VideoCodecInfo
import livekit.org.webrtc.VideoEncoder
import livekit.org.webrtc.VideoEncoderFactory
import livekit.org.webrtc.VideoEncoderFallback
import logging.Logger2
import measurement.MeasurementFlags
import measurement.MeasurementImpl
import measurement.MeasurementLogger
import measurement.TriggerOwner
import app.measurement.TriggerRegistrar
import measurement.TriggerRequest
import measurement.TriggerRetry
import preview.TextViewHolder
import providers.ValueProvider
import sessions.CombinedSource
import sessions.SessionSettings
import settings.SettingsHolder
import settings.SettingsSource
import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy
import kotlin.reflect.jvm.internal.impl.types.ErasureProjectionComputer
import shared.TypeAttr
import shared.visitedParameters
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import sources.SourceEntry
import sources.SourceOwner
import stacktrace.StackTraceTrimmer
import stacktrace.trimStackTrace
import storage.LockingStorage
import storage.MemoizedFunction
import app.camera.tasks.ActionRunnable
import types.ErasureKey
import types.FlexibleTypeRef
import types.FlexibleTypes
import types.SimpleTypeRef
import types.StarArgument
import types.TypeArgument
import types.TypeRef
import types.TypeRefs
import types.TypeSubstitutorRef
import types.UnwrappedTypeRef
import types.typeConstructor
import types.declaration
import types.arguments
import types.type
import types.substitution
import types.substitute
import util.IterableUtils
import util.ListUtils
import t2.Z
import t2.k

/**
 * The library kinds of the merged class CameraHolder (CameraHolder.kt builds kinds 3, 4, 6, 10, 11 and
 * 16). Left out: kinds 0 and 1, 7 and the TextureViewImpl callback inline CameraX's internal
 * Camera2CameraImpl, CameraStateRegistry, CameraManagerCompat and TextureViewImpl state; 9, 12 and the
 * event interceptor are play-services measurement internals (not served); 5 and the settings provider
 * are Firebase sessions' generated providers; 18 is kotlin-reflect's TypeParameterUpperBoundEraser with
 * its private key class; 2 and 14 hold classes no file defines. Those libraries run their own copies;
 * no app file constructs these kinds.
 *
 * Holds two values; [kind] tells which of its uses a constructor set up.
 */
public open class CameraHolder :
    ExecutionCallback,
    ContextSupplier,
    VideoEncoderFactory,
    FrameRenderListener,
    TriggerRegistrar,
    StackTraceTrimmer {
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * This overload takes secondary before primary. Use the flag overload to pass them in the
     * other order.
     */
    public constructor(kind: Int, secondary: Any?, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    // The flag only selects this overload, which takes the values in the other order.
    public constructor(kind: Int, primary: Any?, secondary: Any?, flag: Boolean) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    public constructor(sdk: MeasurementSdk, listener: s3_2) {
        kind = 9
        secondary = listener
        val adapter = MeasurementListenerAdapter(this, 0)
        sdk.registerOnMeasurementEventListener(adapter)
        primary = HashSet<Any?>()
    }

    public constructor(limiter: ErasureProjectionComputer) {
        kind = 18
        val storage = LockingStorage("Type parameter upper bound erasure results")
        primary = a_2.R { ErrorUtils.createErrorType(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, this.toString()) }
        secondary = storage.createMemoizedFunction(ErasureCallback(this, 6))
    }

    public constructor(availability: SourceOwner) {
        kind = 14
        primary = availability
        val list = ArrayList<SourceEntry>()
        secondary = list
        // The list starts with a single entry for the given owner.
        list.add(
            SourceEntry(
                availability,
                intArrayOf(1),
            ),
        )
    }

    public constructor(article: OpenCameraRegistry) {
        kind = 1
        primary = article
        val bytesLiveData = f0_2()
        secondary = bytesLiveData
        // The live data starts at Creator(5, null), which is the first value updatePublicState
        // compares against.
        bytesLiveData.k(Creator(5, null))
    }

    public constructor(context: Context, registry: AvailabilityRegistry) {
        kind = 7
        // getSystemService can return null, which leaves primary null.
        primary = context.getSystemService("camera") as CameraManager?
        secondary = registry
    }

    public constructor() {
        kind = 2
        primary = TaskDispatcher(1)
        secondary = ResultCache(16)
    }

    override fun get(): Any {
        // Kind 5 builds a CombinedSource. Every other kind reads primary and secondary as
        // providers for a SettingsHolder.
        when (kind) {
            5 -> {
                val context = (primary as ContextModule).context as Context?
                val settings = (secondary as ValueProvider).get() as SessionSettings?
                return CombinedSource(context, settings)
            }

            else -> {
                val first = (primary as ValueProvider).get() as SettingsSource?
                val second = (secondary as InstanceFactory).get() as SettingsSource?
                return SettingsHolder(first, second)
            }
        }
    }

    @Throws(CameraAccessExceptionCompat::class)
    public fun getCameraIds(): Set<*> {
        // This always returns an empty set.
        return Collections.EMPTY_SET
    }

    @Throws(CameraAccessExceptionCompat::class)
    public fun getCharacteristics(cameraId: String): CameraCharacteristics {
        try {
            return (primary as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e)
        }
    }

    @Throws(CameraAccessExceptionCompat::class)
    public fun openCamera2(
        cameraId: String,
        executor: Executor,
        callback: CameraDevice.StateCallback,
    ) {
        // Non-null kotlin type
        val realExecutor = executor
        // State callbacks reach the caller through the adapter on the given executor. The camera
        // manager itself posts to registry.handler.
        val realCallback = StateCallbackAdapter(realExecutor, callback)
        val registry = secondary as AvailabilityRegistry

        try {
            (primary as CameraManager).openCamera(cameraId, realCallback, registry.handler)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e)
        }
    }

    public fun registerCameraAvailability(
        executor: Executor?,
        callback: CameraManager.AvailabilityCallback,
    ) {
        // A null executor is rejected before anything is registered.
        if (executor == null) {
            throw IllegalArgumentException("executor was null")
        }

        val realExecutor = executor
        val realCallback = callback
        val safeDispatcher = secondary as AvailabilityRegistry

        val registered = synchronized(safeDispatcher.callbacks) {
            // There is one wrapper per callback. Registering the same callback again reuses its
            // wrapper and keeps the executor from the first registration.
            var newWrapper =
                safeDispatcher.callbacks.get(realCallback) as AvailabilityCallbackWrapper?
            if (newWrapper == null) {
                newWrapper = AvailabilityCallbackWrapper(realExecutor, realCallback)
                safeDispatcher.callbacks.put(realCallback, newWrapper)
            }

            newWrapper
        }

        (primary as CameraManager).registerAvailabilityCallback(registered, safeDispatcher.handler)
    }

    public fun unregisterCameraAvailability(
        callback: CameraManager.AvailabilityCallback?,
    ) {
        val wrapper: AvailabilityCallbackWrapper?

        if (callback != null) {
            val safeDispatcher = secondary as AvailabilityRegistry
            wrapper = synchronized(safeDispatcher.callbacks) {
                safeDispatcher.callbacks.remove(callback) as AvailabilityCallbackWrapper?
            }
        } else {
            wrapper = null
        }
        if (wrapper != null) {
            // The flag is set under the wrapper's own lock, after the wrapper has been removed
            // from the map.
            synchronized(wrapper.lock) { wrapper.unregistered = true }
        }
        (primary as CameraManager).unregisterAvailabilityCallback(wrapper)
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                val secondary = secondary as Camera2Fragment
                // The state moves to 11 only when the holder's code is 2 and the internal state is
                // 10.
                if (
                    secondary.stateHolder.code() == 2 &&
                    secondary.internalState == 10
                ) {
                    secondary.updateState(11)
                }
            }

            else -> {
                // A result code of 3 fails the requirement with the given message.
                Requirements.require(
                    "Unexpected result from SurfaceRequest. Surface was provided twice.",
                    (result as SurfaceResultImpl).code != 3,
                )

                Logger2.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                val surfaceTexture = primary as SurfaceTexture
                // The texture is released before the owner's reference is cleared.
                surfaceTexture.release()
                val implementation = (secondary as TextViewHolder).owner
                if (implementation.surfaceTexture != null) {
                    implementation.surfaceTexture = null
                }
            }
        }
    }

    override fun onFailure(e: Throwable) {
        when (kind) {
            0 -> {
                // For a closed surface, the first attached session that contains it is reported on
                // the IO executor. This path returns without the error logging below.
                if (e is SurfaceClosedException) {
                    // Find the session that owns the closed surface and report it to its listener.
                    val camera = secondary as Camera2Fragment
                    val surface = e.a
                    var sessionInternal: SessionState? = null
                    for (candidate in camera.attachState.attachedSessionConfigs() as Collection<SessionState>) {
                        if (candidate.surfaces().contains(surface)) {
                            sessionInternal = candidate
                            break
                        }
                    }

                    if (sessionInternal != null) {
                        val owner = secondary as Camera2Fragment
                        val thread = CameraExecutors.ioExecutor()
                        val listener = sessionInternal.billingClient
                        if (listener != null) {
                            owner.debugLog("Posting surface closed", Throwable())
                            thread.execute(ActionRunnable(17, listener, sessionInternal))
                            return
                        }
                    }
                    return
                }
                if (e is CancellationException) {
                    (secondary as Camera2Fragment).debugLog("Unable to configure camera cancelled", null)
                } else {
                    // The error state is set only while the internal state is still 10.
                    if ((secondary as Camera2Fragment).internalState == 10) {
                        (secondary as Camera2Fragment).setInternalState(10, StateError(4, e), true)
                    }

                    Logger2.error(
                        "Camera2CameraImpl",
                        "Unable to configure camera " + (secondary as Camera2Fragment),
                        e,
                    )
                    val secondary = secondary as Camera2Fragment
                    // The camera is closed only when the active use case is the same instance as
                    // primary.
                    if (secondary.activeUseCase === primary as ShortcutsUseCase?) {
                        secondary.closeCamera()
                    }
                }
            }

            12 -> {
                val uri = primary as TriggerRequest?
                val trigger = secondary as TriggerOwner
                trigger.clearPending()
                trigger.isPending = false
                val host = trigger.host as MeasurementImpl
                val config = host.config
                val logger = host.logger

                val classify = config.getBoolean(null, MeasurementFlags.RETRY_ON_ERROR)
                // 1: retriable, 2: retry with a growing delay, 3: drop the request.
                var decision = 2
                // isBackgrounded is cleared only on this path, so with the flag off it keeps its
                // earlier value.
                if (classify) {
                    val reason = e.message
                    trigger.isBackgrounded = false
                    if (reason != null) {
                        if (
                            e !is IllegalStateException &&
                            !reason.contains("garbage collected") &&
                            e.javaClass.simpleName != "ServiceUnavailableException"
                        ) {
                            if (e is SecurityException && !reason.endsWith("READ_DEVICE_CONFIG")) {
                                decision = 3
                            }
                        } else {
                            if (reason.contains("Background")) {
                                trigger.isBackgrounded = true
                            }
                            decision = 1
                        }
                    }
                }

                when (decision) {
                    1 -> {
                        MeasurementImpl.requireInitialized(logger)
                        logger.warn.log(
                            "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
                            MeasurementLogger.sanitize(host.settings().appId()),
                            MeasurementLogger.sanitize(e.toString()),
                        )
                        trigger.retryDelay = 1
                        trigger.pendingRequests().add(uri)
                    }

                    2 -> {
                        trigger.pendingRequests().add(uri)

                        // The URI is queued before the limit check, so it stays pending even when
                        // no retry is scheduled.
                        if (trigger.retryDelay > (MeasurementFlags.MAX_RETRY.get(null) as Int)) {
                            trigger.retryDelay = 1

                            MeasurementImpl.requireInitialized(logger)
                            logger.warn.log(
                                "registerTriggerAsync failed. May try later. App ID, throwable",
                                MeasurementLogger.sanitize(host.settings().appId()),
                                MeasurementLogger.sanitize(e.toString()),
                            )
                        } else {
                            MeasurementImpl.requireInitialized(logger)
                            logger.warn.logDetailed(
                                "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                                MeasurementLogger.sanitize(host.settings().appId()),
                                MeasurementLogger.sanitize(trigger.retryDelay.toString()),
                                MeasurementLogger.sanitize(e.toString()),
                            )

                            val delayInSeconds = trigger.retryDelay

                            if (trigger.retryTimer == null) {
                                trigger.retryTimer = TriggerRetry(trigger, host, 1)
                            }
                            // retryDelay is in seconds. A delay of 1 waits 1000 ms, and the
                            // doubling below makes the next waits 2000 ms, then 4000 ms, until the
                            // delay passes MAX_RETRY and is reset to 1.
                            trigger.retryTimer.schedule(delayInSeconds * 1000L)

                            trigger.retryDelay += trigger.retryDelay
                        }
                    }

                    else -> {
                        MeasurementImpl.requireInitialized(logger)
                        logger.error.log(
                            "registerTriggerAsync failed. Dropping URI. App ID, Throwable",
                            MeasurementLogger.sanitize(host.settings().appId()),
                            e,
                        )
                        // A dropped URI is never added to pendingRequests. Only its source and
                        // timestamp are stored.
                        publishUriSources()
                        trigger.retryDelay = 1
                        trigger.scheduleRetry()
                    }
                }
            }

            else -> throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", e)
        }
    }

    public fun resolveTypeParameter(attr: TypeAttr): TypeRef? {
        val defaultType = attr.defaultType
        // The default type is used only when a_2.Z gives a non-null result. Otherwise the lazy
        // error type in primary is returned.
        if (defaultType != null) {
            val replaced = a_2.Z(defaultType)
            if (replaced != null) {
                return replaced
            }
        }
        return (primary as LazyValue).value as ErrorType?
    }

    public fun expandTypeProjection(
        parameter: TypeParameterDeclaration,
        attr: TypeAttr,
    ): TypeRef? {
        return (secondary as MemoizedFunction).invoke(
            ErasureKey(parameter, attr),
        ) as TypeRef?
    }

    public fun dispatchEvent(
        origin: Bundle?,
        extras: String?,
        type: String?,
        event: Long,
    ) {
        try {
            (primary as zzda).zze(extras, type, origin, event)
        } catch (remoteException: RemoteException) {
            val host = (secondary as AppMeasurementDynamiteService).a
            if (host != null) {
                val logger = host.logger
                MeasurementImpl.requireInitialized(logger)
                logger.warn.logThrowable(remoteException, "Event interceptor threw exception")
            }
        }
    }

    public fun erasedUpperBounds(
        substitutor: TypeSubstitutorRef,
        bounds: List<*>,
        attr: TypeAttr,
    ): SetAccumulator {
        val result = SetAccumulator()
        val iterator = bounds.iterator()
        // Only the first upper bound is looked at.
        if (iterator.hasNext()) {
            val bound = iterator.next() as TypeRef
            val declaration = bound.typeConstructor().declaration()
            if (declaration is ClassDeclaration) {
                val visited = attr.visitedParameters
                val unwrapped = bound.unwrap()
                val erased: UnwrappedTypeRef
                // A flexible bound has its lower and upper halves erased separately, and the
                // result is rebuilt from both.
                if (unwrapped is FlexibleTypeRef) {
                    var lower = unwrapped.lowerBound
                    if (!lower.typeConstructor().parameters.isEmpty() && lower.typeConstructor().declaration() != null) {
                        val parameters = lower.typeConstructor().parameters
                        val arguments = ArrayList<Any?>(IterableUtils.sizeOrDefault(parameters, 10))
                        for (parameter in parameters as Iterable<TypeParameterDeclaration>) {
                            var argument = ListUtils.getOrNull(parameter.index, bound.arguments()) as TypeArgument?
                            val isVisited = visited != null && visited.contains(parameter)
                            // An argument is replaced by a star projection when it is missing,
                            // when its parameter was already visited, or when the substitution has
                            // no entry for its type.
                            if (argument == null || isVisited || substitutor.substitution().get(argument.type()) == null) {
                                argument = StarArgument(parameter)
                            }
                            arguments.add(argument)
                        }
                        lower = TypeRefs.replaceArguments(lower, arguments, null, 2)
                    }
                    var upper = unwrapped.upperBound
                    if (!upper.typeConstructor().parameters.isEmpty() && upper.typeConstructor().declaration() != null) {
                        val parameters = upper.typeConstructor().parameters
                        val arguments = ArrayList<Any?>(IterableUtils.sizeOrDefault(parameters, 10))
                        for (parameter in parameters as Iterable<TypeParameterDeclaration>) {
                            var argument = ListUtils.getOrNull(parameter.index, bound.arguments()) as TypeArgument?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited || substitutor.substitution().get(argument.type()) == null) {
                                argument = StarArgument(parameter)
                            }
                            arguments.add(argument)
                        }
                        upper = TypeRefs.replaceArguments(upper, arguments, null, 2)
                    }
                    erased = FlexibleTypes.create(lower, upper)
                } else {
                    if (unwrapped !is SimpleTypeRef) {
                        throw NoWhenBranchMatchedException()
                    }
                    if (!unwrapped.typeConstructor().parameters.isEmpty() && unwrapped.typeConstructor().declaration() != null) {
                        val parameters = unwrapped.typeConstructor().parameters
                        val arguments = ArrayList<Any?>(IterableUtils.sizeOrDefault(parameters, 10))
                        for (parameter in parameters as Iterable<TypeParameterDeclaration>) {
                            var argument = ListUtils.getOrNull(parameter.index, bound.arguments()) as TypeArgument?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited || substitutor.substitution().get(argument.type()) == null) {
                                argument = StarArgument(parameter)
                            }
                            arguments.add(argument)
                        }
                        erased = TypeRefs.replaceArguments(unwrapped, arguments, null, 2)
                    } else {
                        erased = unwrapped
                    }
                }
                result.add(substitutor.substitute(3, TypeRefs.withEnhancement(erased, unwrapped)))
            } else if (declaration is TypeParameterDeclaration) {
                val visited = attr.visitedParameters
                // A type parameter that was already visited resolves to its default or error type
                // instead of recursing into its bounds again, which stops cycles.
                if (visited != null && visited.contains(declaration)) {
                    result.add(resolveTypeParameter(attr))
                } else {
                    val upperBounds = declaration.upperBounds
                    result.addAll(erasedUpperBounds(substitutor, upperBounds, attr))
                }
            }
        }
        return a_2.p(result)
    }

    public fun updatePublicState(
        state: InternalState,
        error: StateError?,
    ) {
        val publicState: Creator =
            if (error != null && error.code == 8) {
                Creator(5, error)
            } else {
                // This branches on the ordinal, so reordering InternalState changes which public
                // state each value maps to.
                when (state.ordinal) {
                    0, 2 -> Creator(5, error)

                    1, 4 -> Creator(4, error)

                    3 -> {
                        val map = primary as OpenCameraRegistry
                        var hasClosingState = false

                        synchronized(map.lock) {
                            // The scan runs under map.lock so the registry cannot change while it
                            // is read. A single CLOSING camera is enough to publish Creator(2,
                            // null).
                            for (stateAndOriginatingId in map.states.entries) {
                                if ((stateAndOriginatingId.value as CameraRegistration).state == InternalState.CLOSING) {
                                    hasClosingState = true
                                    break
                                }
                            }
                        }

                        if (hasClosingState) {
                            Creator(2, null)
                        } else {
                            Creator(1, null)
                        }
                    }

                    5 -> Creator(2, error)

                    6, 7 -> Creator(3, error)

                    else -> throw IllegalStateException("Unknown internal camera state: $state")
                }
            }

        Logger2.debug(
            "CameraStateMachine",
            "New public camera state $publicState from $state and $error",
        )
        val liveData = secondary as f0_2

        // A value is only published when it differs from the current one, so repeated equal states
        // cause no extra updates.
        if (liveData.d() as Creator? != publicState) {
            Logger2.debug("CameraStateMachine", "Publishing new public camera state $publicState")
            liveData.k(publicState)
        }
    }

    public fun publishUriSources() {
        val host = (secondary as TriggerOwner).host as MeasurementImpl
        val store = host.store
        MeasurementImpl.requireActive(store)
        val uriSources = store.uriSources()
        val request = primary as TriggerRequest
        uriSources.put(request.source, request.timestamp)
        val handler = host.store
        MeasurementImpl.requireActive(handler)

        // The two arrays are parallel: uris[i] and uriTimestamps[i] describe the same entry, in
        // the store's index order.
        val uris = IntArray(uriSources.size())
        val tmpTimestamps = LongArray(uriSources.size())
        for (i in 0 until uriSources.size()) {
            uris[i] = uriSources.keyAt(i)
            tmpTimestamps[i] = uriSources.valueAt(i) as Long
        }

        val bundle = Bundle()
        bundle.putIntArray("uriSources", uris)
        bundle.putLongArray("uriTimestamps", tmpTimestamps)
        handler.uriSourcesPref.put(bundle)
    }
}
