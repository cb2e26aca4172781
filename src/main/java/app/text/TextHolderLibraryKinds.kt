package app.text

import android.content.Context
import android.os.Parcel
import android.telephony.PhoneNumberUtils
import android.text.Selection
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.compose.ui.platform.AndroidComposeView
import anim.AnimationSet
import anim.AnimationVector
import anim.FloatAnimation
import anim.FloatDecay
import anim.FloatSpring
import anim.VectorAnimation
import anim.get
import anim.size
import androidx.compose.animation.core.VectorizedFloatAnimationSpec
import collection.store
import com.google.gson.internal.reflect.ReflectionHelper
import binaryclass.AnnotationArgumentVisitor
import binaryclass.AnnotationArrayArgumentVisitor
import blockstore.BlockstoreCallback
import blockstore.BlockstoreClient
import blockstore.BlockstoreServiceProxy
import camera.CameraConfig
import camera.ConfigHolder
import capture.CaptureUseCase
import capture.applyChange
import capture.currentValue
import capture.pendingValue
import checks.NullChecks
import collection.LongSparseMap
import collectors.ArgumentCollector
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.auth_blockstore.zza
import com.google.android.gms.internal.auth_blockstore.zzc
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import constants.ClassLiteral
import deferred.DeferredValue
import descriptors.CopyBuilder
import descriptors.DeclarationOwner
import descriptors.DescriptorVisitor
import descriptors.FunctionDescriptor
import descriptors.Visibility
import di.ComponentRoot
import emoji.EmojiLoader
import errors.ErrorFunction
import fling.FlingCalculator
import fling.FlingConstants
import fling.FlingDefaults
import fling.FlingSpline
import futures.ResultCallback
import holders.ContextModule
import inject.ValueProvider
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import lookup.PackageViewDescriptor
import mapping.IndexedDelegate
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
import model.Dependency
import names.ClassId
import names.Name
import org.json.JSONException
import phone.FormattedNumber
import phoneformat.PhoneFormatter
import phoneformat.PhoneNumberRegistry
import phoneformat.inputDigit
import pointer.PointerChange
import pointer.PointerEventBatch
import pointer.PointerSample
import pointer.PreviousPointerState
import quirks.DeviceQuirkRegistry
import recycler.BoundsCallback
import recycler.ItemLayoutParams
import recycler.ListLayoutManager
import recycler.decorInsets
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
import richtext.StyledText
import scan.ScanCallback2
import state.MutableState
import state.ReadOnlyState
import state.States
import supply.ValueSupplier
import tasks.PendingAction
import transform.FilteredText
import transform.TextFilter
import types.TypeRef
import units.Density
import util.KindedFactory
import wiring.ContextBinding
import wiring.FixedState
import wiring.LoadStateCallback
import work.ContextCall

/*
 * Left out of the build: TextHolder's library roles that can't be built, beside the built
 * TextHolder.kt. getParentStart, getParentEnd and the getChild methods implement RecyclerView's package-private
 * ViewBoundsCheck.Callback; get() (dagger/transport providers) builds ComponentRoot, ContextModule,
 * KindedFactory, ContextBinding and Dependency, classes not identified in the served jars; the
 * annotation-argument visitor needs kotlin-reflect's collector (not identified); filter and
 * computeWordBreaks need an offset mapping (IndexedDelegate) not identified; requestAccount is
 * emoji2/Compose's load-state helper (FixedState, LoadStateCallback); the (Float, Float, vector)
 * constructor, submitTask (ContextCall) and buildLayoutBoxes (internal AndroidComposeView, pointer
 * internals) likewise. Kind 17 of the kind-only constructor builds KindedFactory.
 */
/**
 * One object serves many interfaces. Each method casts payload to the type it needs, so an
 * instance only works for the methods that match what was stored in payload. kind picks the branch
 * in get(), construct() and the kind-only constructor.
 */
