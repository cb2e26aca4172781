/*
 * Runs many unrelated one-argument callbacks through a single invoke method. These include Java
 * type-argument qualifier resolution, reflective annotation loading, layout alignment lines and
 * window insets, input-session teardown, Oklab color conversion, and replay bookkeeping. Each
 * instance is fixed at construction to one branch and one captured object. Every call casts both
 * the argument and the captured object to the types that branch expects, so a mismatched pair
 * fails with ClassCastException. Apart from those two fields no state is kept, and all mutation
 * lands on the captured object or the argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dispatch2

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.compose.ui.node.NodeCoordinator
import app.adservices.MeasurementManagerWrapper
import app.animation.TargetHolder
import app.animation.Vector4
import app.annotationloading.AnnotationCollector
import app.channels.SignalChannel
import app.classictypes.ClassicType
import app.collections.CompactCollection
import app.collections.CompactList
import app.collections.CompactView
import app.collections.LookupTable
import app.colorspace.ColorSpaceCatalog
import app.colorspace.ColorSpaceDef
import app.coroutine2.SuspendTask
import app.coroutines.CancellableJob
import app.coroutines.CoroutineLauncher
import app.counters.IdAllocator
import app.descriptorimpl.ValueParameterImpl
import app.descriptors.CallableMemberInfo
import app.drawing.DrawContextScope
import app.effects.EffectDisposer
import app.eventnodes.EventNode
import app.geometry.LayoutConstraints
import app.geometry.PackedValues
import app.graphics.LayerScope
import app.graphics.packColor
import app.input.InputEvent
import app.javaresolve.JavaResolverComponents
import app.layers.GraphicsLayerHandle
import app.layout.InsetRules
import app.layout.InsetTypeRule
import app.layout.InsetValues
import app.layout.LineKey
import app.layout.RectRules
import app.layoutnode.AlignmentData
import app.layoutnode.InsetScope
import app.layoutnode.LineOwner
import app.layoutnode.MeasurableNode
import app.layoutnode.SessionHandle
import app.layoutnode.TraversalAction
import app.modifiernodes.ModifierElementNode
import app.modifiernodes.ModifierNodeBase
import app.modifiers.ContinuationHolder
import app.modifiers.TraversalFlagNode
import app.names.ReservedNames
import app.names.SymbolName
import app.platform.AndroidViewOwner
import app.platform.ApplyScheduler
import app.platform.InputSessionRegistry
import app.platform.LayerDrawHost
import app.platform.SemanticsDescriptions
import app.platform.ViewEffectOwner
import app.rawtypes.RawFlexibleType
import app.reflectclass.ReflectedAnnotationSource
import app.reflectclass.ReflectedKotlinClass
import app.reflectdesc.ReflectDescriptors
import app.resolution.ResolutionContext
import app.rounding.Rounding
import app.runtime.MutableObservableValue
import app.runtime.ObservableValue
import app.semantics.SemanticsEntry
import app.signatures.SignatureKey
import app.types.TypeTables
import app.textinput.InputSession
import app.typesystem.ClassicTypeOps
import app.units.DimensionValue
import app.units.MeasureContext
import app.util.AppHelpers
import app.vectors.GrowableArray
import io.sentry.android.replay.ReplayIntegration
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Lambda
import t2.l

import io.sentry.android.replay.capture.j
import io.sentry.android.replay.capture.l
import io.sentry.android.replay.capture.n
/**
 * Several single-argument lambdas merged into one class: [kind] selects the body,
 * [captured] holds the value the selected body closes over.
 */
