/*
 * Runs one of several unrelated single-argument behaviours chosen by caseId, each reading its
 * context from the captured value. The behaviours are type lookups and filters over declarations,
 * building an audio track request, handling streamed image packets, forwarding connection and
 * gesture events, reacting to camera scan results, and cancelling an HTTP call. Two cases chain
 * together: case 15 decodes a PacketReader into an ImageDataStreaming and passes it to a captured
 * MultiCaseFunction, which in case 14 stores the packet in an ImageDownloadTask. Case 14 reads and
 * updates the task's shared packet map, expected sequence number and flags only while holding the
 * task's monitor.
 */
package app.handlers

import android.util.Log

import androidx.lifecycle.m0_2

import ui.pointer.IntCallback

import br.Strings

import app.solos.CameraListener as ScanAttempt

import fo.Unit
import fo.instance

import go.ArrayOps

import gp.BuiltInType
import gp.PrimitiveKind

import gs.AddTrackRequestBuilder
import gs.AudioFeature
import gs.TrackSource

import `is`.ByteData
import `is`.length
import payload.bytes

import jp.ModuleDecl
import jp.TypeParameterDecl

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda

import lr.Diagnostics

import mb.Factories

import mn.AudioTrackOptions
import mn.preconnectBuffer

import mp.FunctionDecl

import nr.CoroutineUtils

import gs.toTrackSource

import oe.DescriptorNames

import okhttp3.internal.connection.RealCall

import app.bluetooth.ImageSpec as DownloadEvent
import app.bluetooth.GestureEvent
import app.bluetooth.ImageDataStreaming
import app.bluetooth.ImageDownloadTask
import app.bluetooth.BinaryReader as PacketReader

import pp.JavaClassInfo

import app.solos.camera.ConnectionState as ConnectionEvent
import app.solos.camera.ConnectionStatusListener as ConnectionListener

import s4.ScanMatch

import sp.BuiltinMappings

import timber.log.Timber

import sdk.GestureListener
import sdk.GestureType

import uo.ChatInvokable1

import xq.DeclarationOwner

import zq.ShortcutsApi
import zq.TypeChecks
import zq.TypeModel
import t2.e
import pp.klass
import jp.builtIns
import gp.primitiveTypeFor
import gp.typeName
import gp.typeFor
import jp.containingDeclaration
import types.typeConstructor
import types.declaration

/*
 * Built here: the app's kinds 14, 15, 16, 19, 22 and 24 (image download, packet reader, camera state,
 * connection listeners, camera scan, glasses gestures) and the library kinds that compile (2, 6, 7, 9,
 * 10, 17, 20, 25). The library kinds that can't be built stand in MultiCaseFunctionLibraryKinds.kt,
 * which stays out of the build (README). Kind 25 ends the when as its else branch.
 */
