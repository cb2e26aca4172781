package app.support3

import android.graphics.Typeface
import com.google.gson.internal.ObjectConstructor
import com.google.protobuf.Internal
import gs.s6_2
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import app.support4.c0_2
import app.support4.i0_2
import app.support4.s_2
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.LinkedHashMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyAgreement
import analytics.flags.q_2
import l0.e_2
import ps.i_2
import qe.h_2
import w4.r_2
import w4.t_2
import w4.x_2
import w4.f
import w4.a
import io.sentry.j

/*
 * Left out of the build: ComponentFactory's library roles that can't be built, beside the built
 * ComponentFactory.kt (its roles ObjectConstructor, Converter and ExtractorOutput stay there). Compose's
 * PlatformTypefaces (w4.x_2: d, p, createTypeface) is internal to ui-text; the LiveKit dagger providers'
 * get() (c7.b_2, lm.b_2) build en.a_2 and xm.a_2, LiveKit classes not identified; q_2 (PostHog internals),
 * qe.h_2 (u: a crypto engine wrapper), the kotlin-reflect constructor (yq.l_2) and createBufferPool
 * (pm.s_2, ps.i_2) name classes not identified in the served jars. Their libraries run their own copies.
 */
// [kind] selects the object created by get() and construct()
class ComponentFactory(@JvmField val kind: Int) : c7.b_2, lm.b_2, ObjectConstructor<Any>, q_2,
    Internal.ListAdapter.Converter<Int, s6_2>, s_2, h_2, x_2 {

    /**
     * This constructor always sets kind to 26, so get() returns xm.a_2 and construct() returns a
     * LinkedHashMap.
     */
    constructor(listener: yq.l_2) : this(26) {
        yq.l_2.d
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    /**
     * Arguments are reordered: createTypeface takes the weight before the style.
     */
    override fun d(fontStyle: Int, fontWeight: r_2): Typeface {
        return createTypeface(null, fontWeight, fontStyle)
    }

    override fun a(message: String) {
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun u(provider: Provider?): Any {
        return if (provider == null) KeyAgreement.getInstance("SHA-512") else KeyAgreement.getInstance("SHA-512", provider)
    }

    override fun p(family: t_2, fontWeight: r_2, fontStyle: Int): Typeface {
        // pick the right file-like name based on weight
        var fontName: String = family.f
        // Weights are bucketed by hundreds: 350 gives 3 and "-light", 650 gives 6 and no suffix. A
        // quotient outside 0..10, such as 1200 or -150, matches no branch and leaves the name
        // unchanged.
        when (fontWeight.a / 100) {
            0, 1 -> fontName = fontName + "-thin"
            2, 3 -> fontName = fontName + "-light"
            4 -> {
                // NORMAL: do nothing (family is already the right default weight)
            }
            5 -> fontName = fontName + "-medium"
            6, 7 -> {
                // no suffix for these weights
            }
            8, 9, 10 -> fontName = fontName + "-black"
        }

        // ask framework for that font
        var tf: Typeface? = if (fontName.isNotEmpty()) createTypeface(fontName, fontWeight, fontStyle) else null

        // a result equal to a default typeface means the named font was not found
        if (tf != Typeface.create(
                Typeface.DEFAULT,
                e_2.t(fontStyle, fontWeight)
            ) && tf != createTypeface(null, fontWeight, fontStyle)
        ) {
            // good: we have a font-specific typeface
        } else {
            // Clearing tf sends a default-looking result to the plain family name below.
            tf = null
        }

        // fall back to the plain family name
        return tf ?: (createTypeface(family.f, fontWeight, fontStyle))
    }

    /**
     * Only kind 3 yields en.a_2; every other kind, including the 26 set by the listener
     * constructor, yields xm.a_2.
     */
    override fun get(): Any {
        return when (kind) {
            3 -> en.a_2()
            else -> xm.a_2()
        }
    }

    companion object {
        @JvmField
        var instance: ComponentFactory? = null

        @JvmStatic
        fun createBufferPool(size: Int): pm.s_2 {

            // The size is clamped to 4096..1048576 bytes: 100 gives 4096, 2000000 gives 1048576,
            // and zero or negative sizes give 4096.
            val capacity = Math.min(
                1024 * 1024, Math.max(
                    4096,
                    size
                )
            )
            val bufferAllocator = i_2()
            return pm.s_2(bufferAllocator, capacity)

        }

        @JvmStatic
        fun createTypeface(family: String?, fontWeight: r_2, fontStyle: Int): Typeface {
            // Fast path when no custom family is requested
            if (fontStyle == 0 && fontWeight == r_2.f && (family == null || family.isEmpty())) {
                // Normal style, weight r_2.f and no family return the shared DEFAULT instance
                // without computing a style.
                return Typeface.DEFAULT
            }

            val fwStyle = e_2.t(fontStyle, fontWeight)


            // A null and an empty family are treated alike, here and in the fast path above.
            if (family == null || family.isEmpty()) {
                return Typeface.defaultFromStyle(fwStyle)
            }

            // Try to create a typeface by family name
            val tf =
                Typeface.create(family, fwStyle)


            return tf
        }

    }
}
