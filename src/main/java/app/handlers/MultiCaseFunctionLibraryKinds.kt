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

/*
 * The library kinds of the merged class MultiCaseFunction (MultiCaseFunction.kt builds the app's kinds
 * and the library kinds that compile). Left out: kinds 0, 4, 11, 12 and 18 inline Compose internals
 * (drag-and-drop node targets, graphics-layer and semantics internals), kinds 8, 21, 26, 27, 28 and
 * the else branch inline kotlin-reflect's internal descriptor and deserialization code, and kinds 1,
 * 3, 5, 13 and 23 inline other library code (a view registry, a build scope, an item collector, a
 * float supplier, a frame sink) that no app file constructs and no public call reaches; the
 * libraries run their own copies.
 */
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
        8 -> {
            val fqName = p1 as QualifiedName
            val provider = captured as PackageProvider
            LazyPackage(provider, fqName, provider.storageManager)
        }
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
        23 -> {
            val frame = p1 as Frame
            val ctx = captured as FrameSink
            ctx.onFrame(frame)
            ctx.frameListener?.invoke(frame)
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
