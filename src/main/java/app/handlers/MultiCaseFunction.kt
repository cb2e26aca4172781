package app.handlers

import android.util.Log

import androidx.lifecycle.m0_2

import factory.NameUtils
import factory.ResolveContext

import ui.pointer.IntCallback

import br.Strings

import com.google.firebase.storage.s_2

import fe.CanvasState

import app.solos.ScanAttempt

import fo.LazyValue
import fo.Unit
import fo.instance

import fq.TypeTable

import go.ArrayOps

import gp.BuiltInType
import gp.PrimitiveKind

import gs.AddTrackRequestBuilder
import gs.AudioFeature
import gs.TrackSource

import h4.BuildScope
import h4.TraversalAction

import ip.ClassFinder

import iq.QualifiedName

import ir.ItemCollector

import `is`.ByteData

import java.util.AbstractCollection
import java.util.ArrayList
import java.util.LinkedHashMap

import jp.AnnotatedOwner
import jp.ModuleDecl
import jp.PackageFragments
import jp.TypeParameterDecl

import km.ViewRegistry

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda

import l3.ShadowSpec

import livekit.LivekitRtc.AddTrackRequest

import lr.Diagnostics

import app.background.MultiLambda

import mb.Factories

import mn.AudioTrackOptions
import mn.preconnectBuffer

import mp.FunctionDecl
import mp.LazyPackage
import mp.PackageProvider

import nr.CoroutineUtils

import o3.LayerModifierNode
import o3.LayerScope
import o3.getDensity
import o3.setScaleX
import o3.setScaleY
import o3.setAlpha
import o3.setTranslationX
import o3.setShadowElevation
import o3.setTransformOrigin
import o3.setShape
import o3.setClip
import o3.setAmbientColor
import o3.setSpotColor
import o3.compositingMode
import gs.toTrackSource
import androidx.compose.ui.draganddrop.DragAndDropEvent as DropEvent

import oe.DescriptorNames

import okhttp3.internal.connection.RealCall

import app.bridge.ContextRef

import p4.SemanticsReceiver
import p4.SemanticsSetters
import p4.SemanticsValue

import app.bluetooth.DownloadEvent
import app.bluetooth.GestureEvent
import app.bluetooth.ImageDataStreaming
import app.bluetooth.ImageDownloadTask
import app.bluetooth.PacketReader

import pp.AnnotationInfo
import pp.JavaClassInfo
import pp.TypeParameterInfo

import q3.PaintScope

import app.internal2.MultiDispatcher

import r3.LayerRenderer

import app.solos.camera.ConnectionEvent
import app.solos.camera.ConnectionListener

import s4.ScanMatch

import sp.BuiltinMappings

import t1.FloatSupplier

import timber.log.Timber

import annotation.descriptors.AnnotationMapper

import u3.Frame
import u3.FrameSink

import ul.GestureListener
import ul.GestureType
import ul.GestureTypeWhenMappings

import uo.ChatInvokable1

import vp.LazyAnnotations
import vp.ResolverComponents

import vq.ClassDeserializer
import vq.ClassKey

import wo.ContextUtils

import wp.LazyTypeParameter

import wq.PackageFragmentDecl

import xq.DeclarationOwner
import xq.DeserializedClass
import xq.MemberScope

import zq.ShortcutsApi
import zq.TypeChecks
import zq.TypeModel
import t2.e
import t2.z
import t2.setValue
import pp.klass
import jp.builtIns
import gp.primitiveTypeFor
import gp.typeName
import gp.typeFor
import jp.containingDeclaration
import types.typeConstructor
import types.declaration
import wq.memberScope

