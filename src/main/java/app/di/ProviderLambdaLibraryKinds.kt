package app.di
import jt.b
import gt.d
import gt.b

import app.auth.FirebaseAuthWrapper
import app.chat.ServiceStarter
import com.cysarex.assistant.EnvisionApplication
import com.cysarex.assistant.chat.service.VoiceMicrophoneCameraService
import com.cysarex.assistant.chat.service.VoiceMicrophoneService
import com.cysarex.assistant.tools.initializer.FirebaseAuthInitializer
import com.cysarex.assistant.tools.initializer.PostHogInitializer
import com.cysarex.assistant.tools.initializer.RevenueCatInitializer
import d1.k0_2
import d1.p0_2
import d1.v0_2
import d1.a
import d1.b
import d1.c
import d1.f
import g1.x_2
import p2.b7_2
import p2.y4_2
import t2.j1_2
import t2.q0
import t2.r0_2
import voice.VoiceController
import p2.a
import p2.b

/**
 * Deferred lookups and computations on [target], selected by [id].
 *
 * The library ids of the R8-merged class ProviderLambda (ProviderLambda.kt builds the app's ids 0 to 2
 * and 7 to 9 and id 5). Left out: 3 and 4 inline kotlin-reflect's internal scopes, 6 a material3
 * colour blend and the last branch Compose runtime's key-info grouping (internal KeyInfo, JoinedKey);
 * no public call reaches them, and those libraries run their own copies.
 */
class ProviderLambda(@JvmField val target: Any?, @JvmField val id: Int) : () -> Any? {

    //@formatter:off
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override fun invoke(): Any? { return when (id) {
    3 -> {
        val typeParameter = target as cj.n_2
        l0.e_2.m("Scope for type parameter " + (typeParameter.b as iq.f_2).b(), (typeParameter.c as mp.g_2).upperBounds)
    }
    4 -> {
        val scope = target as mp.p_2
        // A HashSet, so items returned for several names, or by both b and c, are kept once.
        val collection: MutableCollection<Any?> = HashSet()
        for (name in scope.e.Z.invoke() as Set<iq.f_2?>) {
            // A null name aborts the whole result: h(5) is called, then NullPointerException is
            // thrown.
            if (name == null) {
                mp.p_2.h(5)
                throw NullPointerException()
            }
            collection.addAll(scope.b.invoke(name) as Collection<Any?>)
            collection.addAll(scope.c.invoke(name) as Collection<Any?>)
        }
        collection
    }
    6 -> {
        val colors: b7_2 = (target as y4_2).i
        val packed = o3.a0_2.s(colors.a, colors.b, x_2.b.c(0.0F))
        o3.t_2(packed)
    }
    else -> {
        // Groups the key infos by their joined key; repeated keys collect into a list
        val keyInfos = (target as j1_2).a
        val size = keyInfos.size
        // Sized for one entry per key info, the largest possible number of distinct keys.
        val map = p0_2(size)
        val count = keyInfos.size
        for (index in 0 until count) {
            val keyInfo = keyInfos[index] as r0_2
            var value: Any = keyInfo
            val dataKey = keyInfo.b
            val key = keyInfo.a
            // With a data key, the key and data key are combined by q0; without one, the key alone
            // is the map key.
            val joinedKey: Any = if (dataKey != null) q0(key, keyInfo.b) else key
            // f returns the slot index when the key is present, or a negative number whose bitwise
            // complement is the insert position: -4 means insert at 3.
            val slot = map.f(joinedKey)
            val absent = slot < 0
            val existing = if (absent) null else map.c[slot]
            // The first hit stores the info itself, a second hit wraps both into a k0_2 of
            // capacity 2, and later hits append, keeping encounter order.
            if (existing != null) {
                if (existing is androidx.collection.MutableObjectList<*>) {
                    existing.a(value)
                    value = existing
                } else {
                    val emptyArray = v0_2.a
                    val list = k0_2(2)
                    list.a(existing)
                    list.a(value)
                    value = list
                }
            }
            if (absent) {
                val insertAt = slot.inv()
                map.b[insertAt] = joinedKey
                map.c[insertAt] = value
            } else {
                map.c[slot] = value
            }
        }
        v2.a_2(map)
    }
} } }
