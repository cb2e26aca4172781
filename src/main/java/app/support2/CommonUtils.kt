/*
 * Static helpers: level-gated logging, turning a bitmap into a base64 data URI, small list
 * builders, a Compose confirmation dialog tied to a Koin view model, reading referrer details from
 * an Intent, pulling a clock value out of a packet, ordering and binary search, and package and
 * version lookups. The only mutable shared state is minLogLevel, which every logging helper reads
 * through isLoggable before it writes anything. Some helpers build on each other: listOfNullable
 * and compactList go through singletonListOf, and BindViewModelNavigation uses
 * defaultCreationExtras and ShowConfirmDialog. The class's single instance member, performCall, is
 * abstract and left to subclasses.
 */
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController

import ally.ui2.AllyViewModel

import com.google.android.gms.tasks.Task
import com.cysarex.assistant.R

import dialogs.AppDialog
import dialogs.DialogActions


import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Collections


import org.koin.androidx.compose.koinViewModel
import t2.h
import t2.e
import t2.q
import b3.j
import el.q
import el.a
import dl.g

/**
 * An R8-merged host of static helpers from the app and from libraries (its own instance part is Firebase
 * Auth's reCAPTCHA call wrapper). The library helpers that can't be built stand in
 * CommonUtilsLibraryKinds.kt, which stays out of the build: Firebase Messaging's notification
 * delegation and Firebase Auth's reCAPTCHA call (not served), lifecycle-runtime-compose's effects,
 * protobuf builders, kotlin-reflect's inline-class and property-name helpers, CameraX surface
 * futures, Coil's awaitStarted and kotlinx.serialization's polymorphic lookup, which read internal
 * or private members that no public call reaches; those libraries run their own copies (README).
 */
