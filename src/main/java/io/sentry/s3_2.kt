/*
 * Holds one of several roles in a single class, picked by kind, with the role's state kept in the
 * untyped fields first and second. The roles include a lock-guarded string map for PostHog
 * preferences, a kotlin-reflect type-system context, a keyed continuation pool, a lazily loaded
 * byte array, a backup-restoring file reader, a cached read-only map copy, an analytics event
 * router and a Bluetooth service description. Each constructor fills the fields for one role, and
 * each member casts them back, so the constructor used decides which members can run. The
 * preference map locks on first, the pool on the ReentrantLock in second, and the cached map on
 * the instance. The type-system members forward to TypeOps or to
 * ClassicTypeSystemContext.DefaultImpls.
 */
package io.sentry

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.os.Bundle
import android.util.Log
import annotated.AnnotatedType
import buffers.read
import buffers.size
import capture.CapturedType
import channels.InterceptorPipeline
import com.theeasiestway.opus.Opus
import app.support3.ComponentFactory
import descriptors.ParameterDescriptor
import app.dispatch4.TaggedDispatcher
import errors.ErrorKind
import errors.ErrorTypes
import events.EventReceiver
import locks.CoroutineLauncher
import coroutines.context.Continuation2
import com.posthog.internal.PostHogPreferences
import store.ReservedKeys
import app.util.AppHelpers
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
import typemodel.CapturedTypeMarker
import typemodel.ConstructorMarker
import typemodel.SimpleTypeMarker
import types.FlexibleType
import types.SimpleType
import types.TypeArgument
import types.TypeConstructor
import types.TypeFactory
import types.TypeNode
import types.TypeParameter
import types.TypeUtils
import variance.VarianceConverter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.locks.ReentrantLock

/**
 * Each instance plays one role chosen by kind. The fields first and second hold that role's state,
 * and each member casts them to the types its role stores. Calling a member meant for another role
 * ends in a ClassCastException or NullPointerException.
 *
 * Built here: the app's kinds (22 the time provider's map, 24 the camera response router, 27 the
 * capture-image router, 28 the Opus decoder and its buffer) and the library roles that compile
 * (PostHog's memory preferences, the kotlin-reflect type-system context, the task and file helpers).
 * The library roles that can't be built stand in s3_2LibraryKinds.kt, which stays out of the build
 * (README).
 */
