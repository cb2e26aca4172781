package app.country

import qr.d
import android.app.Activity
import android.os.Build
import android.view.View

import z5.g1_2
import z5.h1_2
import z5.i1_2
import z5.j1_2
import androidx.core.view.WindowInsetsControllerCompat
import k0.U
import k0.V
import u9.a
import u9.b
import u9.f
import u9.h
import t2.M
import t2.i
import t2.h
import t2.U

/**
 * kind selects the action, and flag means something different for each kind.
 *
 * Room's pool-timeout kind (2) and Compose foundation's input-session kind (the last branch) stand in
 * DeferredActionLibraryKinds.kt, which stays out of the build: they inline private members of
 * Room's ConnectionPoolImpl and foundation's text input internals that no public call reaches.
 */
class DeferredAction(
    val target: Any?,
    val flag: Boolean,
    val kind: Int,
) : () -> Any? {
    constructor(flag: Boolean, target: Any?, kind: Int) : this(target, flag, kind)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val state = target as androidx.compose.runtime.MutableState<Boolean>
                if (flag) {
                    state.value = true
                }
                return Unit
            }
            1 -> {
                val nav = target as u9.a0_2
                if (flag) {
                    // When flag is set it opens the onboarding route. Otherwise it goes to Home
                    // with options built from nav.b.h().f.b.
                    u9.a0_2.a(nav, "OnboardingScreen2", null, 6)
                } else {
                    val startId = nav.b.h().f.b
                    u9.a0_2.a(nav, "Home", u9.d0_2(false, false, startId, true, false, -1, -1), 4)
                }
                return Unit
            }
            // The callback receives the negated flag.
            3 -> (target as (Boolean) -> Unit)(!flag)
            4 -> {
                val context = (target as View).context
                val window = (context as Activity).window
                val sdk = Build.VERSION.SDK_INT
                // The controller class is chosen by API level: 35+, 30+, 26+, or the oldest
                // fallback. A second controller is built the same way for U. Both receive !flag.
                val controller: WindowInsetsControllerCompat = if (sdk >= 35) j1_2(window) else if (sdk >= 30) i1_2(window) else if (sdk >= 26) h1_2(window) else g1_2(window)
                val light = !flag
                controller.V(light)
                val sdkAgain = Build.VERSION.SDK_INT
                val secondController: WindowInsetsControllerCompat = if (sdkAgain >= 35) j1_2(window) else if (sdkAgain >= 30) i1_2(window) else if (sdkAgain >= 26) h1_2(window) else g1_2(window)
                secondController.U(light)
            }
            5 -> {
                val deferred = target as qr.h0_2<Unit>
                val it: Unit = Unit
                // The deferred is completed only when flag is set. Unit is returned either way.
                if (flag) {
                    deferred.d(it)
                }
                return it
            }
        }
        return Unit
    }
}
