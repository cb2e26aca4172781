package app.chat2

import app.core2.a0_2
import app.core2.b0_2

// Library kind moved out of NavigationCallback.kt (left out of the build): kind 7 returns a new
// app.core2.b0_2, an unidentified obfuscated navigation class that no served public class matches
// (NavController's own lambdas hold no such no-argument constructor call); no app file constructs
// kind 7 (the app builds kinds 0 and 13). NavigationCallback.kt keeps the app kinds 0-5 and 13 and
// the navigation kind 6 that compiles (NavController's updateOnBackPressedCallbackEnabled).
/** Navigation actions on [navController], chosen by [routeId]. */
class NavigationCallback(@JvmField val navController: a0_2, @JvmField val routeId: Int) : () -> Any {
    /**
     * Route 0 and any unlisted id go back. Route 7 returns a new b0_2, and all other routes return
     * fo.a0_2.a.
     */
    override fun invoke(): Any {
        when (routeId) {
            7 -> return b0_2()
        }
        return fo.a0_2.a
    }
}