open class TextHolder(
    @JvmField var payload: Any?,
    @JvmField val kind: Int,
) : RemoteCall<BlockstoreClient, TaskCompletionSource<Any?>>, ValueProvider, CopyBuilder, ConfigHolder, ObjectConstructor<Any?>,
    AnnotationArgumentVisitor, ResultCallback, DeferredValue, DescriptorVisitor, ValueSupplier, TextFilter,
    VectorAnimation, AnimationSet, FloatDecay, BoundsCallback {
    /**
     * Only an array argument named "b" is collected. Every other array argument is skipped by
     * returning null.
     */
    override fun visitArray(name: Name?): AnnotationArrayArgumentVisitor? {
        if ("b" == name?.asString()) {
            return ArgumentCollector(this, 2)
        }
        return null
    }

    override fun visitEnum(name: Name?, enumClassId: ClassId, entryName: Name) {
    }

    override fun visitClassLiteral(name: Name?, value: ClassLiteral) {
    }

    override fun visit(name: Name?, value: Any?) {
    }

    override fun visitAnnotation(name: Name?, classId: ClassId): AnnotationArgumentVisitor? {
        return null
    }

    /**
     * The usable span runs from the top padding to the height minus the bottom padding. For
     * example, a height of 800 with paddings of 16 and 24 gives 16 to 776.
     */
    override fun getParentStart(): Int {
        return (this.payload as ListLayoutManager).getPaddingTop()
    }

    override fun getParentEnd(): Int {
        val layout = payload as ListLayoutManager
        return layout.height - layout.getPaddingBottom()
    }

    override fun getChildAt(index: Int): View? {
        return (payload as ListLayoutManager).getChildAt(index)
    }

    /**
     * The child's end includes its bottom decoration inset and bottom margin. For example, bottom
     * 300, inset 4 and margin 8 give 312.
     */
    override fun getChildEnd(view: View): Int {
        val layoutParams = view.layoutParams as ItemLayoutParams
        return view.bottom + (view.layoutParams as ItemLayoutParams).decorInsets.bottom + layoutParams.bottomMargin
    }

    /**
     * This mirrors getChildEnd. For example, top 100, inset 4 and margin 8 give a start of 88.
     */
    override fun getChildStart(view: View): Int {
        val layoutParams = view.layoutParams as ItemLayoutParams
        return view.top - (view.layoutParams as ItemLayoutParams).decorInsets.top - layoutParams.topMargin
    }

    /**
     * If the loader is already in state 1, a fixed true is returned. Otherwise a false state is
     * created first and handed to the callback, so the callback can flip it later.
     */
    fun requestAccount(): ReadOnlyState {
        val loader = EmojiLoader.getInstance()
        if (loader.loadState == 1) {
            return FixedState(true)
        }
        val state: MutableState = States.create(false)
        loader.registerInitCallback(LoadStateCallback(state, this))
        return state
    }

    override fun get(): Any? {
        // Kind 9 reads the component's module value. Kind 20 builds a ContextBinding from the
        // stored module's context. Every other kind expects a ScanCallback2 whose value must be a
        // provided Dependency.
        return when (this.kind) {
            9 -> {
                (payload as ComponentRoot).component.module.value
            }
            20 -> {
                val context = (payload as ContextModule).context as Context
                val factory = KindedFactory(19)
                val hint = io.sentry.hints.i_2(19)
                ContextBinding(context, factory, hint, 13)
            }
            else -> {
                val dependency = (payload as ScanCallback2).value as Dependency
                NullChecks.requireProvided(dependency)
                dependency
            }
        }
    }

    override fun visitEnd() {
    }

    /**
     * If formatting throws, both mappings become the identity. For example, "123" maps 0→0, 1→1,
     * 2→2, so cursor positions still line up with the unformatted text.
     */
    override fun filter(text: StyledText): FilteredText {
        val original = text.text
        var result: FormattedNumber
        try {
            result = computeWordBreaks(text, Selection.getSelectionEnd(text))
        } catch (e: Exception) {
            // fall back to an identity mapping of the unformatted text
            val length = original.length
            val originalToFormatted = ArrayList<Int>(length)
            for (i in 0 until length) {
                originalToFormatted.add(i)
            }
            val length1 = original.length
            val formattedToOriginal = ArrayList<Int>(length1)
            for (i in 0 until length1) {
                formattedToOriginal.add(i)
            }
            result = FormattedNumber(original, originalToFormatted, formattedToOriginal)
        }
        // formatted is null when the text held no non-separator characters. In that case the
        // original text is shown unchanged.
        return FilteredText(StyledText(result.formatted ?: original), IndexedDelegate(result, 14))
    }

    /**
     * The formatter is cleared and the whole text is fed again on every call, so no state carries
     * over from the previous text.
     */
    fun computeWordBreaks(
        text: StyledText,
        selStart: Int
    ): FormattedNumber {
        val formatter = payload as PhoneFormatter
        try {
            formatter.clear()
            // This is the index just before the cursor. With the cursor at 0 it is -1, which never
            // matches, so no position is remembered.
            val selEnd: Int = selStart - 1
            var formatted: String? = null
            var lastDigit = '\u0000'
            var rememberPosition = false
            val source = text.text
            var index = 0
            while (index < source.length) {
                val element = source[index]
                // Each digit is fed one step late. This lets a flag set at selEnd land on the last
                // digit at or before the cursor, whether that digit comes before or at selEnd.
                if (PhoneNumberUtils.isNonSeparator(element)) {
                    // each digit is fed once the following one is known
                    if (lastDigit != '\u0000') {
                        formatted = formatter.inputDigit(lastDigit, rememberPosition)
                        rememberPosition = false
                    }
                    lastDigit = element
                }
                if (index == selEnd) {
                    rememberPosition = true
                }
                index++
            }
            // The final digit is fed here. It carries the flag when the cursor sits after it.
            if (lastDigit != '\u0000') {
                formatted = formatter.inputDigit(lastDigit, rememberPosition)
            }
            val breaks: MutableList<Int> = ArrayList()
            val offsets: MutableList<Int> = ArrayList()
            if (formatted != null) {
                var separators = 0
                // breaks records where each non-separator sits in the formatted text. offsets maps
                // each formatted position back by subtracting the separators seen so far, floored
                // at 0. For example, in "(65) 1" the "(" maps to 0 and the "1" at 5 maps to 5 - 3
                // = 2.
                for (position in formatted.indices) {
                    val ch = formatted[position]
                    if (!PhoneNumberUtils.isNonSeparator(ch)) {
                        separators++
                    } else {
                        breaks.add(position)
                    }
                    offsets.add(Math.max(position - separators, 0))
                }
            }
            val length = source.length
            // The end sentinels map the formatted length to the source length, so a cursor at the
            // very end stays at the end.
            breaks.add(formatted?.length ?: 0)
            offsets.add(length)
            return FormattedNumber(formatted, breaks, offsets)
        } catch (e: Exception) {
            val source = text.text
            val length = source.length
            val breaks2: MutableList<Int> = ArrayList(length)
            for (i in 0 until length) {
                breaks2.add(i)
            }
            val length1 = text.text.length
            val offsets2: MutableList<Int> = ArrayList(length1)
            for (i in 0 until length1) {
                offsets2.add(i)
            }
            return FormattedNumber(source, breaks2, offsets2)
        }
    }

    constructor(kind: Int) : this(null, kind) {
        // Quirk lookups are cast to nullable types, so payload is null when the device has no such
        // quirk. Kind 8 gets a single-thread executor, so submitTask runs its tasks one at a time
        // in submission order.
        when (kind) {
            8 -> {
                this.payload = Executors.newSingleThreadExecutor()
            }
            17 -> {
                this.payload = KindedFactory(10)
            }
        }
    }
    constructor(input0: Float, input1: Float, input2: AnimationVector?) : this(null, 24) {
        // With a vector, the per-dimension springs come from the kind 23 constructor.
        val animations: AnimationSet = if (input2 != null) {
            TextHolder(input2, input0, input1)
        } else {
            android.javax.sip.j_2(input0, input1)
        }
        this.payload = AnimationSet.vectorized(animations)
    }

    /**
     * The task runs on the stored executor. The returned FutureTask lets the caller wait for the
     * result or cancel the task.
     */
    fun submitTask(input0: Context, input1: String, input2: TextHolder): FutureTask<*> {
        val call = ContextCall(input0, input1, input2, 0)
        val futureTask = FutureTask(call)
        val executorService = payload as ExecutorService
        executorService.execute(futureTask)
        return futureTask
    }

    fun buildLayoutBoxes(ios: io.sentry.internal.debugmeta.c_2, view: AndroidComposeView): PointerEventBatch {
        val previous = payload as LongSparseMap
        val samples = ios.b as List<*>
        val changes = LongSparseMap(samples.size)
        val size = samples.size
        for (index in 0 until size) {
            val sample = samples[index] as PointerSample
            val id = sample.id
            // A pointer with no stored state is new. Its previous uptime and position equal the
            // current ones and previousDown is false, so its first change reads as a fresh press.
            val state = previous.get(id) as PreviousPointerState?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (state == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                previousUptime = state.uptime
                previousDown = state.down
                previousPosition = view.G(state.screenPosition)
            }
            val pointerId = sample.id
            changes.store(
                PointerChange(
                    pointerId,
                    sample.uptime,
                    sample.position,
                    sample.down,
                    sample.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    sample.type,
                    sample.historical,
                    sample.scrollDelta,
                    sample.originalPosition
                ),
                pointerId
            )
            // remember pressed pointers for the next batch, forget released ones
            val down = sample.down
            if (down) {
                // Entries are keyed by pointer id. A pointer still down replaces its earlier
                // entry, so only the latest sample is kept.
                previous.store(PreviousPointerState(sample.uptime, sample.screenPosition, down), id)
            } else {
                previous.remove(id)
            }
        }
        return PointerEventBatch(changes, ios)
    }
}