class LambdaDispatcher(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Branches that exist only for their effects return Unit. Any kind other than 0 through 28
        // falls into the else branch instead of failing.
        return when (kind) {
            0 -> {
                // Kind 0 expands a type with its qualifiers into one entry per type argument. Each
                // argument is paired with its constructor parameter and carries merged qualifiers.
                // Null is returned when the input type is null, the constructor is null, or, under
                // checkClassifier, the type is raw.
                val typeWithQualifiers = arg as TypeWithQualifiers
                val qualifiers = typeWithQualifiers.qualifiers
                val type = typeWithQualifiers.type
                val helper = captured as ClassDescriptorHelper
                if (helper.checkClassifier) {
                    // Raw types get no per-argument qualifiers
                    val rawType = type?.let { ClassicTypeOps.asFlexibleType(it) } as? RawFlexibleType
                    if (rawType != null) {
                        return null
                    }
                }
                var result: List<TypeWithQualifiers>? = null
                if (type != null) {
                    // Prefers the type itself when simple, then the lower bound of a flexible
                    // type. The final asSimpleType call is forced with !!, so a type that is
                    // neither simple nor flexible throws NullPointerException here.
                    val simpleType = ClassicTypeOps.asSimpleType(type)
                        ?: ClassicTypeOps.asFlexibleType(type)?.let { ClassicTypeOps.lowerBound(it) }
                        ?: ClassicTypeOps.asSimpleType(type)!!
                    val constructor = ClassicTypeOps.typeConstructor(simpleType)
                    if (constructor != null) {
                        val parameters = constructor.parameters
                        // Only a ClassicType exposes the arguments list used below. Any other
                        // implementation is rejected with IllegalArgumentException naming the type
                        // and its class.
                        if (type !is ClassicType) {
                            throw IllegalArgumentException(
                                "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
                            )
                        }
                        // zip stops at the shorter list, so with two parameters and three
                        // arguments only two entries are produced.
                        result = parameters.zip(type.arguments) { parameter, argument ->
                            if (ClassicTypeOps.isStarProjection(argument)) {
                                // A star projection has no concrete type, so the entry keeps a
                                // null type and inherits the outer qualifiers unchanged.
                                TypeWithQualifiers(null, qualifiers, parameter)
                            } else {
                                val argumentType = ClassicTypeOps.projectedType(argument)
                                // Qualifiers on a concrete argument are the outer ones merged with
                                // that argument type's own annotations by the resolver's qualifier
                                // component.
                                val components = (helper.context as ResolutionContext).components as JavaResolverComponents
                                TypeWithQualifiers(
                                    argumentType,
                                    components.qualifierResolver.mergeDefaultQualifiers(qualifiers, argumentType.annotations),
                                    parameter,
                                )
                            }
                        }
                    }
                }
                result
            }
            1 -> {
                // Kind 1 returns the type of the same-position value parameter on the given
                // callable. An index past its parameter list throws IndexOutOfBoundsException.
                val callable = arg as CallableMemberInfo
                val parameter = captured as ValueParameterImpl
                (callable.valueParameters[parameter.index] as ValueParameterImpl).type
            }
            2 -> {
                // Kind 2 stops the traversal at the first node that blocks it and records that in
                // the captured flag by setting it to false. Non-blocking nodes leave the flag
                // untouched.
                if ((arg as TraversalFlagNode).blocksTraversal) {
                    (captured as kotlin.jvm.internal.Ref.BooleanRef).element = false
                    TraversalAction.CancelTraversal
                } else {
                    TraversalAction.ContinueTraversal
                }
            }
            3 -> {
                val cause = arg as Throwable
                val holder = captured as ContinuationHolder
                // Kind 3 cancels any pending continuation with the given cause, then clears it, so
                // a second call finds null and cancels nothing.
                holder.continuation?.cancel(cause)
                holder.continuation = null
                Unit
            }
            4 -> {
                val kotlinClass = arg as ReflectedKotlinClass
                val collector = captured as AnnotationCollector
                // Kind 4 builds annotation tables for a class by reflection. Methods and
                // constructors go through the visitor, and field annotations are stored under a
                // name#descriptor key. All three maps are handed to TypeTables at the end.
                val memberAnnotations = HashMap<SignatureKey, MutableList<Any?>>()
                val memberConstants = HashMap<SignatureKey, Any?>()
                val defaultValues = HashMap<SignatureKey, Any?>()
                val visitor = io.sentry.internal.debugmeta.c_2(collector, memberAnnotations, memberConstants)
                val klass = kotlinClass.klass
                for (method in klass.declaredMethods) {
                    val name = SymbolName.identifier(method.name)
                    // The method signature is built as "(" plus each parameter type's descriptor
                    // in order, then ")" and the return type's descriptor.
                    val builder = StringBuilder("(")
                    for (parameterType in method.parameterTypes) {
                        builder.append(ReflectDescriptors.descriptorOf(parameterType))
                    }
                    builder.append(")")
                    builder.append(ReflectDescriptors.descriptorOf(method.returnType))
                    val methodVisitor = visitor.C(name, builder.toString())
                    for (annotation in method.declaredAnnotations) {
                        AppHelpers.processAnnotation(methodVisitor, annotation)
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    // Method parameter annotations are reported at their array index directly,
                    // with no offset applied.
                    for (index in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[index]) {
                            val annotationClass = annotation.annotationClass.java
                            methodVisitor.visitParameterAnnotation(
                                index,
                                ReflectDescriptors.classIdOf(annotationClass),
                                ReflectedAnnotationSource(annotation),
                            )?.let { AppHelpers.processAnnotationArguments(it, annotation, annotationClass) }
                        }
                    }
                    methodVisitor.visitEnd()
                }
                for (constructor in klass.declaredConstructors) {
                    val name = ReservedNames.CONSTRUCTOR
                    val builder = StringBuilder("(")
                    for (parameterType in constructor.parameterTypes) {
                        builder.append(ReflectDescriptors.descriptorOf(parameterType))
                    }
                    // Constructors are keyed by the reserved constructor name and a descriptor
                    // that always ends in ")V".
                    val desc = builder.append(")V").toString()
                    val constructorVisitor = visitor.C(name, desc)
                    for (annotation in constructor.declaredAnnotations) {
                        AppHelpers.processAnnotation(constructorVisitor, annotation)
                    }
                    val parameterAnnotations = constructor.parameterAnnotations
                    if (parameterAnnotations.isNotEmpty()) {
                        // Parameter annotations may cover only the trailing parameters
                        val offset = constructor.parameterTypes.size - parameterAnnotations.size
                        // The existing offset comment applies here by example. A constructor with
                        // three parameter types but two annotation arrays gets offset 1, so
                        // annotations at index 0 are reported for parameter 1.
                        for (index in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[index]) {
                                val annotationClass = annotation.annotationClass.java
                                constructorVisitor.visitParameterAnnotation(
                                    index + offset,
                                    ReflectDescriptors.classIdOf(annotationClass),
                                    ReflectedAnnotationSource(annotation),
                                )?.let { AppHelpers.processAnnotationArguments(it, annotation, annotationClass) }
                            }
                        }
                    }
                    constructorVisitor.visitEnd()
                }
                for (field in klass.declaredFields) {
                    val name = SymbolName.identifier(field.name)
                    val desc = ReflectDescriptors.descriptorOf(field.type)
                    // A field named count gets the key "count#" followed by its type descriptor,
                    // matching the name#descriptor form the tables are looked up by.
                    val signature = SignatureKey("${name.asString()}#$desc")
                    val annotations = ArrayList<Any?>()
                    for (annotation in field.declaredAnnotations) {
                        val annotationClass = annotation.annotationClass.java
                        val classId = ReflectDescriptors.classIdOf(annotationClass)
                        val source = ReflectedAnnotationSource(annotation)
                        (visitor.b as AnnotationCollector).loadAnnotation(classId, source, annotations)
                            ?.let { AppHelpers.processAnnotationArguments(it, annotation, annotationClass) }
                    }
                    // The field's list is stored only when at least one annotation was loaded into
                    // it. Fields without annotations leave no entry in the map.
                    if (annotations.isNotEmpty()) {
                        (visitor.c as HashMap<SignatureKey, MutableList<Any?>>)[signature] = annotations
                    }
                }
                TypeTables(memberAnnotations, memberConstants, defaultValues)
            }
            5 -> {
                // Kinds 5 to 7 render one element of the captured collection. When the element is
                // that very collection instance (checked with !==, not equality), the text
                // "(this)" is written instead of its toString.
                if (arg !== captured as CompactList) arg.toString() else "(this)"
            }
            6 -> {
                if (arg !== captured as CompactCollection) arg.toString() else "(this)"
            }
            7 -> {
                if (arg !== captured as CompactView) arg.toString() else "(this)"
            }
            8 -> {
                val context = captured as Context
                // Kind 8 asks the platform for a MeasurementManager bound to the captured context
                // and wraps it. Each call creates a new wrapper.
                val manager = MeasurementManager.get(context)
                MeasurementManagerWrapper(manager)
            }
            9 -> {
                val vector = arg as Vector4
                // Components are clamped before packing: lightness and alpha to 0..1, and the two
                // chroma axes to -0.5..0.5. For example, v2 = 1.3 becomes 1.0 and v3 = -0.7
                // becomes -0.5.
                var lightness = vector.v2
                if (lightness < 0f) lightness = 0f
                if (lightness > 1f) lightness = 1f
                var greenRed = vector.v3
                if (greenRed < -0.5f) greenRed = -0.5f
                if (greenRed > 0.5f) greenRed = 0.5f
                var blueYellow = vector.v4
                if (blueYellow < -0.5f) blueYellow = -0.5f
                if (blueYellow > 0.5f) blueYellow = 0.5f
                var alpha = vector.v1
                if (alpha < 0f) alpha = 0f
                if (alpha > 1f) alpha = 1f
                // The clamped values are packed as an Oklab color. Alpha is read from v1 although
                // it is passed last. The result is then converted into the captured color space.
                packColor(lightness, greenRed, blueYellow, alpha, ColorSpaceCatalog.Oklab)
                    .convert(captured as ColorSpaceDef)
            }
            10 -> {
                // Kind 10 reports true when the argument is not equal to the holder's current
                // target state, read at call time.
                arg != (captured as TargetHolder).targetState.value
            }
            // Kind 11 copies the observable's current numeric value into the layer's alpha.
            // Because it is read on each call, later changes show up on the next invocation.
            11 -> {
                (arg as LayerScope).alpha = ((captured as ObservableValue<*>).value as Number).toFloat()
                Unit
            }
            // Kind 12 returns the counter value before incrementing. A counter at 5 yields 5 and
            // is left at 6.
            12 -> {
                ((captured as IdAllocator).counter as AtomicInteger).getAndIncrement()
            }
            13 -> {
                val cause = arg as Throwable
                // Kind 13 forwards only CancellationException to the job. Every other throwable is
                // ignored and Unit is returned.
                if (cause is CancellationException) {
                    (captured as CancellableJob).cancelWith(cause)
                }
                Unit
            }
            14 -> {
                val child = arg as LineOwner
                val lines = captured as AlignmentData
                // Kind 14 skips children whose placeOrder is Int.MAX_VALUE. Placed children with
                // dirty line data are laid out first, so the values read below are current.
                if (child.placeOrder() != Int.MAX_VALUE) {
                    if (child.lineData().dirty) {
                        child.layoutChildren()
                    }
                    // Each of the child's own lines is recorded at the child's inner coordinator
                    // with its integer position.
                    for (entry in child.lineData().lineValues.entries) {
                        AlignmentData.addLine(lines, entry.key as LineKey, (entry.value as Number).toInt(), child.innerCoordinator())
                    }
                    // The loop follows D0 from the child's inner coordinator until it reaches the
                    // owner's inner coordinator. At each step it re-adds every line known there
                    // with its position at that coordinator. A null D0 before reaching the owner
                    // throws NullPointerException.
                    var coordinator: NodeCoordinator = child.innerCoordinator().D0!!
                    while (coordinator != (lines.owner as LineOwner).innerCoordinator()) {
                        for (line in lines.linesAt(coordinator).keys) {
                            line as LineKey
                            AlignmentData.addLine(lines, line, lines.positionAt(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.D0!!
                    }
                }
                Unit
            }
            15 -> {
                // Kind 15 appends every element it is given and always returns true.
                val element = arg as ModifierElementNode
                (captured as GrowableArray).add(element)
                true
            }
            16 -> {
                (arg as MeasureContext).resolve((captured as DimensionValue).value)
            }
            17 -> {
                val scope = arg as InsetScope
                val view = (captured as AndroidViewOwner).composeView
                // Kind 17 does nothing unless at least one inset type is active on the view's
                // listener.
                if (view.insetsListener.activeInsets.count() > 0) {
                    val typeTable = InsetRules.typeTable
                    scope.populated = true
                    val node = scope.node
                    val coordinates = node.coordinates()
                    // The position and size are taken from the coordinates only when
                    // scope.position still equals this fixed packed value. Otherwise the values
                    // set earlier are kept.
                    if (PackedValues.isEqual(scope.position, 9223372034707292159L)) {
                        scope.position = Rounding.roundOffset(coordinates.positionInWindow(0L))
                        scope.size = coordinates.packedSize()
                    }
                    // The snapshot observer is flushed before the size is read again below, so the
                    // size used for the inset rules is read after that flush.
                    node.owner().snapshotObserver().flush()
                    val size = coordinates.packedSize()
                    val insetsByType = view.insetsListener.insetsByType
                    // The packed size holds width in the high 32 bits and height in the low 32
                    // bits. For example, (100 shl 32) or 50 gives width 100 and height 50.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xffffffffL).toInt()
                    // Every inset type in InsetRules.insetTypes must have an entry in
                    // insetsByType; a missing one throws on the !! below.
                    for (insetType in InsetRules.insetTypes) {
                        val values = insetsByType.lookup(insetType)!! as InsetValues
                        val rule = insetType as InsetTypeRule
                        InsetRules.applyInset(scope, rule.currentRule, values.currentInsets, width, height)
                        // Source and target insets are applied only while that type is animating.
                        // Current and max insets are applied in every case.
                        if (values.animating.value as Boolean) {
                            InsetRules.applyInset(scope, values.sourceRule, values.sourceInsets, width, height)
                            InsetRules.applyInset(scope, values.targetRule, values.targetInsets, width, height)
                        }
                        InsetRules.applyInset(scope, rule.maxRule, values.maxInsets, width, height)
                    }
                    val rectStates = view.insetsListener.rectStates
                    if (rectStates.isNotEmpty()) {
                        val rectRules = view.insetsListener.rectRules
                        val content = rectStates.content
                        val count = rectStates.size
                        // Each tracked rectangle writes four values, its left, top, right and
                        // bottom edges, under the four rules stored at the same index in
                        // rectRules.
                        for (index in 0 until count) {
                            val state: ObservableValue<*> = content[index] as MutableObservableValue<*>
                            val rectRule = rectRules.get(index) as RectRules
                            val rect = state.value as Rect
                            scope.put(rectRule.leftRule(), rect.left)
                            scope.put(rectRule.topRule(), rect.top)
                            scope.put(rectRule.rightRule(), rect.right)
                            scope.put(rectRule.bottomRule(), rect.bottom)
                        }
                    }
                }
                Unit
            }
            18 -> {
                val entry = arg as SemanticsEntry
                (captured as LookupTable).valueFor(entry.id)
            }
            19 -> {
                SemanticsDescriptions.describe(arg as SemanticsEntry, captured as Resources)
            }
            20 -> {
                EffectDisposer(captured as ViewEffectOwner, 4)
            }
            21 -> {
                // Kind 21 offers to the channel only on the call that flips pending from false to
                // true. While pending stays true, later calls send nothing.
                if (ApplyScheduler.pending.compareAndSet(false, true)) {
                    (captured as SignalChannel).offer(Unit)
                }
                Unit
            }
            22 -> {
                val drawScope = arg as DrawContextScope
                val host = captured as LayerDrawHost
                val canvas = drawScope.drawContext().canvas()
                // Kind 22 passes the draw context's canvas and layer to the host's draw block.
                // When no block is set, nothing is drawn.
                host.drawBlock?.invoke(canvas, drawScope.drawContext().layer as GraphicsLayerHandle)
                Unit
            }
            23 -> {
                val session = arg as InputSession
                val connection = session.connection
                // Kind 23 closes and clears the session's connection first, when it has one,
                // before the session is dropped from the registry.
                if (connection != null) {
                    session.closeConnection(connection)
                    session.connection = null
                }
                val registry = captured as InputSessionRegistry
                val sessions = registry.sessions
                val content = sessions.content
                val size = sessions.size
                var index = 0
                // This is a linear search by equality. It ends with the first matching index, or
                // -1 when no element equals the session.
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    if (content[index] as SessionHandle == session) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    sessions.removeAt(index)
                }
                // onAllClosed runs whenever the list is empty after the removal step. That
                // includes the case where the session was not found and the list was already
                // empty.
                if (sessions.size == 0) {
                    registry.onAllClosed.invoke()
                }
                Unit
            }
            24 -> {
                val constraints = arg as LayoutConstraints
                (captured as MeasurableNode).remeasureWith(constraints)
                Unit
            }
            25 -> {
                val event = arg as InputEvent
                val node: ModifierNodeBase = captured as EventNode
                // Kind 25 launches handling of the event in the node's scope only while the node
                // is attached. Events arriving after detachment are dropped.
                if (node.isAttached) {
                    CoroutineLauncher.launch(node.nodeScope(), null, SuspendTask(node, event, null, 16), 3)
                }
                Unit
            }
            26 -> {
                val newTimestamp = arg as Date
                val integration = captured as ReplayIntegration
                val strategy = integration.z0
                if (strategy != null) {
                    // When a strategy is present, it receives one more than the value returned by
                    // its own j(). For example, 3 leads to l(4).
                    val segment = (strategy as io.sentry.android.replay.capture.c_2).j() + 1
                    strategy.l(segment)
                }
                // z0 is read again rather than reusing the earlier reference. The timestamp is
                // passed to n only if a strategy is present at this point.
                val currentStrategy = integration.z0
                if (currentStrategy != null) {
                    (currentStrategy as io.sentry.android.replay.capture.c_2).n(newTimestamp)
                }
                Unit
            }
            27 -> {
                val views = arg as ArrayList<View>
                val spy = captured as io.sentry.android.replay.p_2
                // Kind 27 adds the views to spy.d inside use on the closeable from spy.b.a(). That
                // closeable is therefore closed even if addAll throws. The updated collection is
                // returned.
                spy.b.a().use {
                    val rootViews = spy.d
                    rootViews.addAll(views)
                    rootViews
                }
            }
            // Kind 28 stores the numeric argument as a Long into Y on the captured object. A
            // non-numeric argument throws ClassCastException.
            28 -> {
                (captured as io.sentry.protocol.p_2).Y = (arg as Number).toLong()
                Unit
            }
            else -> {
                (captured as io.sentry.protocol.r_2).d = (arg as Number).toLong()
                // The else branch likewise stores the numeric argument as a Long into d on its
                // captured object, and returns Unit.
                Unit
            }
        }
    }
}
