package app.util4

import com.google.android.gms.internal.play_billing.zzji
import com.google.gson.internal.p_2
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

/*
 * Built here: the roles that compile against the served libraries - gson's ObjectConstructor
 * (construct), androidx.arch Function (apply: identity, Play Billing's zzji) and the font-scale
 * interpolation. The library roles that can't be built (Firebase Performance/Crashlytics/components,
 * CameraX's capture type, Tink, the LiveKit enum converter, and the interfaces ea.c_2, j8.g_2,
 * ac.e_2, w4.ScanCallback2, io.sentry.hints.h_2, Callback2 (ni.f_2) not identified) stand in
 * ObjectAdapterLibraryKinds.kt, which stays out of the build (README).
 */
/**
 * One class implements many callbacks; `kind` picks the branch taken in get and apply_2.
 */
class ObjectAdapter(@JvmField val kind: Int) :
    p_2,
    t.a_2 {

    /**
     * The first argument is discarded.
     */
    constructor(ignored: Any?, kind: Int) : this(kind)

    override fun construct(): Any {
        return ConcurrentHashMap<Any, Any>()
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
    }
}