class s3_2(
    // Selects which of the roles below this instance plays.
    val kind: Int,
    second: Any?,
    first: Any?,
) : PostHogPreferences, ClassicTypeSystemContext {
    /**
     * Role state for the chosen kind: the monitor for the preference role, the map of lists for
     * the pool role, and the cached result for the lazy-bytes role.
     */
    var first: Any? = null
    /**
     * Second slot of role state: the LinkedHashMap for the preference role, the ReentrantLock for
     * the pool role, the Callable for the lazy-bytes role, and the snapshot getCachedMap builds.
     */
    var second: Any? = null

    init {
        // The primary constructor takes second before first, so every delegating constructor must
        // pass them in that order. Swapped, openReadStream would open the backup path and treat
        // the real file as the backup.
        this.first = first
        this.second = second
    }

    /**
     * Builds the state a role needs from the kind alone. Any kind not listed leaves first null and
     * sets second to the text manual.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            7 -> {
                // A fresh Object serves only as the monitor for setValue, getValue, remove, clear
                // and getAll, keeping the lock apart from the map it guards.
                first = Any()
                second = LinkedHashMap<Any, Any>()
            }
            24 -> {
                // Pool map for takePooledObject, guarded by the lock stored beside it.
                first = LinkedHashMap<Any, Any>()
                second = ReentrantLock()
            }
            27 -> {
                first = InterceptorPipeline.create(Int.MAX_VALUE, 6, null)
                second = CoroutineLauncher.create()
            }
            22 -> {
                // Source map for getCachedMap. Second stays null, so the first call builds the
                // snapshot.
                first = HashMap<Any, Any>()
            }
            21 -> {
                first = LinkedHashMap<Any, Any>()
                second = LinkedHashMap<Any, Any>()
            }
            28 -> {
                val opus1 = Opus()
                first = opus1
                opus1.b(
                    io.sentry.hints.i_2(7),
                    ComponentFactory(7)
                )
                // One buffer kept beside the decoder: 1 * 1920.0 * 2 gives 3840.0, truncated to a
                // 3840-byte array.
                val array = ByteArray((1 * 1920.0 * 2).toInt())
                second = array
            }
            else -> second = "manual"
        }
    }

    /**
     * Takes first before second and swaps them into the primary constructor's order.
     */
    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) : this(kind, second, first)

    /**
     * Leaves both fields null, unlike the kind-only constructor, which fills them per kind.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * Only first is given, so second stays null.
     */
    constructor(first: Any?, kind: Int) : this(kind, null, first)

    /**
     * Three stops: first holds the three ints and second their positions 0, 0.5 and 1, one per
     * int.
     */
    constructor(start: Int, center: Int, end: Int) : this(kind = 23, first = intArrayOf(start, center, end), second = floatArrayOf(0.0f, 0.5f, 1.0f))
    /**
     * Two-stop form of the constructor above, with positions 0 and 1.
     */
    constructor(start: Int, end: Int) : this(kind = 23, first = intArrayOf(start, end), second = floatArrayOf(0.0f, 1.0f))

    constructor(first: Context) : this(18, null, first)

    /**
     * Unboxes the lists into primitive arrays sized by the first list. The second list must have
     * at least as many entries or second[i] throws IndexOutOfBoundsException; any extra floats are
     * dropped.
     */
    constructor(first: ArrayList<Int>, second: ArrayList<Float>) : this(23, null, null) {
        val sizeC = first.size
        val paints = IntArray(sizeC)
        val array = FloatArray(sizeC)
        for (i in 0 until first.size) {
            paints[i] = first[i]
            array[i] = second[i]
        }
        this.first = paints
        this.second = array
    }

    /**
     * The supplier lands in second and first stays null, which getLazyBytes reads as not yet
     * loaded.
     */
    constructor(supplier: Callable<*>) : this(1, supplier, null)

    /**
     * The optional map goes to first and the equality checker to second, the layout
     * areEqualTypeConstructors casts back.
     */
    constructor(first: HashMap<*, *>?, axioms: EqualityChecker) : this(10, axioms, first)

    /**
     * Keeps a backup path beside the file, so data.json gets data.json.bak, for openReadStream to
     * restore from.
     */
    constructor(first: File) : this(8, File(first.path + ".bak"), first)

    override fun setValue(key: String, value: Any) {
        // Writes under the monitor in first, so getValue, clear and the copy in getAll never see
        // the map mid-change.
        synchronized(first!!) { (second as LinkedHashMap<String, Any>)[key] = value }
    }

    override fun original(bound: DefinitelyNotNullTypeMarker): SimpleTypeMarker {
        return TypeOps.simpleTypeOf(bound)
    }

    override fun isStubType(type: RigidTypeMarker): Boolean {
        return TypeOps.reset(type)
    }

    override fun captureStatus(capturedType: CapturedTypeMarker): CaptureStatus {
        return TypeOps.parameterCount(capturedType)
    }

    override fun isCapturedType(type: KotlinTypeMarker): Boolean {
        // Unwraps a definitely-not-null wrapper before asking for a captured type, so a DNN around
        // a captured type also counts.
        val simpleLowerBounds = TypeOps.asSimpleType(type)?.let { asCapturedTypeUnwrappingDnn(it) }
        return simpleLowerBounds != null
    }

    override fun lowerBoundIfFlexible(type: KotlinTypeMarker): RigidTypeMarker {
        val simpleLowerBounds =
            (TypeOps.flexibleType(type)?.let { TypeOps.lowerBoundOf(it) } ?: TypeOps.asSimpleType(type))

        // Throws NullPointerException when the type is neither flexible nor convertible to a
        // simple type.
        return simpleLowerBounds!!
    }

    /**
     * Logs every message, then routes only messages that carry a name extra. Params whose _o value
     * is clx go to the receiver in first, all others to the dispatcher in second, and a null
     * receiver drops the event.
     */
    fun dispatchAnalyticsEvent(origin: Int, extras: Bundle) {
        val message = "Analytics listener received message. ID: %d, Extras: %s".format(Locale.US, origin, extras)
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = extras.getString("name") ?: return
        var params = extras.getBundle("params")

        // A missing params bundle becomes an empty one, so the _o lookup and the listener both get
        // a non-null Bundle.
        if (params == null) {
            params = Bundle()
        }
        val listener: EventReceiver? =
            if ("clx" == params.getString("_o")) {
                first as EventReceiver?
            } else {
                second as TaggedDispatcher?
            }
        listener?.onEvent(name, params)
    }

    override fun getVariance(typeParameter: TypeParameterMarker): TypeVariance {
        // Casts without checking, so any marker that isn't a ParameterDescriptor throws
        // ClassCastException.
        val parameter = typeParameter as ParameterDescriptor
        val variance = parameter.variance()

        return VarianceConverter.toCode(variance)
    }

    /**
     * An existing backup wins over the main file: the main file is deleted and the .bak renamed
     * onto it before opening. FileNotFoundException comes from FileInputStream when no file is
     * left at the path.
     */
    @Throws(FileNotFoundException::class)
    fun openReadStream(): FileInputStream {
        val file = first as File
        val back = second as File

        if (back.exists()) {
            file.delete()
            back.renameTo(file)
        }

        return AppHelpers.traceFileInput(file, FileInputStream(file))
    }

    override fun hasRecursiveBounds(parameter: TypeParameterMarker, typeConstructor: TypeConstructorMarker?): Boolean {
        return TypeOps.isEqualType(parameter, typeConstructor)
    }

    override fun isDenotable(typeConstructor: ConstructorMarker): Boolean {
        return TypeOps.isDenotable(typeConstructor)
    }

    override fun lowerType(capturedType: CapturedTypeMarker): KotlinTypeMarker? {
        return TypeOps.notNullType(capturedType)
    }

    override fun makeNullable(type: KotlinTypeMarker): KotlinTypeMarker {
        return TypeOps.capture(this, type)
    }

    override fun isStubTypeForBuilderInference(type: RigidTypeMarker): Boolean {
        return TypeOps.clear(type)
    }

    override fun getParameter(typeConstructor: TypeConstructorMarker, i: Int): TypeParameterMarker {
        return TypeOps.typeProjection(typeConstructor, i)
    }

    /**
     * Accepts a simple type, read through TypeOps, or an ArgumentList indexed directly. The size
     * member branches the same way, so both agree on the list form.
     */
    override fun get(arguments: TypeArgumentListMarker, index: Int): TypeArgumentMarker {
        return when (arguments) {
            is SimpleTypeMarker -> TypeOps.argumentAt(arguments, index)
            is ArgumentList -> arguments[index] as TypeArgument
            else -> error("unknown type argument list type: $arguments, ${arguments::class}")
        }
    }

    override fun typeConstructor(capturedType: CapturedTypeMarker): CapturedTypeConstructorMarker {
        return TypeOps.constructorInfo(capturedType)
    }

    override fun getArgumentOrNull(type: RigidTypeMarker, i: Int): TypeArgumentMarker? {
        // Bounds-checked lookup: with two arguments, i of 0 or 1 reads an argument, while 2 or -1
        // gives null instead of throwing.
        return if (i >= 0 && i < TypeOps.argumentCount(type)) TypeOps.argumentAt(type, i) else null
    }

    override fun isOldCapturedType(capturedType: CapturedTypeMarker): Boolean {
        return capturedType is CapturedType
    }

    override fun withNullability(type: RigidTypeMarker, nullable: Boolean): SimpleTypeMarker {
        return TypeOps.withNullability(type, nullable)
    }

    override fun substitutionSupertypePolicy(type: RigidTypeMarker): SubtypeCheck {
        return TypeOps.subtypeCheck(this, type)
    }

    /**
     * Intersects types in four cases. No types is an error, one type comes back as is, any error
     * type yields a single error type naming the whole list, and otherwise flexible members decide
     * the result form.
     */
    override fun intersectTypes(types: Collection<KotlinTypeMarker>): KotlinTypeMarker {
        // kotlin-reflect hands these on as List<UnwrappedType>
        @Suppress("UNCHECKED_CAST")
        val list = types as List<TypeNode>
        when (list.size) {
            0 -> error("Expected some types")
            1 -> return list.single()
        }

        var atLeastOneErrorInList = false
        var markResultErrorNotToSimplify = false
        val simpleTypes = ArrayList<SimpleType>(list.size)
        for (type in list) {
            // Records errors but keeps looping, so a type that is neither simple nor flexible
            // still throws below even after an error was seen.
            atLeastOneErrorInList = atLeastOneErrorInList || TypeUtils.isError(type)

            val simpleType = when (type) {
                is SimpleType -> type

                is FlexibleType -> {
                    // A flexible member contributes its lower bound to simpleTypes and forces the
                    // flexible result built in the last branch.
                    markResultErrorNotToSimplify = true
                    type.lowerBound
                }

                else -> throw NoWhenBranchMatchedException()
            }
            simpleTypes.add(simpleType)
        }
        when {
            atLeastOneErrorInList -> {
                return ErrorTypes.create(ErrorKind.INTERSECTION_OF_ERROR_TYPES, list.toString())
            }

            // Every member was simple, so their plain intersection is the answer.
            !markResultErrorNotToSimplify -> return TypeIntersector.intersect(simpleTypes)

            else -> {
                // Builds the upper side from TypeUtils.upperOf of each original member. For [A,
                // B!] the result runs from intersect(A, lower of B!) up to intersect(upperOf(A),
                // upperOf(B!)).
                val notSimplifiedList = ArrayList<SimpleType>(list.size)
                for (type in list) {
                    notSimplifiedList.add(TypeUtils.upperOf(type))
                }
                return TypeFactory.flexible(
                    TypeIntersector.intersect(simpleTypes),
                    TypeIntersector.intersect(notSimplifiedList),
                )
            }
        }
    }

    override fun argumentsCount(type: KotlinTypeMarker): Int {
        return TypeOps.argumentCount(type)
    }

    override fun asDefinitelyNotNullType(type: RigidTypeMarker): DefinitelyNotNullTypeMarker? {
        return TypeOps.boundTypeOf(type)
    }

    /**
     * Checks three ways in order: TypeOps.sameConstructor, then the checker in second, then the
     * optional map in first in both directions. With a map from X to Y, both (X, Y) and (Y, X)
     * count as equal, and a null map adds nothing. Non-TypeConstructor arguments fail the require
     * calls with IllegalArgumentException.
     */
    override fun areEqualTypeConstructors(c1: ConstructorMarker, c2: ConstructorMarker): Boolean {
        require(c1 is TypeConstructor)
        require(c2 is TypeConstructor)
        if (TypeOps.sameConstructor(c1, c2)) {
            return true
        }

        val c1Type = c1 as TypeConstructor
        val c2Type = c2 as TypeConstructor

        val matcher = first as MutableMap<TypeConstructor, TypeConstructor>?

        return (second as EqualityChecker).equals(c1Type, c2Type) ||
                matcher?.let { it[c1Type] == c2Type || it[c2Type] == c1Type } ?: false
    }

    override fun upperBoundIfFlexible(type: KotlinTypeMarker): RigidTypeMarker {
        // Mirror of lowerBoundIfFlexible: a non-flexible type comes back as its simple form, and a
        // type with neither form throws NullPointerException.
        return (TypeOps.flexibleType(type)?.let { TypeOps.upperBoundOf(it) } ?: TypeOps.asSimpleType(type))!!
    }

    override fun isFlexible(type: KotlinTypeMarker): Boolean {
        return TypeOps.flexibleType(type) != null
    }

    override fun asArgumentList(type: RigidTypeMarker): TypeArgumentListMarker {
        return TypeOps.argumentList(type)
    }

    override fun identicalArguments(type1: RigidTypeMarker, type2: RigidTypeMarker): Boolean {
        return TypeOps.isEqualTypes(type1, type2)
    }

    override fun fastCorrespondingSupertypes(type: RigidTypeMarker, typeConstructor: TypeConstructorMarker): List<SimpleTypeMarker>? {
        // Always returns null, leaving callers without a precomputed supertype list.
        return null
    }

    override fun getTypeParameter(type: TypeVariableTypeConstructorMarker): TypeParameter? {
        return TypeOps.typeParameter(type)
    }

    override fun getType(argument: TypeArgumentMarker): KotlinTypeMarker? {
        return TypeOps.typeOfProjection(argument)
    }

    override fun isMarkedNullable(type: KotlinTypeMarker): Boolean {
        return TypeOps.isClassType(type)
    }

    override fun getValue(key: String, value: Any?): Any? {
        // Returns the passed default when the key is absent. Stored values come from setValue,
        // which takes only non-null values.
        synchronized(first!!) {
            val candidate = (second as LinkedHashMap<String, Any>)[key]
            return candidate ?: value
        }
    }

    override fun createFlexibleType(type1: RigidTypeMarker, type2: RigidTypeMarker): KotlinTypeMarker {
        return TypeOps.commonSupertype(this, type1, type2)
    }

    override fun originalIfDefinitelyNotNullable(type: RigidTypeMarker): SimpleTypeMarker {
        // Unwraps a definitely-not-null type to its original. Any other type is cast to
        // SimpleTypeMarker, which throws ClassCastException if it isn't one.
        return TypeOps.boundTypeOf(type)?.let { TypeOps.simpleTypeOf(it) } ?: type as SimpleTypeMarker
    }

    override fun isIntegerLiteralType(type: RigidTypeMarker): Boolean {
        return TypeOps.isStubConstructor(TypeOps.constructorOf(type))
    }

    override fun getPrimitiveType(typeConstructor: TypeConstructorMarker): PrimitiveType? {
        return TypeOps.variance(typeConstructor)
    }

    override fun isNothing(type: KotlinTypeMarker): Boolean {
        // True only when TypeOps.isPrimitive accepts the constructor and TypeOps.isMarkedNullable
        // rejects the type.
        return TypeOps.isPrimitive(typeConstructor(type)) && !TypeOps.isMarkedNullable(type)
    }

    override fun size(arguments: TypeArgumentListMarker): Int {
        return when (arguments) {
            is SimpleTypeMarker -> TypeOps.argumentCount(arguments)
            is ArgumentList -> arguments.size
            else -> error("unknown type argument list type: $arguments, ${arguments::class}")
        }
    }

    override fun supertypes(typeConstructor: TypeConstructorMarker): Collection<KotlinTypeMarker> {
        return TypeOps.supertypes(typeConstructor)
    }

    override fun typeConstructor(type: KotlinTypeMarker): TypeConstructorMarker {
        // Uses the constructor of the simple form, or of the lower bound for a flexible type.
        return TypeOps.constructorOf(TypeOps.asSimpleType(type) ?: lowerBoundIfFlexible(type))
    }

    override fun isClassTypeConstructor(typeConstructor: TypeConstructorMarker): Boolean {
        return TypeOps.isTypeVariable(typeConstructor)
    }

    override fun isStarProjection(argument: TypeArgumentMarker) = TypeOps.isStarProjection(argument)

    override fun typeConstructor(type: RigidTypeMarker): TypeConstructorMarker {
        return TypeOps.constructorOf(type)
    }

    override fun isPrimitiveType(type: SimpleTypeMarker): Boolean {
        return TypeOps.isNullableType(type)
    }

    override fun isCommonFinalClassConstructor(typeConstructor: TypeConstructorMarker): Boolean {
        return TypeOps.isDenotableType(typeConstructor)
    }

    /**
     * Keeps only the keys found in the given list and removes every other entry, so an empty list
     * empties the map. Removal goes through the iterator, so the loop doesn't modify the map
     * behind its own back.
     */
    override fun clear(dispatchers: List<String>) {
        synchronized(first!!) {
            val iterator = (second as LinkedHashMap<Any?, Any?>).entries.iterator()
            while (iterator.hasNext()) {
                if (!dispatchers.contains(iterator.next().key)) {
                    iterator.remove()
                }
            }
        }
    }

    override fun upperBound(flexible: FlexibleTypeMarker): SimpleTypeMarker {
        return TypeOps.upperBoundOf(flexible)
    }

    override fun isIntersection(typeConstructor: TypeConstructorMarker): Boolean {
        return TypeOps.isDynamic(typeConstructor)
    }

    override fun captureFromArguments(type: RigidTypeMarker, status: CaptureStatus): SimpleType? {
        return TypeOps.simpleSupertype(type, status)
    }

    override fun asRigidType(type: KotlinTypeMarker): SimpleTypeMarker? {
        return TypeOps.asSimpleType(type)
    }

    override fun asCapturedType(type: SimpleTypeMarker): CapturedTypeMarker? {
        return TypeOps.capturedType(this, type)
    }

    override fun asFlexibleType(type: KotlinTypeMarker): FlexibleTypeMarker? {
        return TypeOps.flexibleType(type)
    }

    override fun lowerBound(flexible: FlexibleTypeMarker): SimpleTypeMarker {
        return TypeOps.lowerBoundOf(flexible)
    }

    override fun isNotNullTypeParameter(type: KotlinTypeMarker): Boolean {
        return type is AnnotatedType
    }

    override fun isDefinitelyNotNullType(type: KotlinTypeMarker): Boolean {
        return TypeOps.asSimpleType(type)?.let { TypeOps.boundTypeOf(it) } != null
    }

    /**
     * Takes the oldest continuation stored under the key, or null when there is none. The lock in
     * second guards the map in first.
     */
    fun takePooledObject(key: String): Continuation2? {
        val pool = first as LinkedHashMap<String, MutableList<Continuation2>>
        val continuationPoolLock = second as ReentrantLock
        continuationPoolLock.lock()
        try {
            val poolEntry = pool[key]
            // No continuations in pool.
            if (poolEntry == null || poolEntry.isEmpty()) return null
            // Removing index 0 hands continuations out in the order they were added.
            val continuation = poolEntry.removeAt(0)
            if (poolEntry.isEmpty()) {
                // Dropping the emptied list keeps the map free of empty entries: a key holding one
                // item is gone after one take.
                pool.remove(key)
            }
            return continuation
        } finally {
            continuationPoolLock.unlock()
        }
    }

    override fun isIntegerLiteralTypeConstructor(typeConstructor: TypeConstructorMarker): Boolean {
        return TypeOps.isStubConstructor(typeConstructor)
    }

    override fun possibleIntegerTypes(type: RigidTypeMarker): Collection<KotlinTypeMarker> {
        return TypeOps.possibleSupertypes(this, type)
    }

    override fun hasFlexibleNullability(type: KotlinTypeMarker): Boolean {
        // True when TypeOps.isClassType differs between the lower and upper bounds. For a
        // non-flexible type both sides read the same simple form.
        return TypeOps.isClassType(lowerBoundIfFlexible(type)) != TypeOps.isClassType(upperBoundIfFlexible(type))
    }

    override fun getUnsubstitutedUnderlyingType(type: KotlinTypeMarker): KotlinTypeMarker? {
        return TypeOps.capturedTypeOf(type)
    }

    override fun getVariance(argument: TypeArgumentMarker): TypeVariance {
        return TypeOps.projectionKind(argument)
    }

    /**
     * Loads once through the Callable in second and caches the result in first. If the supplier
     * returns null, first stays null, this call returns an empty array and the next call asks
     * again. Exceptions from the supplier propagate.
     */
    @Throws(Exception::class)
    fun getLazyBytes(): ByteArray {
        if (first as ByteArray? == null) {
            val supplier = second as Callable<*>?
            if (supplier != null) {
                first = supplier.call() as ByteArray?
            }
        }
        return first as ByteArray? ?: ByteArray(0)
    }

    override fun toString(): String {
        // Only kind 26 gets a description, built from the service in first and the characteristic
        // in second. With both present it reads LINK LOSS Service available with the following
        // characteristics, then a tab line ALERT LEVEL available. Other kinds use the default
        // toString.
        return when (kind) {
            26 -> {
                val builder = StringBuilder("LINK LOSS Service ")
                if (first as BluetoothGattService? != null) {
                    builder.append("available with the following characteristics:\n")
                        .append("\t- ALERT LEVEL")
                    if (second as BluetoothGattCharacteristic? != null)
                        builder.append(" available")
                    else
                        builder.append(" not available or with wrong properties")
                } else {
                    builder.append("not available.")
                }
                builder.toString()
            }
            else -> {super.toString()}
        }
    }

    override fun isAnyConstructor(typeConstructor: TypeConstructorMarker): Boolean {
        return TypeOps.isRaw(typeConstructor)
    }

    override fun isNothingConstructor(typeConstructor: TypeConstructorMarker): Boolean {
        return TypeOps.isPrimitive(typeConstructor)
    }

    override fun isProjectionNotNull(capturedType: CapturedTypeMarker): Boolean {
        return TypeOps.isCapturedOrStub(capturedType)
    }

    /**
     * Builds a read-only copy of the map in first on the first call and returns that same copy
     * afterwards, so later changes to first don't appear in it. The instance lock stops two early
     * calls from both building a copy.
     */
    @Synchronized
    fun getCachedMap(): Map<*, *> {
        if (second == null) {
            second = Collections.unmodifiableMap(HashMap(first as HashMap<Any?, Any?>))
        }
        return second as Map<*, *>
    }

    override fun isClassType(type: RigidTypeMarker): Boolean {
        return TypeOps.isTypeVariable(TypeOps.constructorOf(type))
    }

    override fun getArgument(type: KotlinTypeMarker, i: Int): TypeArgumentMarker {
        return TypeOps.argumentAt(type, i)
    }

    override fun projection(capturedConstructor: CapturedTypeConstructorMarker): TypeArgumentMarker {
        return TypeOps.projectionOf(capturedConstructor)
    }

    override fun getAll(): Map<String, Any> {
        // Copies under the lock, then filters ReservedKeys outside it, so the lock is held only
        // for the copy. The result keeps insertion order.
        val temp = synchronized(first!!) { (second as LinkedHashMap<String, Any>).toMap() }

        val result = LinkedHashMap<String, Any>()
        for (entry in temp.entries) {
            val key = entry.key
            if (!ReservedKeys.keys.contains(key)) {
                result[entry.key] = entry.value
            }
        }
        return result
    }

    override fun remove(key: String) {
        // Removing an absent key changes nothing.
        synchronized(first!!) { (second as LinkedHashMap<String, Any?>).remove(key) }
    }

    // The rest of kotlin-reflect's ClassicTypeSystemContext, as its OverridingUtilTypeSystemContext has them:
    // ClassicTypeSystemContext's defaults, and TypeSystemContext's own defaults written out.
    override fun newTypeCheckerState(
        errorTypesEqualToAnything: Boolean,
        stubTypesEqualToAnything: Boolean,
        dnnTypesEqualToCorrespondingOriginalTypes: Boolean,
    ): TypeCheckerState = ClassicTypeSystemContext.DefaultImpls.newTypeCheckerState(this, errorTypesEqualToAnything, stubTypesEqualToAnything, dnnTypesEqualToCorrespondingOriginalTypes)

    /**
     * The members from here pass this instance to DefaultImpls, so those defaults reach other type
     * operations through the overrides in this class.
     */
    override fun getBuiltIns(): KotlinBuiltIns = ClassicTypeSystemContext.DefaultImpls.getBuiltIns(this)

    override fun isK2(): Boolean = ClassicTypeSystemContext.DefaultImpls.isK2(this)

    override fun nullableAnyType(): SimpleTypeMarker = ClassicTypeSystemContext.DefaultImpls.nullableAnyType(this)

    override fun arrayType(type: KotlinTypeMarker): SimpleTypeMarker = ClassicTypeSystemContext.DefaultImpls.arrayType(this, type)

    override fun isArrayOrNullableArray(type: KotlinTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isArrayOrNullableArray(this, type)

    override fun hasAnnotation(type: KotlinTypeMarker, fqName: FqName): Boolean = ClassicTypeSystemContext.DefaultImpls.hasAnnotation(this, type, fqName)

    override fun isInlineClass(typeConstructor: TypeConstructorMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isInlineClass(this, typeConstructor)

    override fun getRepresentativeUpperBound(typeParameter: TypeParameterMarker): KotlinTypeMarker =
        ClassicTypeSystemContext.DefaultImpls.getRepresentativeUpperBound(this, typeParameter)

    override fun typeSubstitutorForUnderlyingType(map: Map<TypeConstructorMarker, KotlinTypeMarker>): TypeSubstitutorMarker =
        ClassicTypeSystemContext.DefaultImpls.typeSubstitutorForUnderlyingType(this, map)

    override fun getPrimitiveArrayType(typeConstructor: TypeConstructorMarker): PrimitiveType? =
        ClassicTypeSystemContext.DefaultImpls.getPrimitiveArrayType(this, typeConstructor)

    override fun isUnderKotlinPackage(typeConstructor: TypeConstructorMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isUnderKotlinPackage(this, typeConstructor)

    override fun getClassFqNameUnsafe(typeConstructor: TypeConstructorMarker): FqNameUnsafe? = ClassicTypeSystemContext.DefaultImpls.getClassFqNameUnsafe(this, typeConstructor)

    override fun isError(type: KotlinTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isError(this, type)

    override fun asDynamicType(flexible: FlexibleTypeMarker): DynamicTypeMarker? = ClassicTypeSystemContext.DefaultImpls.asDynamicType(this, flexible)

    override fun isRawType(type: KotlinTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isRawType(this, type)

    override fun makeDefinitelyNotNullOrNotNull(type: KotlinTypeMarker, preserveAttributes: Boolean): KotlinTypeMarker =
        ClassicTypeSystemContext.DefaultImpls.makeDefinitelyNotNullOrNotNull(this, type, preserveAttributes)

    /**
     * One-argument form that fixes preserveAttributes at false.
     */
    override fun makeDefinitelyNotNullOrNotNull(type: KotlinTypeMarker): KotlinTypeMarker = makeDefinitelyNotNullOrNotNull(type, false)

    override fun withNullability(type: KotlinTypeMarker, nullable: Boolean): KotlinTypeMarker = ClassicTypeSystemContext.DefaultImpls.withNullability(this, type, nullable)

    override fun getArguments(type: KotlinTypeMarker): List<TypeArgumentMarker> = ClassicTypeSystemContext.DefaultImpls.getArguments(this, type)

    override fun asTypeArgument(type: KotlinTypeMarker): TypeArgumentMarker = ClassicTypeSystemContext.DefaultImpls.asTypeArgument(this, type)

    override fun parametersCount(typeConstructor: TypeConstructorMarker): Int = ClassicTypeSystemContext.DefaultImpls.parametersCount(this, typeConstructor)

    override fun getParameters(typeConstructor: TypeConstructorMarker): List<TypeParameterMarker> = ClassicTypeSystemContext.DefaultImpls.getParameters(this, typeConstructor)

    override fun getTypeParameterClassifier(typeConstructor: TypeConstructorMarker): TypeParameterMarker? =
        ClassicTypeSystemContext.DefaultImpls.getTypeParameterClassifier(this, typeConstructor)

    override fun getUpperBounds(typeParameter: TypeParameterMarker): List<KotlinTypeMarker> = ClassicTypeSystemContext.DefaultImpls.getUpperBounds(this, typeParameter)

    override fun getTypeConstructor(typeParameter: TypeParameterMarker): TypeConstructorMarker = ClassicTypeSystemContext.DefaultImpls.getTypeConstructor(this, typeParameter)

    override fun isNullableType(type: KotlinTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isNullableType(this, type)

    override fun isSingleClassifierType(type: RigidTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isSingleClassifierType(this, type)

    override fun isTypeVariableType(type: KotlinTypeMarker): Boolean = ClassicTypeSystemContext.DefaultImpls.isTypeVariableType(this, type)

    override fun safeSubstitute(substitutor: TypeSubstitutorMarker, type: KotlinTypeMarker): KotlinTypeMarker =
        ClassicTypeSystemContext.DefaultImpls.safeSubstitute(this, substitutor, type)

    /**
     * Same unwrap-then-check path that isCapturedType uses.
     */
    override fun asCapturedTypeUnwrappingDnn(type: RigidTypeMarker): CapturedTypeMarker? = asCapturedType(originalIfDefinitelyNotNullable(type))

    override fun isDefinitelyNotNullType(type: RigidTypeMarker): Boolean = asDefinitelyNotNullType(type) != null

    /**
     * Only a flexible type can be dynamic; any other type gives false without calling
     * asDynamicType.
     */
    override fun isDynamic(type: KotlinTypeMarker): Boolean = asFlexibleType(type)?.let { asDynamicType(it) } != null

    /**
     * Compares the constructors of the two bounds. A non-flexible type yields the same simple form
     * on both sides.
     */
    override fun isFlexibleWithDifferentTypeConstructors(type: KotlinTypeMarker): Boolean =
        typeConstructor(lowerBoundIfFlexible(type)) != typeConstructor(upperBoundIfFlexible(type))
}
