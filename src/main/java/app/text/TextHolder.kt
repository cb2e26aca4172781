/*
 * TextHolder carries one mutable payload and an integer kind, and each interface it implements
 * reads that payload by casting it to the type its role needs. Each secondary constructor picks a
 * kind and fills the payload for one role: camera quirks, sign-in storage, fling physics, phone
 * formatting, springs or a plain collection or executor. Methods of any other role then fail their
 * cast, so a caller must use only the methods that match how the instance was built. A singleton
 * in the companion object holds the sign-in storage variant. Most descriptor-visitor and
 * copy-builder methods simply return null or this.
 */
package app.text

import android.content.Context
import android.os.Parcel
import android.text.TextUtils
import android.util.SparseIntArray
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import anim.AnimationSet
import anim.AnimationVector
import anim.FloatAnimation
import anim.FloatDecay
import anim.FloatSpring
import anim.VectorAnimation
import anim.get
import anim.size
import androidx.compose.animation.core.VectorizedFloatAnimationSpec
import com.google.gson.internal.reflect.ReflectionHelper
import blockstore.BlockstoreCallback
import blockstore.BlockstoreClient
import blockstore.BlockstoreServiceProxy
import camera.CameraConfig
import camera.ConfigHolder
import capture.CaptureUseCase
import capture.applyChange
import capture.currentValue
import capture.pendingValue
import collection.LongSparseMap
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.auth_blockstore.zza
import com.google.android.gms.internal.auth_blockstore.zzc
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import descriptors.CopyBuilder
import descriptors.DeclarationOwner
import descriptors.DescriptorVisitor
import descriptors.FunctionDescriptor
import descriptors.Visibility
import errors.ErrorFunction
import fling.FlingCalculator
import fling.FlingConstants
import fling.FlingDefaults
import fling.FlingSpline
import futures.ResultCallback
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import lookup.PackageViewDescriptor
import markers.Annotations
import members.ClassDescriptor
import members.ConstructorDescriptor
import members.ModuleDescriptor
import members.PackageFragmentDescriptor
import members.PropertyDescriptor
import members.PropertyGetterDescriptor
import members.PropertySetterDescriptor
import members.ReceiverParameterDescriptor
import members.TypeAliasDescriptor
import members.TypeParameterDescriptor
import members.ValueParameterDescriptor
import names.Name
import org.json.JSONException
import phoneformat.PhoneNumberRegistry
import quirks.DeviceQuirkRegistry
import reflection.DeclarationContainer
import reflection.FunctionReference
import reflection.MutablePropertyReference0
import reflection.MutablePropertyReference1
import reflection.MutablePropertyReference2
import reflection.PropertyReference0
import reflection.PropertyReference1
import reflection.PropertyReference2
import reflection.ReflectionError
import reflectutil.ReflectionSupport
import requests.BlockstoreRequest
import tasks.PendingAction
import types.TypeRef
import units.Density

/*
 * Built here: the roles that compile against what is served (Blockstore's RemoteCall, kotlin-reflect's
 * descriptor visitor and copy builder, CameraX's config holder, gson's ObjectConstructor, the futures
 * callback, Compose animation specs and decay) - all library code; only CameraX's Preview builder copy
 * constructs this class. The roles that can't be built stand in TextHolderLibraryKinds.kt, which stays
 * out of the build (README): RecyclerView's package-private ViewBoundsCheck.Callback, the dagger
 * providers' get() (classes not identified), kotlin-reflect's annotation-argument visitor (its
 * collector not identified), the phone-number VisualTransformation (its offset mapping not
 * identified), emoji2's load-state, the spring constructor, submitTask, Compose's pointer-event
 * conversion (AndroidComposeView is internal) and the constructor's kind 17.
 */
