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

/*
 * Left out of the build: ObjectAdapter's library roles that can't be built, beside the built
 * ObjectAdapter.kt (construct, apply and interpolate stay there). get() hands out Firebase
 * Performance's RemoteConfigManager and d()/n()/wrapComponents are Firebase components and
 * Crashlytics code (Firebase isn't served); toCaptureType needs CameraX internals (f0, n0, w0);
 * u() is a crypto engine wrapper (qe.h_2) and c() a protobuf converter (o3_2) under names not found
 * in the served jars; i(), b(), j() and onResult() implement interfaces not identified (ea.c_2,
 * j8.g_2, ac.e_2, w4.ScanCallback2, io.sentry.hints.h_2, Callback2 over ni.f_2).
 */
/**
 * One class implements many callbacks; `kind` picks the branch taken in get and apply_2.
 */
class ObjectAdapter(@JvmField val kind: Int) : c7.b_2, lm.b_2,
    p_2, ea.c_2, o3_2,
    io.sentry.hints.h_2, j8.g_2,
    t.a_2, of.a_2,
    qe.h_2, Callback2, ac.e_2, w4.ScanCallback2, kf.e_2 {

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

    override fun j(index: Int, value: Any?) {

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