/** Single-argument function whose behaviour is selected by [caseId]; [captured] is the value it closes over. */
class MultiCaseFunction(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int
) : Lambda<Any?>(1), ChatInvokable1 {

    /**
     * Any caseId not listed runs kind 25's branch (the else). Each branch casts p1
     * and captured to its own types, so a caseId paired with the wrong captured value fails with
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseId) {
        // Resolves the captured BuiltInType by its name through the module's built-ins and returns
        // the resulting type.
        2 -> { val module = p1 as ModuleDecl; module.builtIns().typeFor((captured as BuiltInType).typeName()) }
        6 -> {
            val builder = p1 as AddTrackRequestBuilder
            val options = captured as AudioTrackOptions
            // The builder takes disable flags, so each option is negated: dtx=false disables DTX,
            // red=true leaves RED enabled.
            builder.setDisableDtx(!options.dtx)
            builder.setDisableRed(!options.red)

            // With dtx=false and preconnectBuffer=true both features are added; with dtx=true and
            // preconnectBuffer=false the set stays empty and is still passed to the builder.
            val features: MutableSet<AudioFeature> = mutableSetOf()
            if (!options.dtx) features.add(AudioFeature.TF_NO_DTX)
            if (options.preconnectBuffer) features.add(AudioFeature.TF_PRECONNECT_BUFFER)
            builder.addAllAudioFeatures(features)

            val source = options.source
            // A null source falls back to MICROPHONE.
            val trackSource = if (source != null) source.toTrackSource() else TrackSource.MICROPHONE
            builder.setSource(trackSource)
            Unit.instance
        }
        7 -> {
            val it = p1 as ShortcutsApi
            // Error types return false before their type constructor is inspected.
            if (TypeChecks.isError(it)) {
                false
            } else {
                val expectedOwner = captured as DeclarationOwner
                val declaration = it.typeConstructor().declaration()
                // This is true only for a type parameter whose containing declaration differs from
                // the captured owner; any other kind of declaration gives false.
                declaration is TypeParameterDecl && declaration.containingDeclaration() != expectedOwner
            }
        }
        9 -> { val module = p1 as ModuleDecl; module.builtIns().primitiveTypeFor(captured as PrimitiveKind) }
        // Ignores p1 and returns the captured value as the result.
        10 -> captured as TypeModel
        14 -> {
            val packet = p1 as ImageDataStreaming
            val sn = packet.sn
            val data = packet.data
            val task = captured as ImageDownloadTask
            synchronized(task) {
                if (task.closed) {
                    // A closed task logs the packet and drops it without storing anything.
                    Log.w("DownloadTask", "onImageData: Task is closed, sn = $sn, data = ${ByteData(data)}")
                } else {
                    if (task.singleDownloadStarted) {
                        task.singleDownloadTask?.onAck(sn)
                    }
                    val numPackets = task.packetCount
                    // Sequence numbers are zero-based: with packetCount 10, sn 0 to 9 are
                    // accepted, and sn 10 only dispatches an event and stores nothing.
                    if (sn >= numPackets) {
                        Log.e("DownloadTask", "Invalid sn $sn, numPackets = $numPackets")
                        task.dispatchEvent(DownloadEvent(task.imageId))
                    } else {
                        val expectedSn = task.expectedSn
                        // A gap is reported but not rejected: with expectedSn 4 and sn 6, an event
                        // is dispatched and packet 6 is still stored below.
                        if (sn > expectedSn) {
                            Log.w("DownloadTask", "Skipping sn, expectedSN = $expectedSn, received sn = $sn")
                            task.dispatchEvent(DownloadEvent(task.imageId))
                        }
                        // A duplicate also dispatches an event, and its data then overwrites the
                        // earlier copy under the same key.
                        if (task.packets.containsKey(sn)) {
                            Log.w("DownloadTask", "Duplicated sn $sn")
                            task.dispatchEvent(DownloadEvent(task.imageId))
                        }
                        task.packets[sn] = data
                        task.missingSequenceNumbers.remove(sn)
                        Diagnostics.mark()
                        task.resetTimeout()
                        // expectedSn only moves forward: a late sn 2 leaves expectedSn 7
                        // unchanged, while sn 7 raises it to 8.
                        if (sn >= task.expectedSn) {
                            task.expectedSn = sn + 1
                        }
                        // sizes are read here but not used
                        for (stored in task.packets.values) {
                            stored.size
                        }
                        task.packets.size
                        task.dispatchEvent(DownloadEvent())
                        // Assembly starts once the number of distinct stored sequence numbers
                        // equals packetCount.
                        if (task.packets.size == task.packetCount) {
                            task.assembleImage()
                        }
                        val storedCount = task.packets.size
                        val total = task.packetCount
                        // When the last packet arrives while others are still absent, for example
                        // 8 of 10 stored and sn 9, missing packets are requested; after a
                        // completed assembly the counts match and this is skipped.
                        if (storedCount != total && sn == total - 1) {
                            task.downloadMissingPackets()
                        }
                    }
                }
            }
            Unit.instance
        }
        15 -> {
            val reader = p1 as PacketReader
            // The first value read from the reader is used as the packet's sequence number.
            val sn = reader.readValue(3, false)
            val buffer = reader.buffer
            val length = buffer.length()
            val position = reader.position
            // At least one payload byte must remain after the sequence number; for example, with
            // length 3 and position 3 this throws, reporting 0 bytes available.
            if (length - position < 1) {
                val message = Strings.surround(
                    buffer.length() - reader.position,
                    "Expected at least 1 bytes remaining, but only ",
                    " bytes are available"
                ).toString()
                throw IllegalStateException(message)
            }
            val bytes = buffer.bytes
            // Copies the bytes from the current position to the end of the buffer, and throws if
            // the buffer has no backing byte array.
            val data = (if (bytes != null) ArrayOps.copyRange(bytes, Factories.indexRange(position, buffer.length())) else null)
                ?: throw IllegalStateException("Required value was null.")
            (captured as MultiCaseFunction).invoke(ImageDataStreaming(sn, data))
            Unit.instance
        }
        16 -> {
            // Reads a value with readValue(2, true) and passes it as an Int to the captured
            // callback.
            val value = (p1 as PacketReader).readValue(2, true)
            (captured as IntCallback).invoke(value)
            Unit.instance
        }
        17 -> {
            val method = p1 as java.lang.reflect.Method
            val owner = (captured as JavaClassInfo)
            // Keeps only non-synthetic methods; for enum classes it also drops the implicit
            // no-argument values() and valueOf(String) that every enum declares.
            !method.isSynthetic &&
                (!owner.klass.isEnum ||
                    (!(method.getName() == "values" && method.getParameterTypes().size == 0) &&
                        !(method.getName() == "valueOf" &&
                            java.util.Arrays.equals(method.getParameterTypes(), arrayOf<Class<*>>(String::class.java)))))
        }
        19 -> {
            val listener = p1 as ConnectionListener
            // Delivers the captured connection state to the listener passed in.
            listener.onStatusChanged(captured as ConnectionEvent)
            Unit.instance
        }
        // Ignores p1 and is true when the captured function's fully qualified name is a key in
        // BuiltinMappings.signatures.
        20 -> BuiltinMappings.signatures.containsKey(DescriptorNames.fqNameOf(captured as FunctionDecl))
        22 -> {
            val scan = p1 as ScanAttempt
            val fvm = scan.repo
            val ctx = captured as ScanMatch
            val targetName = scan.targetName
            val foundName = ctx.deviceName as String
            // A result whose attemptId no longer matches the source's current attemptCounter
            // belongs to an earlier scan and is only logged.
            if (scan.source.attemptCounter.get() != scan.attemptId) {
                Timber.e("SolosRepo.tryToConnectToCamera.onScanResult: stale attempt, ignoring")
            } else {
                Timber.e("SolosRepo.tryToConnectToCamera.onScanResult: found camera ".plus(foundName))
                // A null targetName accepts whichever camera was found; otherwise the names must
                // match exactly.
                if (foundName == targetName || targetName == null) {
                    val scope = CoroutineUtils.scope(fvm.context)
                    val source = scan.source
                    val connection = scan.connection
                    // Starts a coroutine in a scope built from the repo's context, passing it the
                    // scan match, source, connection and repo.
                    CoroutineUtils.launch(scope, null, m0_2(ctx, source, connection, fvm, null, 3), 3)
                }
            }
            Unit.instance
        }
        24 -> {
            val listener = p1 as GestureListener
            val gestureType: GestureType? = (captured as GestureEvent).gestureType
            // Events without a gesture type are not delivered to the listener.
            if (gestureType != null) {
                listener.onGestureDetected(gestureType)
            }
            Unit.instance
        }
        else -> {
            (captured as RealCall).cancel()
            Unit.instance
        }
    }
}
