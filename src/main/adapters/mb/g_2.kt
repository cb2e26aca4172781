// R8-merged static helpers; joined roles: G = koin-android ComponentCallbacks.getKoinScope, j = kotlin coerceIn
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package mb

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.scope.Scope

/**
 * G and j are static on the JVM, but a is not, so Java code reaches a only through the object's
 * instance.
 */
object g_2 {
    @JvmStatic
    fun G(component: ComponentCallbacks): Scope = component.getKoinScope()

    /**
     * Clamps into the range: j(1.5f, 0f, 1f) is 1f and j(-2f, 0f, 1f) is 0f; a minimum above the
     * maximum throws.
     */
    @JvmStatic
    fun j(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    /** androidx.activity.compose.BackHandler(enabled, onBack) */
    @androidx.compose.runtime.Composable
    fun a(enabled: Boolean, onBack: () -> Unit) = androidx.activity.compose.BackHandler(enabled, onBack)
}
