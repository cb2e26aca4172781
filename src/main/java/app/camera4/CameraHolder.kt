/*
 * Holds two untyped slots, primary and secondary, whose contents depend on the constructor used,
 * and each group of methods casts those slots to the types it expects. The MediaCodec constructor
 * puts the codec in primary and optional hooks in secondary, and the adapter overrides forward to
 * that codec. The encoder-factory constructor pairs a given factory with a software factory, which
 * createEncoder and getSupportedCodecs combine. The trimmer constructor feeds
 * getTrimmedStackTrace, and the companion builds the file-lock and name-list holders. A method
 * called on a holder built for another use fails at its cast.
 */
package app.camera4

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import android.view.animation.Animation
import audio.CodecHooks
import audio.releaseCodec
import bytes.ByteSequence
import bytes.DataBuffer
import bytes.SelectOptions
import bytes.readSequence
import bytes.create
import codec.FrameRenderListener
import crypto.CryptoBuffer
import crypto.cryptoInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import android.os.PersistableBundle
import io.sentry.android.core.i0_2
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import json.JsonWriterUtil
import livekit.org.webrtc.SoftwareVideoEncoderFactory
import livekit.org.webrtc.VideoCodecInfo
import livekit.org.webrtc.VideoEncoder
import livekit.org.webrtc.VideoEncoderFactory
import livekit.org.webrtc.VideoEncoderFallback
import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy
import stacktrace.StackTraceTrimmer
import stacktrace.trimStackTrace

/**
 * Holds two values; [kind] tells which of its uses a constructor set up. The merged class's library
 * kinds that can't be built (CameraX's Camera2CameraImpl, CameraStateMachine, CameraManagerCompat and
 * TextureViewImpl internals, play-services measurement, Firebase sessions' providers, kotlin-reflect's
 * upper-bound eraser) stand in CameraHolderLibraryKinds.kt, which stays out of the build: their
 * libraries run their own copies, and no public call reaches the private members they inline (README).
 */