open class TextHolder(
    @JvmField var payload: Any?,
    @JvmField val kind: Int,
) : RemoteCall<BlockstoreClient, TaskCompletionSource<Any?>>, CopyBuilder, ConfigHolder, ObjectConstructor<Any?>,
    ResultCallback, DescriptorVisitor,
    VectorAnimation, AnimationSet, FloatDecay {

    /**
     * Leaves payload null, so every method that casts payload fails until something assigns the
     * field.
     */
    constructor(kind: Int, unused: Boolean) : this(null, kind)

    /**
     * Failures are dropped without effect; only onSuccess acts on the payload.
     */
    override fun onFailure(error: Throwable) {
    }

    /**
     * Each copy-builder setter returns this without storing its argument, so calls can be chained
     * in any order and build() still returns whatever payload already holds.
     */
    override fun setHiddenToOvercomeSignatureClash(): CopyBuilder {
        return this
    }

    override fun setModality(modality: Modality): CopyBuilder {
        return this
    }

    /**
     * Visits of descriptors other than properties, functions, accessors and constructors return
     * null, so callers get no reference object for them.
     */
    override fun visitValueParameterDescriptor(descriptor: ValueParameterDescriptor, data: Any?): Any? {
        return null
    }

    /**
     * A constant zero threshold is reported whatever the payload holds.
     */
    override val absVelocityThreshold: Float get() {
        return 0.0f
    }

    override fun setSubstitution(substitution: TypeSubstitution): CopyBuilder {
        return this
    }

    override fun setValueParameters(parameters: List<ValueParameterDescriptor>): CopyBuilder {
        return this
    }

    override fun visitPackageViewDescriptor(descriptor: PackageViewDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitModuleDeclaration(descriptor: ModuleDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitPackageFragmentDescriptor(descriptor: PackageFragmentDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitReceiverParameterDescriptor(descriptor: ReceiverParameterDescriptor, data: Any?): Any? {
        return null
    }

    override fun setDropOriginalInContainingParts(): CopyBuilder {
        return this
    }

    override fun visitPropertyDescriptor(
        descriptor: PropertyDescriptor,
        data: Any?
    ): Any? {
        // The data argument is ignored. Payload must be a DeclarationContainer, and the arity is
        // the receiver count. For example, a member extension var has both a dispatch and an
        // extension receiver, so it counts 2 and yields MutablePropertyReference2.
        val container = payload as DeclarationContainer
        // number of receivers decides the arity of the property reference
        val receiverCount = (if (descriptor.dispatchReceiverParameter != null) 1 else 0) +
            (if (descriptor.extensionReceiverParameter != null) 1 else 0)
        if (descriptor.isVar) {
            if (receiverCount == 0) {
                return MutablePropertyReference0(container, descriptor)
            }
            if (receiverCount == 1) {
                return MutablePropertyReference1(container, descriptor)
            }
            if (receiverCount == 2) {
                return MutablePropertyReference2(container, descriptor)
            }
        } else {
            if (receiverCount == 0) {
                return PropertyReference0(container, descriptor)
            }
            if (receiverCount == 1) {
                return PropertyReference1(container, descriptor)
            }
            if (receiverCount == 2) {
                return PropertyReference2(container, descriptor)
            }
        }
        throw ReflectionError("Unsupported property: $descriptor")
    }

    /**
     * Accessors are treated as plain functions, so a getter gets a FunctionReference on the same
     * container as its property.
     */
    override fun visitPropertyGetterDescriptor(
        descriptor: PropertyGetterDescriptor,
        data: Any?
    ): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    override fun visitPropertySetterDescriptor(
        descriptor: PropertySetterDescriptor,
        data: Any?
    ): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    override fun setPreserveSourceElement(): CopyBuilder {
        return this
    }

    override fun setVisibility(visibility: Visibility): CopyBuilder {
        return this
    }

    override fun setSignatureChange(): CopyBuilder {
        return this
    }

    /**
     * Constructors also become FunctionReference objects on the payload container.
     */
    override fun visitConstructorDescriptor(
        descriptor: ConstructorDescriptor,
        data: Any?
    ): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    override fun setCopyOverrides(copyOverrides: Boolean): CopyBuilder {
        return this
    }

    override fun visitTypeParameterDescriptor(
        descriptor: TypeParameterDescriptor,
        data: Any?
    ): Any? {
        return null
    }

    override fun visitTypeAliasDescriptor(
        descriptor: TypeAliasDescriptor,
        data: Any?
    ): Any? {
        return null
    }

    override fun visitClassDescriptor(descriptor: ClassDescriptor, data: Any?): Any? {
        return null
    }

    override fun setHiddenForResolutionEverywhereBesideSupercalls(): CopyBuilder {
        return this
    }

    /**
     * Always reports a finite decay, which matches getDurationNanos returning a concrete duration.
     */
    override val isInfinite: Boolean get() {
        return false
    }

    override fun setDispatchReceiverParameter(parameter: ReceiverParameterDescriptor?): CopyBuilder {
        return this
    }

    /**
     * Builds the reference on the payload container with no check of the descriptor's kind.
     */
    override fun visitFunctionDescriptor(descriptor: FunctionDescriptor, data: Any?): Any? {
        return FunctionReference(payload as DeclarationContainer, descriptor)
    }

    override fun setOwner(owner: DeclarationOwner): CopyBuilder {
        return this
    }

    override fun setAdditionalAnnotations(additionalAnnotations: Annotations): CopyBuilder {
        return this
    }

    override fun setName(name: Name): CopyBuilder {
        return this
    }

    override fun setKind(callableKind: CallableMemberDescriptor.Kind): CopyBuilder {
        return this
    }

    override fun setReturnType(type: TypeRef): CopyBuilder {
        return this
    }

    override fun setTypeParameters(parameters: List<TypeParameterDescriptor>): CopyBuilder {
        return this
    }

    override fun setExtensionReceiverParameter(parameter: ReceiverParameterDescriptor?): CopyBuilder {
        return this
    }

    override fun setOriginal(original: CallableMemberDescriptor?): CopyBuilder {
        return this
    }

    override fun <V> putUserData(key: CallableDescriptor.UserDataKey<V>, value: V): CopyBuilder {
        return this
    }

    /**
     * Returns the payload itself after the cast, so callers share the one CameraConfig object.
     */
    override fun getConfig(): CameraConfig {
        return payload as CameraConfig
    }

    /**
     * Payload must be the BlockstoreRequest. Nothing here completes source itself; it is passed
     * into the callback, so the task stays pending after this returns.
     */
    override fun accept(client: BlockstoreClient, source: TaskCompletionSource<Any?>) {
        val request = payload as BlockstoreRequest
        val callback = BlockstoreCallback(0, source)
        val service: zza = client.service as BlockstoreServiceProxy
        // transaction code 4 of the remote blockstore service
        (service as BlockstoreServiceProxy).clearRestoreCredential(request, callback)
    }

    /**
     * Nanoseconds become whole milliseconds by truncating division. The spline is always
     * evaluated, but a duration of zero or less returns 0 before its coefficient is used. For
     * example, 250,000,000 ns gives 250 ms, and with a 500 ms fling the fraction is 0.5. The
     * result is sign times coefficient(0.5) times distance/500 times 1000, i.e. distance per
     * second.
     */
    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, velocity: Float): Float {
        val millis = playTimeNanos / 1000000L
        val info = (payload as FlingCalculator).flingInfo(velocity)
        val duration = info.duration
        val coefficient = FlingSpline.result(if (duration > 0L) millis.toFloat() / duration else 1.0f).velocityCoefficient
        if (duration <= 0L) return 0.0f
        return Math.signum(info.initialVelocity) * coefficient * info.distance / duration * 1000.0f
    }

    /**
     * Uses the same truncated-millisecond fraction as the velocity method. When the duration is
     * zero or less the fraction is 1.0, so the value is initialValue plus the signed distance
     * scaled by the spline's end coefficient. The sign comes from the fling's initial velocity.
     */
    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, velocity: Float): Float {
        val millis = playTimeNanos / 1000000L
        val info = (payload as FlingCalculator).flingInfo(velocity)
        val duration = info.duration
        val fraction = if (duration > 0L) millis.toFloat() / duration else 1.0f
        val distance = info.distance
        return Math.signum(info.initialVelocity) * distance * FlingSpline.result(fraction).distanceCoefficient + initialValue
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // The vector methods delegate unchanged to a VectorizedFloatAnimationSpec payload.
        return (payload as VectorizedFloatAnimationSpec<AnimationVector>).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): FloatAnimation {
        // Payload is the spring array filled by the vector constructor. An index outside its size
        // throws ArrayIndexOutOfBoundsException.
        return (payload as Array<FloatSpring>)[index]
    }

    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        // Duration, value and end velocity also pass straight through to the same spec payload.
        return (payload as VectorizedFloatAnimationSpec<AnimationVector>).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (payload as VectorizedFloatAnimationSpec<AnimationVector>).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (payload as VectorizedFloatAnimationSpec<AnimationVector>).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    /**
     * The result is ignored; success only runs the PendingAction held in payload.
     */
    override fun onSuccess(result: Any?) {
        (this.payload as PendingAction).run()
    }

    /**
     * The exponential gives a time in milliseconds. toLong truncates it before scaling to
     * nanoseconds, so the duration is always a whole number of milliseconds. initialValue plays no
     * part.
     */
    override fun getDurationNanos(initialValue: Float, velocity: Float): Long {
        val calculator = payload as FlingCalculator
        return (Math.exp(calculator.deceleration(velocity) / (FlingConstants.decelerationRate - 1.0)) * 1000.0).toLong() * 1000000L
    }

    /**
     * Distance is exp(rate/(rate-1) × deceleration) × friction × physicalCoefficient, signed by
     * velocity. A zero velocity gives signum 0, so the target equals initialValue.
     */
    override fun getTargetValue(initialValue: Float, velocity: Float): Float {
        val calculator = payload as FlingCalculator
        val deceleration = calculator.deceleration(velocity)
        val rate = FlingConstants.decelerationRate
        val coefficient = (calculator.friction * calculator.physicalCoefficient).toDouble()
        val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient).toFloat()
        return Math.signum(velocity) * distance + initialValue
    }

    /**
     * Since every setter above is a no-op, build ignores the configured changes and returns the
     * payload cast to ErrorFunction.
     */
    override fun build(): FunctionDescriptor {
        return payload as ErrorFunction
    }

    /**
     * Kind 12 expects a Class payload; every other kind expects a no-argument Constructor.
     */
    override fun construct(): Any? {
        when (this.kind) {
            12 -> {
                val type = payload as Class<*>
                try {
                    // Allocates without running any constructor, so fields keep their JVM
                    // defaults.
                    return UnsafeAllocator.INSTANCE.newInstance(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + type +
                            ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
            else -> {
                val constructor = payload as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionSupport.describeConstructor(constructor) + "' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // Wraps the exception thrown inside the constructor (the cause) rather than
                    // the reflection wrapper.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionSupport.describeConstructor(constructor) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    throw ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e)
                }
            }
        }
    }

    /**
     * Stores only the uuid as payload, under kind 18.
     */
    constructor(uuid: UUID, version: Int, data: ByteArray?, keyIds: Array<UUID>?) : this(uuid, 18)

    /**
     * Holds both this object's monitor and the storage lock. lock() is called before try, so
     * finally unlocks only a lock that was taken. apply() writes the cleared preferences
     * asynchronously.
     */
    @Synchronized
    fun clearStorage() {
        val storage = payload as SignInStorage
        val lock = storage.lock
        lock.lock()
        try {
            storage.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * getAndSet(null) consumes the pending value, so a second call finds null and does nothing. A
     * change is applied only if the pending value differs from the current one. For example,
     * pending 3 with current 3 just clears the pending slot.
     */
    fun applyPendingValue() {
        val useCase = payload as CaptureUseCase
        synchronized(useCase.pendingValue) {
            val pending = useCase.pendingValue.getAndSet(null) as Int?
            if (pending != null) {
                if (pending != useCase.currentValue()) {
                    useCase.applyChange()
                }
                return
            }
        }
    }

    companion object {

        /**
         * Set by getInstance on first use and then reused.
         */
        @JvmField
        var instance: TextHolder? = null

        @JvmStatic
        fun countWrappedLines(length: Int, neededWraps: Int): Int {
            var currentWraps = 0
            var linesStored = 0
            for (i in 0 until length) {
                currentWraps++
                if (currentWraps == neededWraps) {
                    linesStored++
                    currentWraps = 0
                } else if (currentWraps > neededWraps) {
                    linesStored++
                    currentWraps = 1
                }
            }
            if (currentWraps + 1 > neededWraps) {
                linesStored++
            }
            return linesStored
        }

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TextHolder {
            // Uses the application context, so the singleton holds no shorter-lived context. Later
            // calls return the first instance whatever context they pass.
            val applicationContext = context.applicationContext
            // Locking both the companion monitor and the class object makes check-then-create
            // atomic, so at most one instance is ever built.
            synchronized(TextHolder::class.java) {
                var result = instance
                if (result == null) {
                    result = TextHolder(applicationContext)
                    instance = result
                }
                return result
            }
        }
    }

    constructor(kind: Int) : this(null, kind) {
        // The kind chooses the payload. Kinds not listed, including 12, get the
        // surface-combination quirk lookup, so construct()'s kind-12 path needs the primary
        // constructor with a Class payload. A quirk that is absent leaves the payload null.
        when (kind) {
            2 -> {
                this.payload = DeviceQuirkRegistry.quirks.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            }
            4 -> {
                this.payload = LongSparseMap()
            }
            8 -> {
                this.payload = Executors.newSingleThreadExecutor()
            }
            25 -> {
                this.payload = SparseIntArray()
                SparseIntArray()
            }
            else -> {
                this.payload = DeviceQuirkRegistry.quirks.get(ExtraSupportedSurfaceCombinationsQuirk::class.java) as ExtraSupportedSurfaceCombinationsQuirk?
            }
        }
    }

    /**
     * Kind 0 wraps the shared SignInStorage that clearStorage later casts.
     */
    constructor(data: Context) : this(null, 0) {
        val inst = SignInStorage.getInstance(data)
        this.payload = inst
        inst.loadDefaultAccount()
        val accountName: String? = inst.getFromStore("defaultGoogleSignInAccount")
        // When no default account name is stored, or it is empty, nothing more is read.
        if (!TextUtils.isEmpty(accountName)) {
            val string2 = inst.getFromStore(inst.prefixedKey("googleSignInOptions", accountName))
            if (string2 != null) {
                try {
                    // Parses the saved options for that account. The parsed result is not kept.
                    GoogleSignInOptions.zab(string2)
                } catch (unused: JSONException) {
                    // a malformed saved value is ignored
                }
            }
        }
    }

    /**
     * Kind 22 builds the fling physics used by the float decay methods, from default friction and
     * the given density.
     */
    constructor(data: Density) : this(null, 22) {
        this.payload = FlingCalculator(FlingDefaults.friction, data)
    }

    constructor(data: String) : this(null, 21) {
        PhoneNumberRegistry.getInstance()
        // Kind 21 keeps an as-you-type formatter for the given string.
        this.payload = PhoneNumberRegistry.getInstance().getAsYouTypeFormatter(data)
    }

    /**
     * Kind 23 creates one spring per vector component. Every spring gets input1 and input2, plus
     * component i as its third argument, and get(index) reads them back.
     */
    constructor(input0: AnimationVector, input1: Float, input2: Float) : this(null, 23) {
        val size = input0.size()
        val springs = arrayOfNulls<FloatSpring>(size)
        for (i in 0 until size) {
            springs[i] = FloatSpring(input1, input2, input0.get(i))
        }
        this.payload = springs
    }

}
