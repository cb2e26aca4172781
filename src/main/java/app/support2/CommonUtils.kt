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

        /**
         * The value matches Log.WARN, so by default debug and verbose output is dropped while
         * warnings and errors are kept.
         */
        private const val DEFAULT_MIN_LOG_LEVEL = 5 // Log.WARN

        // Minimum log level to log.
        @JvmField
        var minLogLevel = DEFAULT_MIN_LOG_LEVEL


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
        fun logDebug(tag: String, msg: String) {
            if (isLoggable(Log.DEBUG)) {
                Log.d(tag, msg)
            }
        }


        @JvmStatic
        fun logVerbose(tag: String, msg: String) {
            if (isLoggable(Log.VERBOSE)) {
                Log.v(tag, msg)
            }
        }


        @JvmStatic
        fun logError(tag: String, msg: String) {
            if (isLoggable(Log.ERROR)) {
                io.sentry.android.core.i0_2.e(tag, msg)
            }
        }


        @JvmStatic
        fun logWarning(tag: String, msg: String) {
            if (isLoggable(Log.WARN)) {
                io.sentry.android.core.i0_2.q(tag, msg)
            }
        }


        /**
         * True for levels at or above minLogLevel. With the default of 5, Log.ERROR (6) passes and
         * Log.DEBUG (3) does not.
         */
        @JvmStatic
        fun isLoggable(logLevel: Int): Boolean {
            return (minLogLevel <= logLevel)
        }

        /**
         * Returns null for a recycled or zero-sized bitmap. Otherwise the image is compressed at
         * quality 30.
         */
        @JvmStatic
        @Throws(IOException::class)
        @Suppress("DEPRECATION")
        fun bitmapToDataUri(bitmap: Bitmap): String? {
            if (!isValidBitmap(bitmap)) return null // Early exit if bitmap is not valid

            // WEBP is deprecated from API 30, so the lossy variant is picked there. All WebP
            // variants map to the "webp" subtype.
            val format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP
            val lossyFormat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP
            val losslessFormat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSLESS else Bitmap.CompressFormat.WEBP

            val imageFormat = when (format) {
                Bitmap.CompressFormat.JPEG -> "jpeg"
                Bitmap.CompressFormat.PNG -> "png"
                Bitmap.CompressFormat.WEBP -> "webp"
                else -> {
                    if (format == lossyFormat || format == losslessFormat) {
                        "webp"
                    } else {
                        "jpeg"
                    }
                }
            }

            // Compress bitmap and encode it
            ByteArrayOutputStream(bitmap.allocationByteCount).use { byteArrayOutputStream ->
                bitmap.compress(format, 30, byteArrayOutputStream)
                // Base64.DEFAULT inserts line breaks in its output, and these end up inside the
                // returned data URI.
                val base64Image = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
                    ?: return null // Early exit if encoding fails
                return "data:image/$imageFormat;base64,$base64Image"
            }
        }

        /**
         * Checks if a bitmap is in a valid state for processing.
         */
        @JvmStatic
        fun isValidBitmap(bitmap: Bitmap): Boolean {
            return !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0
        }

        @JvmStatic
        fun getDisplayMetricsOf(context: Context): DisplayMetrics = context.resources.displayMetrics

        /**
         * Always returns a new ArrayList, so callers can modify it without touching the vararg
         * array.
         */
        @JvmStatic
        fun newMutableList(vararg elements: Any?): ArrayList<Any?> {
            return if (elements.isEmpty()) {
                ArrayList()
            } else {
                ArrayList(elements.asList())
            }
        }

        @JvmStatic
        fun newMutableListOf(vararg elements: Any?): ArrayList<Any?> {
            return if (elements.isEmpty()) {
                ArrayList()
            } else {
                ArrayList(elements.asList())
            }
        }

        @JvmStatic
        fun singletonListOf(element: Any?): List<Any?> {
            return Collections.singletonList<Any?>(element)
        }

        @JvmStatic
        fun listOfAll(vararg elements: Any?): List<Any?> {
            return if (elements.isNotEmpty()) {
                elements.asList()
            } else {
                emptyList()
            }
        }

        @JvmStatic
        fun listOfNullable(element: Any?): List<Any?> {
            return if (element != null) singletonListOf(element) else emptyList()
        }

        /** Returns an empty or singleton list for sizes 0 and 1, the list itself otherwise. */
        @JvmStatic
        fun compactList(list: List<Any?>): List<Any?> {
            return when (list.size) {
                0 -> emptyList()
                1 -> singletonListOf(list[0])
                else -> list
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
        @Composable
        fun ShowConfirmDialog(
            onDismiss: () -> Unit,
            onClear: () -> Unit,
            onClose: () -> Unit
        ) {
            AppDialog(stringResource(id = R.string.ally_sg), false, onDismiss) {
                DialogActions(onClose, onClear)
            }
        }


        @JvmStatic
        @Composable
        fun BindViewModelNavigation(navController: NavController) {
            // Throws when no ViewModelStoreOwner is present in the composition.
            val owner = checkNotNull(LocalViewModelStoreOwner.current)
            val mViewModel: AllyViewModel = koinViewModel(
                viewModelStoreOwner = owner,
                extras = defaultCreationExtras(owner)
            )
            val mContext = LocalContext.current
            d0.c_2.j(mViewModel.uiState, currentComposer, 0)
            // LocalContext may not be an Activity, so the settings intent needs
            // FLAG_ACTIVITY_NEW_TASK.
            ShowConfirmDialog(
                onDismiss = {
                    navController.popBackStack()
                },
                onClear = {
                    mContext.startActivity(
                        Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                },
                onClose = {
                    navController.navigateUp()
                }
            )
        }


        @JvmStatic
        fun throwIndexOverflow(): Nothing {
            throw ArithmeticException("Index overflow has happened.")
        }


        /**
         * For an empty collection this is 0..-1, which contains no values.
         */
        @JvmStatic
        val <T> Collection<T>.indices: IntRange
            get() = IntRange(0, size - 1)

        /**
         * Evaluates to -1 for an empty list.
         */
        @JvmStatic
        val <T> List<T>.lastIndex: Int
            get() = size - 1


        /**
         * Fallback order: the given loader, then the thread context loader, then the system
         * loader.
         */
        @JvmStatic
        fun resolveClassLoader(loader: ClassLoader?): ClassLoader {
            return loader ?: (Thread.currentThread().contextClassLoader
                ?: ClassLoader.getSystemClassLoader())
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
         * Keys keep insertion order. The backslash makes "$" part of the key rather than a string
         * template.
         */
        @JvmStatic
        fun getReferrerProperties(intent: Intent, config: el.b_2): LinkedHashMap<String, Any> {
            val map = LinkedHashMap<String, Any>()
            @Suppress("DEPRECATION")
            val referrerUri = intent.getParcelableExtra<Uri>("android.intent.extra.REFERRER")
            val referrerName = intent.getStringExtra("android.intent.extra.REFERRER_NAME")
            if (referrerUri != null) {
                map["\$referrer"] = referrerUri.toString()
                val host = referrerUri.host
                if (host != null) {
                    map["\$referring_domain"] = host
                    // A referrer URI that has a host wins, and the name extra is not read at all.
                    return map
                }
            }
            if (referrerName != null) {
                // A URI without a host falls through to here, and the name then overwrites
                // "$referrer".
                map["\$referrer"] = referrerName
                var uri: Uri? = null
                try {
                    uri = Uri.parse(referrerName)
                } catch (e: Throwable) {
                    // A parse failure is only logged, so the map may hold "$referrer" with no
                    // "$referring_domain".
                    config.q.a("Error parsing string: $referrerName. Exception: $e.")
                }
                val host = uri?.host
                if (host != null) {
                    map["\$referring_domain"] = host
                }
            }
            return map
        }


        /**
         * Tracks an analytics event with the specified properties.
         */
        @JvmStatic
        fun dl.j_2.trackEvent(
            event: String,
            label: String? = null,
            properties: Map<String, Any?>? = null,
            propertiesOnce: Map<String, Any?>? = null
        ) {
            g(event, label, properties, propertiesOnce, null)
        }


        /**
         * Throws NullPointerException with message, which may itself be null, when value is null.
         */
        @JvmStatic
        fun requireNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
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

        /** Reads the clock reference from a transport stream packet, or returns the unset time. */
        @JvmStatic
        fun readClockReference(packet: l7.q_2, position: Int, pid: Int): Long {
            // Every rejection below returns the same sentinel, so callers must test for that value
            // rather than for zero or a negative number.
            packet.I(position)
            if (packet.a() < 5) {
                return -9223372036854775807L
            }
            val header = packet.j()
            // A packet with bit 0x800000 of the header set is rejected before its pid is looked
            // at.
            if ((0x800000 and header) != 0) {
                return -9223372036854775807L
            }
            // Mask 0x1fff00 keeps 13 bits; shifting right by 8 lines them up with pid, so packets
            // from any other pid are skipped.
            if ((0x1fff00 and header) shr 8 != pid) {
                return -9223372036854775807L
            }
            // A clock is read only when header bit 0x20 is set, at least 7 bytes remain and the
            // flag byte has 0x10 set; otherwise the sentinel is returned.
            if ((header and 0x20) != 0 && packet.w() >= 7 && packet.a() >= 7 && (packet.w() and 0x10) == 16) {
                val clockBytes = ByteArray(6)
                packet.h(clockBytes, 0, 6)
                // Only the first five of the six bytes read contribute, giving 33 bits: 32 bits
                // from bytes 0 to 3 plus the top bit of byte 4. Bytes 00 00 00 01 80 give (1 shl
                // 1) or 1 = 3.
                return ((clockBytes[0].toLong() and 0xffL) shl 25) or
                        ((clockBytes[1].toLong() and 0xffL) shl 17) or
                        ((clockBytes[2].toLong() and 0xffL) shl 9) or
                        ((clockBytes[3].toLong() and 0xffL) shl 1) or
                        ((clockBytes[4].toLong() and 0xffL) shr 7)
            }
            return -9223372036854775807L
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

        /**
         * The check passes only for 0..255, because for negative values the arithmetic shift
         * leaves -1. 255 becomes the byte -1, and 256 fails the check.
         */
        @JvmStatic
        fun Long.longToByte(): Byte {
            tf.t1_2.a0(this, "out of range: %s", this shr 8 == 0L)
            return this.toByte()
        }

        @JvmStatic
        fun logErrorWithThrowable(tag: String, msg: String, tr: Throwable) {
            if (isLoggable(Log.ERROR)) {
                io.sentry.android.core.i0_2.d(tag, msg, tr)
            }
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getVersionCodeCompat(info: PackageInfo): Long {
            // From API 28 the long code also carries the major version in its upper 32 bits. Below
            // that, only the int code exists.
            return if (Build.VERSION.SDK_INT >= 28) {
                info.longVersionCode
            } else {
                info.versionCode.toLong()
            }
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getPackageInfoSafe(context: Context, config: el.b_2): PackageInfo? {
            return try {
                // PackageInfoFlags exists only from API 33. Any failure is logged and turned into
                // null.
                if (Build.VERSION.SDK_INT >= 33) {
                    context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
                } else {
                    context.packageManager.getPackageInfo(context.packageName, 0)
                }
            } catch (t: Throwable) {
                config.q.a("Error getting package info: $t.")
                null
            }
        }

        /**
         * NaN ranks below every number and equal to another NaN. compare(NaN, 1.0) is -1,
         * compare(1.0, NaN) is 1, and compare(0.0, -0.0) is 0 because the two compare equal with
         * ==.
         */
        @JvmStatic
        fun compare(a: Double, b: Double): Int {
            return when {
                a < b -> -1
                a > b -> 1
                a == b -> 0
                !b.isNaN() -> -1
                !a.isNaN() -> 1
                else -> 0
            }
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
         * The list must already be sorted in ascending order. compareValues puts null before any
         * non-null element.
         */
        @JvmStatic
        fun binarySearchOf(list: ArrayList<out Comparable<*>?>, element: Comparable<*>?): Int {
            val toIndex = list.size
            val size = list.size
            if (toIndex < 0) {
                throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($toIndex).")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
            var low = 0
            var high = toIndex - 1
            while (low <= high) {
                // The unsigned shift halves low + high without going negative, even if the sum
                // passes Int.MAX_VALUE.
                val mid = (low + high) ushr 1
                val cmp = compareValues(list[mid], element)
                if (cmp < 0) {
                    low = mid + 1
                } else if (cmp > 0) {
                    high = mid - 1
                } else {
                    return mid
                }
            }
            // A miss returns -(insertion point + 1), so it is always negative. Searching [1, 3, 5]
            // for 4 ends with low = 2 and returns -3.
            return -(low + 1)
        }

        @JvmStatic
        fun defaultCreationExtras(owner: ViewModelStoreOwner): CreationExtras {
            return if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }

        /**
         * A single callback is returned as it is, without wrapping. An empty list gets w.v0_2.
         */
        @JvmStatic
        fun combineCameraCallbacks(callbacks: ArrayList<CameraDevice.StateCallback>): CameraDevice.StateCallback {
            return when (callbacks.size) {
                0 -> w.v0_2()
                1 -> callbacks[0]
                else -> w.u0_2(callbacks)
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

        /**
         * Yields a 5-bit field in 0..31. value 864 (0b1101100000) with shift 5 gives 27.
         */
        @JvmStatic
        fun extractField(value: Int, shift: Int): Int {
            return value.shr(shift).and(31)
        }

        /**
         * Codes outside 0..3 are reported with their number instead of failing.
         */
        @JvmStatic
        fun connectionStateName(i: Int): String = when (i) {
            0 -> "LISTEN"
            1 -> "SYN_SENT"
            2 -> "ESTABLISHED"
            3 -> "CLOSING"
            else -> "Unknown state ($i)"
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