public open class CameraHolder :
    VideoEncoderFactory,
    FrameRenderListener,
    StackTraceTrimmer {
    /**
     * Set once by each constructor to a fixed value; the MediaCodec, encoder, trimmer, file-lock
     * and names holders use 11, 6, 16, 4 and 10, and both animation constructors use 3.
     */
    @JvmField
    val kind: Int

    /**
     * Its type depends on kind: a MediaCodec, VideoEncoderFactory, trimmer array, Animation,
     * FileChannel or copied name array, or null for the Animator holder.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Partner of primary: codec hooks, software encoder factory, MiddleOutStrategy, AnimatorSet,
     * FileLock or SelectOptions, and null for the Animation holder.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Parameter order puts secondary before primary.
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

    /**
     * The MiddleOutStrategy capped at 1024 frames trims whatever the trimmers leave above that
     * depth.
     */
    public constructor(geometries: Array<StackTraceTrimmer>) {
        kind = 16
        primary = geometries
        secondary = MiddleOutStrategy(1024)
    }

    /**
     * The software factory is created here, so every encoder request consults both factories.
     */
    public constructor(widget: VideoEncoderFactory) {
        kind = 6
        primary = widget
        secondary = SoftwareVideoEncoderFactory()
    }

    /**
     * The hooks are stored at any API level but are only registered with the codec on API 35 and
     * up, the same check release uses before unregistering.
     */
    public constructor(provider: MediaCodec, loudnessCodecController: CodecHooks?) {
        kind = 11
        var hooks = loudnessCodecController
        secondary = hooks

        if (
            VERSION.SDK_INT >= VERSION_CODES.VANILLA_ICE_CREAM &&
            hooks != null
        ) {
            hooks.addMediaCodec(provider)
        }

        primary = provider
    }

    /**
     * Uses the same kind as the Animator constructor but fills primary instead, so code telling
     * the two apart must check which slot is non-null.
     */
    public constructor(dotAnimator: Animation) {
        kind = 3
        primary = dotAnimator
        secondary = null
    }

    public constructor(alpha: Animator) {
        kind = 3
        primary = null
        val set = AnimatorSet()
        secondary = set
        // Adds the animator to the new set without starting it.
        set.play(alpha)
    }

    /**
     * The finally block makes hook unregistration and codec.release run even when stop throws.
     */
    override fun release() {
        val hooks = secondary as CodecHooks?
        val codec = primary as MediaCodec

        try {
            // stop is called only on API levels 30 to 32; on other levels the codec is released
            // without stopping.
            if (
                VERSION.SDK_INT >= VERSION_CODES.R &&
                VERSION.SDK_INT < VERSION_CODES.TIRAMISU
            ) {
                codec.stop()
            }
        } finally {
            if (
                VERSION.SDK_INT >= VERSION_CODES.VANILLA_ICE_CREAM &&
                hooks != null
            ) {
                hooks.releaseCodec(codec)
            }

            codec.release()
        }
    }

    override fun setVideoScalingMode(dst: Int) {
        (primary as MediaCodec).setVideoScalingMode(dst)
    }

    override fun setOutputSurface(widget: Surface) {
        (primary as MediaCodec).setOutputSurface(widget)
    }

    override fun setParameters(count: Bundle) {
        (primary as MediaCodec).setParameters(count)
    }

    override fun detachOutputSurface() {
        (primary as MediaCodec).detachOutputSurface()
    }

    override fun getOutputFormat(): MediaFormat {
        return (primary as MediaCodec).getOutputFormat()
    }

    override fun releaseOutputBuffer(
        count: Int,
        startOffset: Long,
    ) {
        (primary as MediaCodec).releaseOutputBuffer(count, startOffset)
    }

    override fun releaseOutputBuffer(count: Int, render: Boolean) {
        (primary as MediaCodec).releaseOutputBuffer(count, render)
    }

    /**
     * A zero timeout makes this non-blocking: it returns MediaCodec.INFO_TRY_AGAIN_LATER (-1) when
     * no input buffer is free.
     */
    override fun dequeueInputBufferIndex(): Int {
        return (primary as MediaCodec).dequeueInputBuffer(0)
    }

    override fun queueInputBuffer(
        count: Int, offset: Int,
        dst: Int,
        src: Long,
        start: Int,
    ) {
        (primary as MediaCodec).queueInputBuffer(count, offset, dst, src, start)
    }

    /**
     * The CryptoBuffer is converted through its cryptoInfo extension before reaching the codec.
     */
    override fun queueSecureInputBuffer(
        count: Int, offset: Int,
        buffer: CryptoBuffer,
        startOffset: Long,
        start: Int,
    ) {
        (primary as MediaCodec).queueSecureInputBuffer(
            count,
            offset,
            buffer.cryptoInfo,
            startOffset,
            start,
        )
    }

    override fun getInputBuffer(count: Int): ByteBuffer? {
        return (primary as MediaCodec).getInputBuffer(count)
    }

    override fun getOutputBuffer(count: Int): ByteBuffer? {
        return (primary as MediaCodec).getOutputBuffer(count)
    }

    /**
     * Loops past INFO_OUTPUT_BUFFERS_CHANGED, so callers see only a buffer index,
     * INFO_TRY_AGAIN_LATER or INFO_OUTPUT_FORMAT_CHANGED; each dequeue uses a zero timeout.
     */
    override fun dequeueOutputBufferIndex(region: MediaCodec.BufferInfo): Int {
        while (true) {
            val block = (primary as MediaCodec).dequeueOutputBuffer(region, 0)
            if (block != MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                return block
            }
        }
    }

    override fun flush() {
        (primary as MediaCodec).flush()
    }

    /**
     * The wrapper drops the codec argument and passes this holder, so listeners receive the
     * adapter rather than the raw MediaCodec.
     */
    override fun setOnFrameRenderedListener(
        listener: MediaCodecAdapter.OnFrameRenderedListener,
        handler: Handler,
    ) {
        (primary as MediaCodec).setOnFrameRenderedListener(
            { _, presentationTimeUs, nanoTime -> listener.onFrameRendered(this, presentationTimeUs, nanoTime) },
            handler,
        )
    }

    override fun needsReconfiguration(): Boolean = false

    override fun getMetrics(): PersistableBundle = (primary as MediaCodec).getMetrics()

    /**
     * Only valid on holders from acquireFileLock. The lock is released before its channel is
     * closed, and an IOException is logged and swallowed, so callers get no failure signal.
     */
    public fun releaseFileLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            i0_2.d("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * The software factory is queried first, then the wrapped factory, on every call.
     */
    override fun createEncoder(videoCodecInfo: VideoCodecInfo): VideoEncoder? {
        val softwareEncoder: VideoEncoder? =
            (this.secondary as SoftwareVideoEncoderFactory).createEncoder(videoCodecInfo)
        val res = this.primary as VideoEncoderFactory
        val hardwareEncoder = res.createEncoder(videoCodecInfo)

        // If both encoders exist, the hardware one leads and the software one is the fallback
        // (VideoEncoderFallback takes the fallback first). If only one exists it is returned alone,
        // and if neither exists the result is null.
        return if (hardwareEncoder == null) {
            softwareEncoder
        } else if (softwareEncoder == null) {
            hardwareEncoder
        } else {
            VideoEncoderFallback(
                softwareEncoder,
                hardwareEncoder,
            )
        }
    }

    /**
     * Software codecs come first and no duplicates are removed, so a codec both factories support
     * appears twice.
     */
    override fun getSupportedCodecs(): Array<VideoCodecInfo> {
        val codecs: MutableList<VideoCodecInfo> = ArrayList()
        codecs.addAll(
            (this.secondary as SoftwareVideoEncoderFactory).getSupportedCodecs(),
        )
        codecs.addAll(
            (this.primary as VideoEncoderFactory).getSupportedCodecs(),
        )
        return codecs.toTypedArray<VideoCodecInfo>()
    }

    override fun getTrimmedStackTrace(
        trace: Array<StackTraceElement>,
    ): Array<StackTraceElement> {
        // Traces of 1024 frames or fewer are returned unchanged.
        val depthToLookAt = 1024
        if (trace.size <= depthToLookAt) {
            return trace
        }

        val trimmed = primary as Array<StackTraceTrimmer>
        var newTrace = trace
        // Only element 0 of the trimmer array is read, so the array needs at least one trimmer
        // once a trace exceeds 1024 frames. For example, a 3000-frame trace passes through that
        // trimmer, and if more than 1024 frames remain, the middle-out strategy cuts the result
        // down.
        for (i in 0 until 1) {
            val trimmer = trimmed[i]
            if (newTrace.size <= depthToLookAt) {
                break
            }
            newTrace = trimmer.trimStackTrace(trace)
        }

        if (newTrace.size > depthToLookAt) {
            return (secondary as MiddleOutStrategy).getTrimmedStackTrace(newTrace)
        }
        return newTrace
    }

    public companion object {
        @JvmStatic
        public fun acquireFileLock(ctx: Context): CameraHolder? {
            var fileChannel: FileChannel? = null
            var fileLock: FileLock? = null
            try {
                val fidFile = File(ctx.getFilesDir(), "generatefid.lock")
                @Suppress("UsePropertyAccessSyntax")
                fileChannel =
                    RandomAccessFile(
                        fidFile,
                        "rw",
                    )
                        .getChannel()
                fileLock = fileChannel.lock()
                // The flag overload places the channel in primary and the lock in secondary,
                // matching the casts in releaseFileLock.
                return CameraHolder(4, fileChannel, fileLock, false)
            } catch (e: IOException) {
                i0_2.d(
                    "CrossProcessLock",
                    "encountered error while creating and acquiring the lock, ignoring",
                    e,
                )
            } catch (e: Error) {
                i0_2.d(
                    "CrossProcessLock",
                    "encountered error while creating and acquiring the lock, ignoring",
                    e,
                )
            } catch (e: OverlappingFileLockException) {
                i0_2.d(
                    "CrossProcessLock",
                    "encountered error while creating and acquiring the lock, ignoring",
                    e,
                )
            }
            // Reached only after a caught failure; whichever of lock and channel were obtained are
            // released quietly before returning null.
            if (fileLock != null) {
                try {
                    fileLock.release()
                } catch (_: IOException) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close()
                } catch (_: IOException) {
                }
            }
            return null
        }

        @JvmStatic
        public fun fromNames(vararg names: String): CameraHolder {
            // Any IOException is rethrown as AssertionError, so callers handle no checked failure.
            try {
                val segments = arrayOfNulls<ByteSequence>(names.size)
                val buffer = DataBuffer()
                for (i in names.indices) {
                    // The buffer is shared across names; each name is written as a JSON string,
                    // its first byte is dropped, and the remaining buffered bytes become that
                    // name's sequence.
                    JsonWriterUtil.writeString(buffer, names[i])
                    buffer.readByte()
                    segments[i] = buffer.readSequence(buffer.size)
                }
                // The array is cloned, so later changes to the caller's array do not affect the
                // holder.
                return CameraHolder(10, names.clone(), SelectOptions.create(segments), false)
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }
}
