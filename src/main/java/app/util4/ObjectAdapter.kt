package app.util4

import kf.a
import android.os.Bundle
import android.util.Log
import app.callback.Callback2
import com.google.android.gms.internal.play_billing.zzji
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.gson.internal.p_2
import com.google.protobuf.o3_2
import d0.f0_2
import d0.g1_2
import d0.q0
import gs.s7_2
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

/**
 * One class implements many callbacks; `kind` picks the branch taken in get and apply_2.
 */
class ObjectAdapter(@JvmField val kind: Int) : c7.b_2, lm.b_2,
    p_2, ea.c_2, o3_2,
    io.sentry.hints.h_2, j8.g_2,
    t.a_2, of.a_2,
    qe.h_2, Callback2, ac.e_2, w4.ScanCallback2, kf.e_2 {

    /**
     * The first argument is discarded.
     */
    constructor(ignored: Any?, kind: Int) : this(kind)

    override fun i() {
    }

    override fun b(l: Long): Long = l

    override fun onResult(f: ni.f_2): Any? {
        return f.V0
    }

    override fun d(container: w.j1_2): Any? {
        return AnalyticsConnectorRegistrar.zza(container)
    }

    override fun get(): Any? {
        // Kind 3 yields null; every other kind returns the RemoteConfigManager singleton after
        // handing it to k0.m_2.g.
        return when (kind) {
            3 -> {
                null
            }

            else -> {
                val instance = RemoteConfigManager.getInstance()
                k0.m_2.g(instance)
                instance
            }
        }
    }

    override fun construct(): Any? {
        return ConcurrentHashMap<Any, Any>()
    }

    override fun j(index: Int, value: Any?) {

    }

    override fun apply(o: Any?): Any? {
        when (kind) {
            // Kind 18 passes the argument through; other kinds require a zzji and fail the cast
            // otherwise.
            18 -> {
                return o
            }
            else -> {
                return (o as zzji).zzM()
            }
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun u(provider: Provider?): Any? {
        // A null provider uses the default provider lookup; throws NoSuchAlgorithmException if
        // nothing supplies SHA-512.
        return if (provider == null) {
            Signature.getInstance("SHA-512")
        } else {
            Signature.getInstance("SHA-512", provider)
        }
    }

    override fun c(o: Any?): Any? {
        // Throws on null or a non-Int argument.
        val intValue = o as Int

        val s7 = when (intValue) {
            0 -> s7_2.CLOUD_AGENT
            1 -> s7_2.FORWARDED
            else -> null
        }
        // Codes other than 0 and 1 map to UNRECOGNIZED.
        return s7 ?: s7_2.UNRECOGNIZED
    }

    override fun n(bundle: Bundle) {
        // Level 3 is Log.DEBUG; the bundle is never read.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    companion object {
        /**
         * Kind 29 takes the default branches in get and apply_2.
         */
        @JvmField
        val INSTANCE = ObjectAdapter(29)

        // Piecewise-linear lookup of |f| in fs -> fs1, keeping the sign of f;
        // past the last point the last ratio is applied.
        @JvmStatic
        fun interpolate(f: Float, fs: FloatArray, fs1: FloatArray): Float {
            val abs = abs(f)
            val signum = sign(f)

            // fs must be sorted ascending; an exact hit returns the matching output with f's sign.
            val binarySearch = Arrays.binarySearch(fs, abs)
            if (binarySearch >= 0) {
                return fs1[binarySearch] * signum
            }
            // i is the first index with fs[i] > |f|, i2 the point just below.
            val i = -(binarySearch + 1)
            val i2 = i - 1
            // Beyond the last point, scale f by fs1[last]/fs[last]: fs=[1,2], fs1=[10,30], f=-4
            // gives -60. A zero last point gives 0. An empty fs throws here.
            if (i2 >= fs.size - 1) {
                val f2: Float = fs[fs.size - 1]
                val f3: Float = fs1[fs.size - 1]
                return if (f2 == 0.0f) {
                    0.0f
                } else {
                    (f3 / f2) * f
                }
            }
            val f4: Float
            val f5: Float
            val f6: Float
            val f7: Float
            // Below the first point, interpolate from the origin to (fs[0], fs1[0]).
            if (i2 == -1) {
                f4 = 0.0f
                f5 = fs[0]
                f6 = 0.0f
                f7 = fs1[0]
            } else {
                f4 = fs[i2]
                f5 = fs[i]
                f6 = fs1[i2]
                f7 = fs1[i]
            }
            // Fraction clamped to [0,1], 0 for equal endpoints: fs=[1,2], fs1=[10,30], f=1.5 gives
            // 20.
            return ((max(
                0.0f,
                min(1.0f, if (f4 == f5) 0.0f else (abs - f4) / (f5 - f4))
            ) * (f7 - f6)) + f6) * signum
        }

        @JvmStatic
        fun toCaptureType(g: g1_2): f0.d_2 {
            // The first matching check wins; anything else is UNDEFINED.
            if (g is q0) {
                return f0.d_2.PREVIEW
            } else if (g is f0_2) {
                return f0.d_2.IMAGE_CAPTURE
            } else if (n0.f_2.z(g)) {
                return f0.d_2.VIDEO_CAPTURE
            } else if (g is w0.d_2) {
                return f0.d_2.STREAM_SHARING
            }
            return f0.d_2.UNDEFINED
        }
    }

    /**
     * Components with a non-null `a` are rebuilt with a factory wrapping the name and original in
     * the sixth position; others pass through. Order is kept.
     */
    fun wrapComponents(registrar: ComponentRegistrar): List<kf.b_2> {
        val list = ArrayList<kf.b_2>()
        for (original in registrar.components as List<kf.b_2>) {
            var component = original
            val name = component.a
            if (name != null) {
                val factory = b8.e0_2(6, name, component)
                component = component.withFactory(factory)
            }
            list.add(component)
        }
        return list
    }
}
