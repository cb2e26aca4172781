package app.chat2

import app.core2.a0_2
import app.core2.a
import app.core2.b
import app.core2.f
import app.core2.g

// Library kind 7 (a new app.core2.b0_2, an unidentified navigation class) stands in
// NavigationCallbackLibraryKinds.kt, which stays out of the build: no app file constructs it.
/** Navigation actions on [navController], chosen by [routeId]. */
class NavigationCallback(@JvmField val navController: a0_2, @JvmField val routeId: Int) : () -> Any {
    /**
     * Route 0 and any unlisted id go back. Route 7 returns a new b0_2, and all other routes return
     * fo.a0_2.a.
     */
    override fun invoke(): Any {
        when (routeId) {
            0 -> navController.b()
            1 -> a0_2.a(navController, "SolosScreen", null, 6)
            // Route strings are passed literally, including their ? segments.
            2 -> a0_2.a(navController, "LoginLandingScreen?onboarding_route", null, 6)
            3 -> a0_2.a(navController, "DevSettingsScreen", null, 6)
            4 -> a0_2.a(navController, "ChatScreen?voice?true?null?null", null, 6)
            5 -> a0_2.a(navController, "ChatScreen?text?true?null?null", null, 6)
            // The back callback is enabled only when navController.g is true and more than one
            // counted entry is on the back stack. Otherwise it is set to false.
            6 -> {
                val backCallback = navController.f
                var enabled = false
                if (navController.g) {
                    // Counts back stack entries that are not navigation graphs
                    val backQueue = navController.b.f
                    var count: Int
                    if (backQueue != null && backQueue.isEmpty()) {
                        count = 0
                    } else {
                        val iterator = backQueue.iterator()
                        count = 0
                        while (iterator.hasNext()) {
                            // Counting past Int.MAX_VALUE throws instead of wrapping to a negative
                            // count.
                            if ((iterator.next() as u9.j_2).b !is u9.x_2 && ++count < 0) {
                                throw ArithmeticException("Count overflow has happened.")
                            }
                        }
                    }
                    if (count > 1) {
                        enabled = true
                    }
                }
                backCallback.f(enabled)
            }
            13 -> a0_2.a(navController, "SubscriptionDetailScreen", null, 6)
            else -> navController.b()
        }
        return fo.a0_2.a
    }
}
