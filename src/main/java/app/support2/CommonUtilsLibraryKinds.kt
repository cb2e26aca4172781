package app.support2

import l7.I
import l7.a
import l7.j
import l7.w
import l7.h
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController

import ally.ui2.AllyViewModel

import com.google.android.gms.internal.firebase_auth_api.zzahs
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.cysarex.assistant.R

import dialogs.AppDialog
import dialogs.DialogActions

import dp.z1_2

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.util.Collections

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder

import org.koin.androidx.compose.koinViewModel
import t2.h
import t2.e
import t2.f
import t2.q
import t2.Z
import t2.m
import b3.j
import el.q
import el.a
import dl.g

/**
 * The library helpers of the merged class CommonUtils (CommonUtils.kt builds the app's helpers and
 * the library helpers that compile). Left out: Firebase Messaging's notification delegation and
 * Firebase Auth's reCAPTCHA call (not served); lifecycle-runtime-compose's LifecycleEventEffect and
 * scoped effects, protobuf's builder, kotlin-reflect's inline-class, property-name and Java-class
 * helpers, CameraX's surface futures, Coil's awaitStarted and kotlinx.serialization's polymorphic
 * serializer lookup, which inline internal or private members that no public call reaches (two
 * unused static stores of an unidentified library type go with them). The libraries run their own
 * copies.
 */
abstract class CommonUtils {
    companion object {
        /**
         * Volatile makes a write from one thread visible to readers on other threads.
         */
        @Volatile
        @JvmField
        var primaryStore: b8.o? = null

        @Volatile
        @JvmField
        var secondaryStore: b8.o? = null

        @JvmStatic
        fun initNotificationDelegation(context: Context) {
            val prefs = ha.w_2.y(context)

            // Runs at most once for each preference store, and only while
            // "proxy_notification_initialized" is false or absent.
            if (!prefs.getBoolean("proxy_notification_initialized", false)) {
                val notificationDelegateValue = try {
                    val applicationContext = context.applicationContext
                    applicationContext.packageManager?.getApplicationInfo(
                        applicationContext.packageName,
                        PackageManager.GET_META_DATA
                    )?.metaData?.takeIf { it.containsKey("firebase_messaging_notification_delegation_enabled") }
                        ?.getBoolean("firebase_messaging_notification_delegation_enabled")
                        ?: true // Default to true if metadata or key is missing
                } catch (e: PackageManager.NameNotFoundException) {
                    true // Default to true if package info is not found
                }
                // Delegation is applied only from API 29. Older releases get an already completed
                // task.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val source = TaskCompletionSource<Void>()
                    bh.t_2(0, context, source, notificationDelegateValue).run()
                    source.task
                } else {
                    Tasks.forResult<Void?>(null)
                }
            }
        }

