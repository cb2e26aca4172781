// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext.DefaultImpls (the defaults
// that R8 merged into one class; the context argument was pruned where the default doesn't use it)
package typecheck

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext.DefaultImpls as D
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.*

object TypeOps {
    // the defaults below don't read their context
    private val c: ClassicTypeSystemContext get() = SimpleClassicTypeSystemContext.INSTANCE

    // Methods with no ctx parameter pass the shared SimpleClassicTypeSystemContext from c.
    // capturedType, subtypeCheck, commonSupertype and possibleSupertypes forward the caller's ctx
    // instead.
    @JvmStatic fun argumentAt(type: KotlinTypeMarker, index: Int): TypeArgumentMarker = D.getArgument(c, type, index)
    @JvmStatic fun argumentCount(type: KotlinTypeMarker): Int = D.argumentsCount(c, type)
    // Returns null unless the type is definitely-not-null; simpleTypeOf maps such a type back to
    // its original.
    @JvmStatic fun boundTypeOf(type: RigidTypeMarker): DefinitelyNotNullTypeMarker? = D.asDefinitelyNotNullType(c, type)
    @JvmStatic fun simpleTypeOf(type: DefinitelyNotNullTypeMarker): SimpleTypeMarker = D.original(c, type)
    // True when isStubType judges the type a stub type.
    @JvmStatic fun reset(type: RigidTypeMarker): Boolean = D.isStubType(c, type)
    // Returns the capture status recorded on the captured type.
    @JvmStatic fun parameterCount(type: CapturedTypeMarker): CaptureStatus = D.captureStatus(c, type)
    // Returns null when the type has no rigid form.
    @JvmStatic fun asSimpleType(type: KotlinTypeMarker): SimpleTypeMarker? = D.asRigidType(c, type)
    @JvmStatic fun capturedType(ctx: ClassicTypeSystemContext, type: SimpleTypeMarker): CapturedTypeMarker? = D.asCapturedType(ctx, type)
    // Returns null for a type that is not flexible; lowerBoundOf and upperBoundOf then read the
    // two bounds of a flexible one.
    @JvmStatic fun flexibleType(type: KotlinTypeMarker): FlexibleTypeMarker? = D.asFlexibleType(c, type)
    @JvmStatic fun lowerBoundOf(type: FlexibleTypeMarker): SimpleTypeMarker = D.lowerBound(c, type)
    @JvmStatic fun upperBoundOf(type: FlexibleTypeMarker): SimpleTypeMarker = D.upperBound(c, type)
    // Answers hasRecursiveBounds for the parameter, and selfConstructor may be null.
    @JvmStatic fun isEqualType(parameter: TypeParameterMarker, selfConstructor: TypeConstructorMarker?): Boolean = D.hasRecursiveBounds(c, parameter, selfConstructor)
    @JvmStatic fun isDenotable(constructor: TypeConstructorMarker): Boolean = D.isDenotable(c, constructor)
    // Reads the captured type's lower type, which may be null.
    @JvmStatic fun notNullType(type: CapturedTypeMarker): KotlinTypeMarker? = D.lowerType(c, type)
    // TypeSystemCommonBackendContext.makeNullable
    @JvmStatic fun capture(ctx: ClassicTypeSystemContext, type: KotlinTypeMarker): KotlinTypeMarker =
        ctx.asRigidType(type)?.let { ctx.withNullability(it, true) } ?: type
    // True only for stub types that builder inference created.
    @JvmStatic fun clear(type: RigidTypeMarker): Boolean = D.isStubTypeForBuilderInference(c, type)
    // Returns the constructor's type parameter at index, counting from 0.
    @JvmStatic fun typeProjection(constructor: TypeConstructorMarker, index: Int): TypeParameterMarker = D.getParameter(c, constructor, index)
    @JvmStatic fun constructorInfo(type: CapturedTypeMarker): CapturedTypeConstructorMarker = D.typeConstructor(c, type)
    @JvmStatic fun withNullability(type: RigidTypeMarker, nullable: Boolean): SimpleTypeMarker = D.withNullability(c, type, nullable)
    @JvmStatic fun subtypeCheck(ctx: ClassicTypeSystemContext, type: RigidTypeMarker): TypeCheckerState.SupertypesPolicy = D.substitutionSupertypePolicy(ctx, type)
    // Compares the two constructors by the context's equality rule, passing c1 before c2.
    @JvmStatic fun sameConstructor(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean = D.areEqualTypeConstructors(c, c1, c2)
    @JvmStatic fun argumentList(type: RigidTypeMarker): TypeArgumentListMarker = D.asArgumentList(c, type)
    // True when both rigid types carry identical argument lists.
    @JvmStatic fun isEqualTypes(a: RigidTypeMarker, b: RigidTypeMarker): Boolean = D.identicalArguments(c, a, b)
    @JvmStatic fun typeParameter(constructor: TypeVariableTypeConstructorMarker): TypeParameterMarker? = D.getTypeParameter(c, constructor)
    @JvmStatic fun typeOfProjection(argument: TypeArgumentMarker): KotlinTypeMarker? = D.getType(c, argument)
    // True when the type is marked nullable.
    @JvmStatic fun isClassType(type: KotlinTypeMarker): Boolean = D.isMarkedNullable(c, type)
    @JvmStatic fun commonSupertype(ctx: ClassicTypeSystemContext, lowerBound: RigidTypeMarker, upperBound: RigidTypeMarker): KotlinTypeMarker =
        D.createFlexibleType(ctx, lowerBound, upperBound)
    // True for an integer literal type constructor.
    @JvmStatic fun isStubConstructor(constructor: TypeConstructorMarker): Boolean = D.isIntegerLiteralTypeConstructor(c, constructor)
    @JvmStatic fun constructorOf(type: RigidTypeMarker): TypeConstructorMarker = D.typeConstructor(c, type)
    // Returns the primitive type the constructor denotes, or null when it denotes none.
    @JvmStatic fun variance(constructor: TypeConstructorMarker): PrimitiveType? = D.getPrimitiveType(c, constructor)
    // True when the constructor is that of Nothing.
    @JvmStatic fun isPrimitive(constructor: TypeConstructorMarker): Boolean = D.isNothingConstructor(c, constructor)
    // Defers to isNullableType for its answer.
    @JvmStatic fun isMarkedNullable(type: KotlinTypeMarker): Boolean = D.isNullableType(c, type)
    @JvmStatic fun supertypes(constructor: TypeConstructorMarker): Collection<KotlinTypeMarker> = D.supertypes(c, constructor)
    // True when the constructor belongs to a class.
    @JvmStatic fun isTypeVariable(constructor: TypeConstructorMarker): Boolean = D.isClassTypeConstructor(c, constructor)
    @JvmStatic fun isStarProjection(argument: TypeArgumentMarker): Boolean = D.isStarProjection(c, argument)
    // True when the simple type is a primitive type.
    @JvmStatic fun isNullableType(type: SimpleTypeMarker): Boolean = D.isPrimitiveType(c, type)
    // True when isCommonFinalClassConstructor accepts the constructor.
    @JvmStatic fun isDenotableType(constructor: TypeConstructorMarker): Boolean = D.isCommonFinalClassConstructor(c, constructor)
    // True when the constructor is an intersection of types.
    @JvmStatic fun isDynamic(constructor: TypeConstructorMarker): Boolean = D.isIntersection(c, constructor)
    // Captures the type's arguments with the given status and may return null.
    @JvmStatic fun simpleSupertype(type: RigidTypeMarker, status: CaptureStatus): kotlin.reflect.jvm.internal.impl.types.SimpleType? = D.captureFromArguments(c, type, status)
    // Lists the integer types that the type could stand for, using the caller's ctx.
    @JvmStatic fun possibleSupertypes(ctx: ClassicTypeSystemContext, type: RigidTypeMarker): Collection<KotlinTypeMarker> = D.possibleIntegerTypes(ctx, type)
    // Returns the type's underlying type before substitution, or null.
    @JvmStatic fun capturedTypeOf(type: KotlinTypeMarker): KotlinTypeMarker? = D.getUnsubstitutedUnderlyingType(c, type)
    @JvmStatic fun projectionKind(argument: TypeArgumentMarker): TypeVariance = D.getVariance(c, argument)
    // True when the constructor is that of Any.
    @JvmStatic fun isRaw(constructor: TypeConstructorMarker): Boolean = D.isAnyConstructor(c, constructor)
    // True when isProjectionNotNull holds for the captured type.
    @JvmStatic fun isCapturedOrStub(type: CapturedTypeMarker): Boolean = D.isProjectionNotNull(c, type)
    // Returns the projection that the captured type constructor holds.
    @JvmStatic fun projectionOf(constructor: CapturedTypeConstructorMarker): TypeArgumentMarker = D.projection(c, constructor)
}