/** Single-argument function whose behaviour is selected by [caseId]; [captured] is the value it closes over. */
class MultiCaseFunction(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int
) : Lambda<Any?>(1), ChatInvokable1 {

    /**
     * Any caseId other than 0 to 28 runs the class-deserialisation branch. Each branch casts p1
     * and captured to its own types, so a caseId paired with the wrong captured value fails with
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val node = p1 as LayoutNode
            // Detached nodes are not visited further, so their drop targets are left untouched.
            if (node.modifierNode.isAttached) {
                val target = node.dropTarget
                // Targets are cleared after onEnded so a later drop session starts without stale
                // references.
                target?.onEnded(captured as DropEvent)
                node.dropTarget = null
                node.lastChildTarget = null
                TraversalAction.ContinueTraversal
            } else {
                TraversalAction.SkipSubtreeAndContinueTraversal
            }
        }
        1 -> {
            val views = p1 as ArrayList<Any?>
            val collected = (captured as ViewRegistry).views as AbstractCollection<Any?>
            // The registry's own collection is extended and returned.
            collected.addAll(views)
            collected
        }
        2 -> { val module = p1 as ModuleDecl; module.builtIns().typeFor((captured as BuiltInType).typeName()) }
        3 -> {
            val scope = p1 as BuildScope
            (captured as MultiLambda).invoke(scope)
            scope.finish()
            Unit.instance
        }
        4 -> {
            val scope = p1 as LayerScope
            val spec = captured as ShadowSpec
            val elevation = spec.elevation
            // Elevation is scaled by density, e.g. 4 at density 2.5 gives a shadow elevation of
            // 10.
            scope.setShadowElevation(scope.getDensity() * elevation)
            scope.setShape(spec.shape)
            scope.setClip(spec.clip)
            scope.setAmbientColor(spec.ambientColor)
            scope.setSpotColor(spec.spotColor)
            Unit.instance
        }
        5 -> { (captured as ItemCollector).add(p1); Unit.instance }
        6 -> {
            val builder = p1 as AddTrackRequestBuilder
            val options = captured as AudioTrackOptions
            builder.setDisableDtx(!options.dtx)
            builder.setDisableRed(!options.red)

            // TF_NO_DTX mirrors the disableDtx flag set above, so the feature list and the flag
            // agree.
            val features: MutableSet<AudioFeature> = mutableSetOf()
            if (!options.dtx) features.add(AudioFeature.TF_NO_DTX)
            if (options.preconnectBuffer) features.add(AudioFeature.TF_PRECONNECT_BUFFER)
            builder.addAllAudioFeatures(features)

            val source = options.source
            // A track with no source is announced as the microphone.
            val trackSource = if (source != null) source.toTrackSource() else TrackSource.MICROPHONE
            builder.setSource(trackSource)
            Unit.instance
        }
        7 -> {
            val it = p1 as ShortcutsApi
            if (TypeChecks.isError(it)) {
                false
            } else {
                val expectedOwner = captured as DeclarationOwner
                val declaration = it.typeConstructor().declaration()
                // True only for a type parameter declared by an owner other than expectedOwner;
                // error types never count.
                declaration is TypeParameterDecl && declaration.containingDeclaration() != expectedOwner
            }
        }
        8 -> {
            val fqName = p1 as QualifiedName
            val provider = captured as PackageProvider
            LazyPackage(provider, fqName, provider.storageManager)
        }
        9 -> { val module = p1 as ModuleDecl; module.builtIns().primitiveTypeFor(captured as PrimitiveKind) }
        10 -> captured as TypeModel
        11 -> {
            val scope = p1 as LayerScope
            val node = captured as LayerModifierNode
            scope.setScaleX(node.scaleX)
            scope.setScaleY(node.scaleY)
            scope.setAlpha(node.alpha)
            // Translation X is always reset to 0 here rather than copied from the node.
            scope.setTranslationX(0f)
            scope.setShadowElevation(node.shadowElevation)
            val cameraDistance = node.cameraDistance
            // cameraDistance and compositingMode are set only on a real change; the scope's setters
            // mark the field dirty themselves, so an unchanged value leaves the dirty flags as they were.
            if (scope.cameraDistance != cameraDistance) {
                scope.cameraDistance = cameraDistance
            }
            scope.setTransformOrigin(node.transformOrigin)
            scope.setShape(node.shape)
            scope.setClip(node.clip)
            scope.setAmbientColor(node.ambientColor)
            scope.setSpotColor(node.spotColor)
            val compositingMode = node.compositingMode
            if (scope.compositingMode != compositingMode) {
                scope.compositingMode = compositingMode
            }
            Unit.instance
        }
        12 -> {
            SemanticsSetters.setValue(p1 as SemanticsReceiver, (captured as SemanticsValue).value)
            Unit.instance
        }
        13 -> {
            val list = p1 as MutableList<Float>
            val provider = captured as FloatSupplier
            // Always returns true after appending.
            list.add(provider.invoke() as Float)
            true
        }
        14 -> {
            val packet = p1 as ImageDataStreaming
            val sn = packet.sn
            val data = packet.data
            val task = captured as ImageDownloadTask
            // Every read and write of the task's packet state happens under the task's lock, so
            // packets handled on different threads cannot interleave the expectedSn update with
            // the completion check.
            synchronized(task) {
                // A closed task only logs; the packet is dropped without being stored or counted.
                if (task.closed) {
                    Log.w("DownloadTask", "onImageData: Task is closed, sn = $sn, data = ${ByteData(data)}")
                } else {
                    if (task.reportsProgress) {
                        task.progressManager?.onPacketReceived(sn)
                    }
                    val numPackets = task.numPackets
                    // An out-of-range sn is reported and never stored, so it cannot inflate the
                    // count that triggers finish().
                    if (sn >= numPackets) {
                        Log.e("DownloadTask", "Invalid sn $sn, numPackets = $numPackets")
                        task.emit(DownloadEvent(task.imageId))
                    } else {
                        val expectedSn = task.expectedSn
                        // A gap or a duplicate is reported but the packet is still stored; a
                        // duplicate overwrites the earlier data and does not raise the count.
                        if (sn > expectedSn) {
                            Log.w("DownloadTask", "Skipping sn, expectedSN = $expectedSn, received sn = $sn")
                            task.emit(DownloadEvent(task.imageId))
                        }
                        if (task.packets.containsKey(sn)) {
                            Log.w("DownloadTask", "Duplicated sn $sn")
                            task.emit(DownloadEvent(task.imageId))
                        }
                        task.packets[sn] = data
                        task.pendingSns.remove(sn)
                        Diagnostics.mark()
                        task.onPacketStored()
                        // expectedSn only moves forward: with expectedSn 5, a late sn 2 leaves it
                        // at 5, while sn 7 sets it to 8.
                        if (sn >= task.expectedSn) {
                            task.expectedSn = sn + 1
                        }
                        // sizes are read here but not used
                        for (stored in task.packets.values) {
                            stored.size
                        }
                        task.packets.size
                        task.emit(DownloadEvent())
                        // finish() runs once the map holds exactly numPackets entries; since
                        // out-of-range sns are rejected above, every sn from 0 to numPackets - 1
                        // has then arrived.
                        if (task.packets.size == task.numPackets) {
                            task.finish()
                        }
                        val storedCount = task.packets.size
                        val total = task.numPackets
                        // Missing packets are requested only when the last sn arrives and the set
                        // is still incomplete. Example: numPackets 5 and sns 0, 1, 3, 4 received;
                        // at sn 4 the count is 4, not 5, so a request follows.
                        if (storedCount != total && sn == total - 1) {
                            task.requestMissingPackets()
                        }
                    }
                }
            }
            Unit.instance
        }
        15 -> {
            val reader = p1 as PacketReader
            // The first three bytes are the sequence number; everything after them, up to the end
            // of the buffer, is the payload.
            val sn = reader.readInt(3, false)
            val buffer = reader.buffer
            val length = buffer.length()
            val position = reader.position
            // At least one payload byte must follow the sequence number; an empty payload throws
            // instead of forwarding a zero-length packet.
            if (length - position < 1) {
                val message = Strings.surround(
                    buffer.length() - reader.position,
                    "Expected at least 1 bytes remaining, but only ",
                    " bytes are available"
                ).toString()
                throw IllegalStateException(message)
            }
            val bytes = buffer.bytes
            val data = (if (bytes != null) ArrayOps.copyRange(bytes, Factories.indexRange(position, buffer.length())) else null)
                ?: throw IllegalStateException("Required value was null.")
            (captured as MultiCaseFunction).invoke(ImageDataStreaming(sn, data))
            Unit.instance
        }
        16 -> {
            val value = (p1 as PacketReader).readInt(2, true)
            (captured as IntCallback).invoke(value)
            Unit.instance
        }
        17 -> {
            val method = p1 as java.lang.reflect.Method
            val owner = (captured as JavaClassInfo)
            !method.isSynthetic &&
                (!owner.klass.isEnum ||
                    (!(method.getName() == "values" && method.getParameterTypes().size == 0) &&
                        !(method.getName() == "valueOf" &&
                            java.util.Arrays.equals(method.getParameterTypes(), arrayOf<Class<*>>(String::class.java)))))
        }
        18 -> {
            val scope = p1 as PaintScope
            val renderer = captured as LayerRenderer
            val clipPath = renderer.clipPath
            // Clipping needs all three: clip enabled, an outline and a built path; otherwise
            // content draws unclipped.
            if (renderer.clip && renderer.hasOutline && clipPath != null) {
                val drawContext = scope.drawContext()
                // The size is captured before save() so the finally block restores both the canvas
                // state and the size even if drawContent throws.
                val previousSize = drawContext.J()
                drawContext.z().save()
                try {
                    ((drawContext.b as ContextRef).value as io.sentry.util.network.d_2).z().clipPath(clipPath)
                    renderer.drawContent(scope)
                } finally {
                    CanvasState.restore(drawContext, previousSize)
                }
            } else {
                renderer.drawContent(scope)
            }
            Unit.instance
        }
        19 -> {
            val listener = p1 as ConnectionListener
            listener.onEvent(captured as ConnectionEvent)
            Unit.instance
        }
        20 -> BuiltinMappings.signatures.containsKey(DescriptorNames.fqNameOf(captured as FunctionDecl))
        21 -> {
            val key = p1 as QualifiedName
            val packageMap = (captured as MultiDispatcher).byPackage as Map<QualifiedName, Any?>
            val matching = packageMap.filterKeys { packageName ->
                key == packageName || (if (key.isRoot()) null else key.parent()) == packageName
            }
            // the closest package wins
            matching.ifEmpty { null }
                ?.minByOrNull { entry -> NameUtils.relativeName(entry.key, key).asString().length }
                ?.value
        }
        22 -> {
            val scan = p1 as ScanAttempt
            val fvm = scan.repo
            val ctx = captured as ScanMatch
            val targetName = scan.targetName
            val foundName = ctx.deviceName as String
            // A result from an earlier scan attempt is dropped: an attempt is live only while the
            // shared counter still equals this scan's attemptId.
            if (scan.source.attemptCounter.get() != scan.attemptId) {
                Timber.e("SolosRepo.tryToConnectToCamera.onScanResult: stale attempt, ignoring")
            } else {
                Timber.e("SolosRepo.tryToConnectToCamera.onScanResult: found camera ".plus(foundName))
                // A null targetName accepts whichever camera is found first; otherwise the device
                // name must match exactly.
                if (foundName == targetName || targetName == null) {
                    val scope = CoroutineUtils.scope(fvm.scopeContext)
                    val source = scan.source
                    val connection = scan.connection
                    CoroutineUtils.launch(scope, null, m0_2(ctx, source, connection, fvm, null, 3), 3)
                }
            }
            Unit.instance
        }
        23 -> {
            val frame = p1 as Frame
            val ctx = captured as FrameSink
            ctx.onFrame(frame)
            ctx.frameListener?.invoke(frame)
            Unit.instance
        }
        24 -> {
            val listener = p1 as GestureListener
            val input = (captured as GestureEvent).input
            // two of the inputs have no gesture
            val gestureType: GestureType? = when (GestureTypeWhenMappings.`$SwitchMap$pl$TouchInput`[input.ordinal]) {
                1 -> GestureType.SINGLE_TAP
                2 -> GestureType.DOUBLE_TAP
                3 -> GestureType.FORWARD_SLIDE
                4 -> GestureType.REVERSE_SLIDE
                5, 6 -> null
                7 -> GestureType.SLIDE_PRESSED
                8 -> GestureType.SLIDE_RELEASED
                9 -> GestureType.VB_PRESSED
                10 -> GestureType.VB_RELEASED
                else -> throw NoWhenBranchMatchedException()
            }
            if (gestureType != null) {
                listener.onGesture(gestureType)
            }
            Unit.instance
        }
        25 -> {
            (captured as RealCall).cancel()
            Unit.instance
        }
        26 -> {
            val annotation = p1 as AnnotationInfo
            val annotations = captured as LazyAnnotations
            AnnotationMapper.mapAnnotation(annotations.context, annotation, annotations.isFresh)
        }
        27 -> {
            val typeParameter = p1 as TypeParameterInfo
            val resolver = captured as s_2
            // A type parameter absent from the index map belongs to another declaration and yields
            // null.
            val index = (resolver.e as LinkedHashMap<Any?, Any?>).get(typeParameter) as Int?
            if (index != null) {
                val context = resolver.c as ResolveContext
                val owner = resolver.d as AnnotatedOwner
                val components = context.components as ResolverComponents
                val typeQualifiers = context.typeQualifiers
                val childContext = ContextUtils.withAnnotations(
                    ResolveContext(components, resolver, typeQualifiers as LazyValue),
                    owner.getAnnotations()
                )
                // Indices are offset by resolver.b; with b = 2 the parameter at index 1 becomes 3.
                LazyTypeParameter(childContext, typeParameter, resolver.b + index, owner)
            } else {
                null
            }
        }
        28 -> {
            val fqName = p1 as QualifiedName
            val finder = captured as ClassFinder
            val fragment = finder.findPackage(fqName)
            // The fragment is initialized before it is returned; a missing package passes null
            // through.
            if (fragment != null) {
                fragment.initialize(finder.components)
            }
            fragment
        }
        else -> {
            val key = p1 as ClassKey
            val deserializer = captured as ClassDeserializer
            val classId = key.classId
            val components = deserializer.components
            // Registered class factories take precedence; the first non-null result is returned
            // without consulting class data.
            for (factory in components.classFactories) {
                val created = factory.createClass(classId)
                if (created != null) return created
            }
            // Skipped ids are checked after the factories, so a factory can still supply one of
            // them.
            if (ClassDeserializer.skippedClassIds.contains(classId)) return null
            // Class data carried by the key is used before asking the finder; if neither has it
            // the class is unresolved.
            val classData = key.classData ?: components.classDataFinder.findClassData(classId) ?: return null
            val nameResolver = classData.nameResolver
            val classProto = classData.classProto
            val metadataVersion = classData.metadataVersion
            val sourceElement = classData.sourceElement
            val outerClassId = classId.outerClassId()
            // For a top-level class, a fragment that is not a PackageFragmentDecl is accepted
            // without checking its names; a PackageFragmentDecl must list the short class name.
            val context = if (outerClassId == null) {
                // top-level class: find the package fragment that declares it
                val fragment = PackageFragments.packageFragments(components.packageFragmentProvider, classId.packageFqName())
                    .firstOrNull { candidate ->
                        candidate !is PackageFragmentDecl ||
                            (candidate.memberScope() as MemberScope).classNames().contains(classId.shortClassName())
                    } ?: return null
                components.createContext(
                    fragment,
                    nameResolver,
                    TypeTable(classProto.typeTable),
                    Factories.requirementTableOf(classProto.versionRequirementTable),
                    metadataVersion,
                    null
                )
            } else {
                // A nested class is resolved through its outer class, recursively, and reuses the
                // outer context; the result is null when the outer class is missing or does not
                // declare this short name.
                val outerClass = deserializer.deserializeClass(outerClassId, null) as? DeserializedClass ?: return null
                if (!outerClass.classScope().classNames().contains(classId.shortClassName())) return null
                outerClass.context
            }
            DeserializedClass(context, classProto, nameResolver, metadataVersion, sourceElement)
        }
    }
}