        @JvmStatic
        @Composable
        fun LifecycleEventEffect(
            event: Lifecycle.Event,
            lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
            onEvent: () -> Unit
        ) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                throw IllegalArgumentException("LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY, since Compose disposes of the composition before ON_DESTROY observers are invoked.")
            }
            // Keeps the latest onEvent without rebuilding the effect or re-registering with the
            // lifecycle.
            val currentOnEvent = rememberUpdatedState(onEvent)
            val effect = remember(currentOnEvent, lifecycleOwner) {
                a7.e_2(lifecycleOwner, event, currentOnEvent, 0)
            }
            @Suppress("UNCHECKED_CAST")
            DisposableEffect(lifecycleOwner, effect as DisposableEffectScope.() -> DisposableEffectResult)
        }

        @JvmStatic
        @Composable
        fun LifecycleScopedEffect(
            key1: Boolean?,
            key2: Any?,
            lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
            effects: a7.m_2.() -> Any?
        ) {
            // A new scope is built whenever key1, key2 or the owner changes, which restarts the
            // effect.
            val scope = remember(key1, key2, lifecycleOwner) { a7.m_2(lifecycleOwner.lifecycle) }
            LifecycleScopedEffectImpl(lifecycleOwner, scope, effects)
        }

        @JvmStatic
        @Composable
        fun LifecycleScopedEffectImpl(
            lifecycleOwner: LifecycleOwner,
            scope: a7.m_2,
            effects: a7.m_2.() -> Any?
        ) {
            val effect = remember(scope, effects, lifecycleOwner) {
                a7.e_2(lifecycleOwner, scope, effects, 1)
            }
            @Suppress("UNCHECKED_CAST")
            DisposableEffect(lifecycleOwner, scope, effect as DisposableEffectScope.() -> DisposableEffectResult)
        }

        @JvmStatic
        fun newBuilder10(): ho.b_2 {
            return ho.b_2(10)
        }

        /**
         * The checks run in a fixed order: descriptor and parameters, then return type, then the
         * type from getReturnKotlinType. A caller that is an ep.d_2 is returned unwrapped before
         * that last check.
         */
        @JvmStatic
        fun wrapWithInlineCheck(
            caller: ep.e_2,
            descriptor: jp.c_2,
            isForGetterDescriptor: Boolean
        ): ep.e_2 {
            val isAnyArgumentOfTypeInlineClass =
                lq.f_2.a(descriptor) || descriptor.N().any { parameter ->
                    val selfType = parameter.type
                    lq.f_2.c(selfType)
                }

            return if (isAnyArgumentOfTypeInlineClass) {
                ep.u_2(caller, descriptor, isForGetterDescriptor)
            } else {
                val selfType: zq.v_2? = descriptor.getReturnType()
                if (selfType != null && lq.f_2.c(selfType)) {
                    ep.u_2(caller, descriptor, isForGetterDescriptor)
                } else if (caller is ep.d_2) {
                    caller
                } else {
                    val receiverType: zq.v_2? = getReturnKotlinType(descriptor)
                    if (receiverType != null && lq.f_2.c(receiverType)) {
                        ep.u_2(caller, descriptor, isForGetterDescriptor)
                    } else {
                        caller
                    }
                }
            }
        }

        /**
         * The type from Z() wins over T(). Without Z(), a jp.i_2 descriptor uses the T() type, and
         * any other descriptor uses the type from the jp.e_2 that i_3() returns. The result is
         * null when Z() and T() are both absent.
         */
        @JvmStatic
        fun getReturnKotlinType(descriptor: jp.c_2): zq.v_2? {
            val owner = descriptor.Z()
            val containingDeclaration = descriptor.T()

            if (owner != null) {
                return owner.type
            } else if (containingDeclaration != null) {
                if (descriptor is jp.i_2) {
                    return containingDeclaration.type
                }
                val es = descriptor.i_3()
                if (es is jp.e_2) {
                    return es.m()
                }
            }

            return null
        }

        /**
         * Looks only at methods declared on inlineClass itself. If "unbox-impl" is missing,
         * dp.q1_2 is thrown naming both the class and the descriptor.
         */
        @JvmStatic
        fun getUnboxMethod(inlineClass: Class<*>, descriptor: jp.c_2): Method {
            return try {
                inlineClass.getDeclaredMethod("unbox-impl")
            } catch (e: NoSuchMethodException) {
                throw dp.q1_2("No unbox method found in inline class: $inlineClass (calling $descriptor)")
            }
        }

        /** Unboxes [receiver] when the descriptor expects an inline class receiver. */
        @JvmStatic
        fun unboxReceiver(receiver: Any?, descriptor: jp.c_2): Any? {
            // Each step that cannot resolve a class returns receiver unchanged. Only a resolved
            // class leads to the reflective unbox call, with receiver as the instance.
            if (descriptor is jp.j0_2 && lq.f_2.d(descriptor)) return receiver
            val type = getReturnKotlinType(descriptor) ?: return receiver
            val inlineClass = getJavaClassFromKType(type) ?: return receiver
            return getUnboxMethod(inlineClass, descriptor).invoke(receiver)
        }

        @JvmStatic
        fun finishBuild(builder: ho.b_2): ho.b_2 {
            builder.h()
            builder.c = true

            return if (builder.b > 0) builder else ho.b_2.d
        }

        /**
         * Returns null when the name equals the prefix alone or when the character after the
         * prefix is a lower-case ASCII letter. With prefix "get", "gettext" is not split into a
         * property.
         */
        @JvmStatic
        fun extractPropertyName(
            methodName: iq.f_2,
            prefix: String,
            usePropertiesPrefixStrategy: Boolean = true,
            base: String? = null
        ): iq.f_2? {
            if (methodName.b) return null
            val identifier = methodName.c()
            if (!identifier.startsWith(prefix)) return null
            if (identifier.length == prefix.length) return null
            val lastPartMethodNameChar = identifier[prefix.length]
            if (lastPartMethodNameChar in 'a'..'z') return null

            // With base set, the remainder after the prefix is appended to base with its case
            // unchanged, and usePropertiesPrefixStrategy is ignored.
            if (base != null) {
                return iq.f_2.e(base + identifier.removePrefix(prefix))
            }

            if (!usePropertiesPrefixStrategy) {
                return methodName
            }

            var decapitalizedIdentifier = identifier.removePrefix(prefix)
            if (decapitalizedIdentifier.isNotEmpty() && l0.e_2.G(0, decapitalizedIdentifier)) {
                if (decapitalizedIdentifier.length != 1 && l0.e_2.G(1, decapitalizedIdentifier)) {
                    // Lower-case the leading run of upper-case letters, keeping the last one before a lower-case letter
                    val firstLowerCaseIndex = decapitalizedIdentifier.indices.firstOrNull { i ->
                        !l0.e_2.G(i, decapitalizedIdentifier)
                    }
                    decapitalizedIdentifier = if (firstLowerCaseIndex != null) {
                        val splitIndex = firstLowerCaseIndex - 1
                        val firstPartUncapitalized = l0.e_2.a0(decapitalizedIdentifier.substring(0, splitIndex))
                        val lastPartOriginalCase = decapitalizedIdentifier.substring(splitIndex)
                        firstPartUncapitalized + lastPartOriginalCase
                    } else {
                        l0.e_2.a0(decapitalizedIdentifier)
                    }
                } else if (decapitalizedIdentifier.isNotEmpty()) {
                    // Only ASCII 'A'..'Z' is lower-cased here. Any other leading character is kept
                    // as it is.
                    val firstChar = decapitalizedIdentifier[0]
                    if (firstChar in 'A'..'Z') {
                        decapitalizedIdentifier = "${Character.toLowerCase(firstChar)}" +
                                decapitalizedIdentifier.substring(1)
                    }
                }
            }
            return if (iq.f_2.f(decapitalizedIdentifier)) iq.f_2.e(decapitalizedIdentifier) else null
        }

        @JvmStatic
        fun collectSurfacesWithTimeout(
            surfaces: ArrayList<j0.t0_2>,
            executor: l0.f_2,
            scheduledExecutor: l0.c_2
        ): k5.l_2 {
            val futures = ArrayList<Any?>()
            for (surface in surfaces) {
                futures.add(m0.j_2.d(surface.c()))
            }
            val listFuture = m0.n_2(ArrayList(futures), false, ha.w_2.q())
            // Times out after 5000 ms, run on scheduledExecutor.
            val timeoutFuture = ap.j0_2.x(jc.h_2(listFuture, scheduledExecutor, 5000L, 3))
            return ap.j0_2.x(af.a_2(timeoutFuture, executor, surfaces, 9))
        }

        @JvmStatic
        fun getJavaClassOrNull(descriptor: jp.j_2?): Class<*>? {
            if (descriptor is jp.e_2 && lq.f_2.b(descriptor)) {
                return z1_2.j(descriptor) ?: throw dp.q1_2(
                    "Class object for the class ${descriptor.name} cannot be found (classId=${pq.d_2.f(descriptor as jp.g_2)})"
                )
            }
            return null
        }

        @JvmStatic
        fun getJavaClassFromKType(type: zq.v_2): Class<*>? {
            val javaClass = getJavaClassOrNull(type.n0().a()) ?: return null
            if (zq.v0_2.e(type)) {
                val underlyingType = lq.f_2.f(type)
                if (underlyingType == null || zq.v0_2.e(underlyingType) || gp.h_2.F(underlyingType)) {
                    return null
                }
            }
            return javaClass
        }

        /** Suspends until the lifecycle has reached at least the started state. */
        @JvmStatic
        suspend fun awaitStarted(lifecycle: Lifecycle) {
            // Returning early avoids registering an observer when the lifecycle is already at
            // STARTED or beyond.
            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                return
            }
            var observer: LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startObserver = ub.g_2(continuation)
                    // The observer is stored before addObserver so that the finally block can
                    // remove it whether the coroutine resumes, fails or is cancelled.
                    observer = startObserver
                    lifecycle.addObserver(startObserver)
                }
            } finally {
                observer?.let { lifecycle.removeObserver(it) }
            }
        }

        /**
         * The lookup order is: serializer.e by name, then the module's map for the base class,
         * then the module's default provider for that base.
         */
        @JvmStatic
        fun findPolymorphicSerializer(
            serializer: yr.b_2,
            decoder: bs.a_2,
            className: String?
        ): KSerializer<*> {
            var found = serializer.e[className] as KSerializer<*>?
            if (found == null) {
                val module = decoder.b()
                val baseClass = serializer.a()
                found = ((module.e as Map<*, *>)[baseClass] as Map<*, *>?)?.get(className) as KSerializer<*>?
                if (found == null) {
                    @Suppress("UNCHECKED_CAST")
                    val provider = (module.f as Map<*, *>)[baseClass] as? (String?) -> Any?
                    found = provider?.invoke(className) as KSerializer<*>?
                }
            }
            // If all lookups fail, cs.n0_2.h is called with the base class and name, and the
            // NullPointerException is thrown only if that call returns.
            if (found == null) {
                cs.n0_2.h(serializer.a(), className)
                throw NullPointerException()
            }
            return found
        }

        @JvmStatic
        fun findPolymorphicSerializer(
            serializer: yr.b_2,
            encoder: Encoder,
            value: Any
        ): KSerializer<*> {
            var found = serializer.d[value::class] as KSerializer<*>?
            if (found == null) {
                val module = encoder.b()
                val baseClass = serializer.a()
                // Module lookups are tried only when value is an instance of the base class. For
                // any other value, found stays null.
                found = if (baseClass.isInstance(value)) {
                    val registered = ((module.c as Map<*, *>)[baseClass] as Map<*, *>?)?.get(value::class) as KSerializer<*>?
                    if (registered != null) {
                        registered
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val provider = (module.d as Map<*, *>)[baseClass] as? (Any) -> Any?
                        provider?.invoke(value) as KSerializer<*>?
                    }
                } else {
                    null
                }
            }
            if (found == null) {
                val valueClass = value::class
                val baseClass = serializer.a()
                val simpleName = valueClass.simpleName
                cs.n0_2.h(baseClass, simpleName ?: valueClass.toString())
                throw NullPointerException()
            }
            return found
        }

    }

    /**
     * Runs the call with a reCAPTCHA token when the email/password provider requires it,
     * otherwise runs it without one and lets the continuation handle a later challenge.
     */
    fun callWithRecaptcha(auth: FirebaseAuth, identifier: String?, action: RecaptchaAction): Task<Any?> {
        val continuation = j8.k0_2()
        continuation.a = this
        // auth.k is read while holding the auth monitor, and config.c while holding config.a.
        val config: FirebaseAuth.RecaptchaConfig? = synchronized(auth) {
            auth.k
        }
        if (config != null) {
            val enabled = synchronized(config.a) {
                val settings = config.c as zzahs?
                settings != null && settings.zzc("EMAIL_PASSWORD_PROVIDER")
            }
            if (enabled) {
                val task = config.j0(identifier, false, action)
                val retry = tl.e_2(identifier, config, action, continuation, 12)
                return task.continueWithTask(continuation).continueWithTask(retry)
            }
        }
        // No token is passed here. fallback carries action, auth, identifier and continuation for
        // what runs afterwards.
        val task = performCall(null)
        val fallback = bh.w_2(12, false)
        fallback.c = action
        fallback.d = auth
        fallback.b = identifier
        fallback.e = continuation
        return task.continueWithTask(fallback)
    }

    abstract fun performCall(recaptchaToken: String?): Task<Any?>
}
