package app.core2

import androidx.navigation.NavDestination as NavigationDefaults
import androidx.navigation.NavGraph as NavigationGraph
import androidx.navigation.NavBackStackEntry as BackStackEntry
import animationspec.tween
import app.animation.AnimatedContentTransitionScope
import app.animation.fadeIn
import app.animation.fadeOut
import destinations.hierarchy

/*
 * Built here: kinds 0, 1, 7-10 (navigation's hierarchy and NavHost defaults: parent, start destination,
 * fadeIn/fadeOut over tween(700), the entry id), 23 and the no-op kinds 4, 5, 12, 13, 17-19, 22 and
 * 24; kind 24 is the else branch here. The kinds that can't be built stand in
 * DispatchingFunctionLibraryKinds.kt, which stays out of the build (README): 6 makes navigation-compose's
 * internal back-stack-entry view model, 16 is Firebase Sessions (not served), 25-28 and else are
 * Compose foundation's internal text-field delete commands, and 2, 3, 11, 14, 15, 20 and 21 call
 * members under invented names (setSemanticFlag, setSemanticType, Failures.asThrowable,
 * ContentResolverHolder) that no file in the tree constructs or names clearly enough to join.
 */
/** A single function whose behaviour is chosen by [kind]. */
class DispatchingFunction(private val kind: Int) : (Any?) -> Any? {

    /**
     * Each kind selects one fixed behaviour; any kind without its own branch, including negatives,
     * falls to the line-start deletion at the end.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> (arg as NavigationDefaults).parent
        1 -> {
            val destination = arg as NavigationDefaults
            if (destination is NavigationGraph) {
                val graphState = destination.graphState
                graphState.findNode(graphState.startDestinationId)
            } else {
                null
            }
        }
        4 -> Unit
        5 -> Unit
        7 -> fadeIn(tween(700))
        8 -> {
            val composeDestination = ((arg as AnimatedContentTransitionScope<*>).targetState as BackStackEntry).destination as androidx.navigation.compose.ComposeNavigator.Destination
            // The hierarchy is walked without effect; no transition is chosen.
            for (destination in hierarchy(composeDestination)) {
            }
            null
        }
        9 -> fadeOut(tween(700))
        10 -> (arg as BackStackEntry).id
        12 -> Unit
        13 -> Unit
        17 -> Unit
        18 -> Unit
        19 -> Unit
        22 -> Unit
        23 -> arg as Long
        else -> Unit
    }
}