abstract class CommonUtils {
    companion object {
        /**
         * Every log helper compares against minLogLevel, which starts at this value. With
         * android.util.Log's constants (VERBOSE 2, DEBUG 3, WARN 5, ERROR 6), the default lets
         * warnings and errors through and drops debug and verbose messages.
         */
        private const val DEFAULT_MIN_LOG_LEVEL = 5 // Log.WARN

        // Minimum log level to log.
        @JvmField
        var minLogLevel = DEFAULT_MIN_LOG_LEVEL



        /**
         * Writes through Log.d only when DEBUG passes isLoggable, so under the default minLogLevel
         * of 5 the message is dropped.
         */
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


        /**
         * Error messages skip Log and go to io.sentry.android.core.i0_2.e, behind the same level
         * check as the other helpers.
         */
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
         * Higher numbers are more severe, so a level passes when it is at or above minLogLevel.
         * For example, ERROR (6) passes at the default of 5 and DEBUG (3) does not, while a
         * minLogLevel of 7 or more silences every helper here.
         */
        @JvmStatic
        fun isLoggable(logLevel: Int): Boolean {
            return (minLogLevel <= logLevel)
        }

        /**
         * Returns null for a recycled or zero-sized bitmap. Otherwise it compresses the bitmap at
         * quality 30 into memory and returns a string of the form data:image/webp;base64,....
         */
        @JvmStatic
        @Throws(IOException::class)
        @Suppress("DEPRECATION")
        fun bitmapToDataUri(bitmap: Bitmap): String? {
            if (!isValidBitmap(bitmap)) return null // Early exit if bitmap is not valid

            // On API 30 (R) and above this picks WEBP_LOSSY, and below it picks the deprecated
            // WEBP. The MIME subtype chosen below is "webp" either way, since on R+ format equals
            // lossyFormat.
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
                // Base64.NO_WRAP keeps the output on one line, so the returned data URI holds no
                // line breaks.
                val base64Image = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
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
         * Copies the varargs into a new ArrayList, so later changes to the returned list do not
         * touch the array the caller passed.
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

        /**
         * elements.asList() is a fixed-size view backed by the vararg array, so the result cannot
         * be added to or removed from.
         */
        @JvmStatic
        fun listOfAll(vararg elements: Any?): List<Any?> {
            return if (elements.isNotEmpty()) {
                elements.asList()
            } else {
                emptyList()
            }
        }

        /**
         * A null element gives an empty list rather than a list that holds null.
         */
        @JvmStatic
        fun listOfNullable(element: Any?): List<Any?> {
            return if (element != null) singletonListOf(element) else emptyList()
        }

        /** Returns an empty or singleton list for sizes 0 and 1, the list itself otherwise. */
        @JvmStatic
        fun compactList(list: List<Any?>): List<Any?> {
            // For a size-1 input the result is a new singleton list, not the caller's list; only
            // sizes 2 and up return the same instance.
            return when (list.size) {
                0 -> emptyList()
                1 -> singletonListOf(list[0])
                else -> list
            }
        }



        @JvmStatic
        @Composable
        fun ShowConfirmDialog(
            onDismiss: () -> Unit,
            onClear: () -> Unit,
            onClose: () -> Unit
        ) {
            // The title comes from R.string.ally_sg. Note that DialogActions takes onClose before
            // onClear, which is the reverse of this method's parameter order.
            AppDialog(stringResource(id = R.string.ally_sg), false, onDismiss) {
                DialogActions(onClose, onClear)
            }
        }


        @JvmStatic
        @Composable
        fun BindViewModelNavigation(navController: NavController) {
            // checkNotNull throws IllegalStateException when no ViewModelStoreOwner is provided in
            // the composition.
            val owner = checkNotNull(LocalViewModelStoreOwner.current)
            // The view model is scoped to that owner, and it gets the owner's default creation
            // extras when the owner offers them.
            val mViewModel: AllyViewModel = koinViewModel(
                viewModelStoreOwner = owner,
                extras = defaultCreationExtras(owner)
            )
            val mContext = LocalContext.current
            d0.c_2.j(mViewModel.uiState, currentComposer, 0)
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


        /**
         * The Nothing return type lets callers use this call as an expression, for example after
         * an elvis operator.
         */
        @JvmStatic
        fun throwIndexOverflow(): Nothing {
            throw ArithmeticException("Index overflow has happened.")
        }


        /**
         * For an empty collection this gives 0..-1, an empty range, so loops over it run zero
         * times.
         */
        @JvmStatic
        val <T> Collection<T>.indices: IntRange
            get() = IntRange(0, size - 1)

        @JvmStatic
        val <T> List<T>.lastIndex: Int
            get() = size - 1


        /**
         * Falls back from the given loader to the current thread's context loader and then to the
         * system loader, so the result is never null.
         */
        @JvmStatic
        fun resolveClassLoader(loader: ClassLoader?): ClassLoader {
            return loader ?: (Thread.currentThread().contextClassLoader
                ?: ClassLoader.getSystemClassLoader())
        }



        /**
         * Prefers the Uri in the REFERRER extra. If that Uri has a host, the map gets both
         * $referrer and $referring_domain and is returned at once.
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
                    return map
                }
            }
            // This step runs when there is no referrer Uri or it has no host. A REFERRER_NAME then
            // overwrites $referrer, and its host, if parsing gives one, becomes $referring_domain.
            if (referrerName != null) {
                map["\$referrer"] = referrerName
                var uri: Uri? = null
                try {
                    uri = Uri.parse(referrerName)
                } catch (e: Throwable) {
                    // A parse failure is passed to config.q.a and leaves uri null, so only
                    // $referrer is set.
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
            // Forwards all four arguments to g unchanged, with a trailing null.
            g(event, label, properties, propertiesOnce, null)
        }


        @JvmStatic
        fun requireNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }


        /** Reads the clock reference from a transport stream packet, or returns the unset time. */
        @JvmStatic
        fun readClockReference(packet: l7.q_2, position: Int, pid: Int): Long {
            // Each failed check below returns the same sentinel value. A caller must compare
            // against it rather than treat the result as a clock reading.
            packet.I(position)
            if (packet.a() < 5) {
                return -9223372036854775807L
            }
            val header = packet.j()
            if ((0x800000 and header) != 0) {
                return -9223372036854775807L
            }
            // The bits under mask 0x1fff00, shifted down by 8, must equal the requested pid, or
            // the packet is ignored.
            if ((0x1fff00 and header) shr 8 != pid) {
                return -9223372036854775807L
            }
            if ((header and 0x20) != 0 && packet.w() >= 7 && packet.a() >= 7 && (packet.w() and 0x10) == 16) {
                val clockBytes = ByteArray(6)
                packet.h(clockBytes, 0, 6)
                // Joins bytes 0 to 3 with the top bit of byte 4 into a 33-bit value. For example,
                // bytes 00 00 00 01 80 give (1 shl 1) or (0x80 shr 7) = 3.
                return ((clockBytes[0].toLong() and 0xffL) shl 25) or
                        ((clockBytes[1].toLong() and 0xffL) shl 17) or
                        ((clockBytes[2].toLong() and 0xffL) shl 9) or
                        ((clockBytes[3].toLong() and 0xffL) shl 1) or
                        ((clockBytes[4].toLong() and 0xffL) shr 7)
            }
            return -9223372036854775807L
        }

        @JvmStatic
        fun Long.longToByte(): Byte {
            // The condition holds only for 0 to 255; a negative value shifted right stays nonzero.
            // Inside that range toByte still wraps, so 200 becomes the byte -56.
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
            // From API 28, longVersionCode replaces the deprecated int versionCode.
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
                // From API 33, the PackageInfoFlags overload replaces the deprecated int-flag
                // call. Any Throwable is reported through config.q.a, and the method returns null.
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
         * Ordinary values compare numerically, and -0.0 equals 0.0. When exactly one side is NaN,
         * the NaN side counts as smaller: compare(NaN, 1.0) is -1 and compare(1.0, NaN) is 1. Two
         * NaNs compare as 0.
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

        /**
         * The list must be sorted ascending by natural order, with nulls first as compareValues
         * puts them. A miss returns -(insertion point + 1): searching [1, 3, 5] for 4 ends with
         * low = 2 and returns -3.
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
                // ushr 1 halves the sum as an unsigned value, so a large low + high cannot produce
                // a negative mid.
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

        @JvmStatic
        fun combineCameraCallbacks(callbacks: ArrayList<CameraDevice.StateCallback>): CameraDevice.StateCallback {
            // A single callback is returned as is, with no wrapping; empty and multi-element lists
            // go to w.v0_2 and w.u0_2.
            return when (callbacks.size) {
                0 -> w.v0_2()
                1 -> callbacks[0]
                else -> w.u0_2(callbacks)
            }
        }

        @JvmStatic
        fun extractField(value: Int, shift: Int): Int {
            // Keeps five bits after the shift. For example, value 200 with shift 2 gives 50, and
            // 50 and 31 = 18.
            return value.shr(shift).and(31)
        }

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
     * The token may be null. Each subclass supplies the call and returns its pending Task.
     */
    abstract fun performCall(recaptchaToken: String?): Task<Any?>
}
