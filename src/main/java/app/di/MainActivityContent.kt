/*
 * Builds MainActivity's Compose UI inside the app theme. It creates the navigation controller and
 * keeps a Sentry navigation listener attached according to the lifecycle. It hands the controller
 * back to the activity, passes a Connected device status to the activity's gesture handling, and
 * starts the navigation graph at Home or the first onboarding screen. The activity's view models
 * and onboarding flags must already be set, because the content reads them directly.
 */
package app.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.compose.rememberNavController
import com.cysarex.assistant.MainActivity
import io.sentry.android.navigation.SentryNavigationListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.NavigationGraph
import app.solos.Connected
import theme.AppTheme
import timber.log.Timber
import t2.e

@Composable
fun MainActivityContent(activity: MainActivity) {
    AppTheme(false) {
        val navController = rememberNavController()
        // Both flags are constant true and are read only once, when the remembered listener is
        // built, so later values would not reach it.
        val breadcrumbsEnabled = rememberUpdatedState(true)
        val tracingEnabled = rememberUpdatedState(true)
        val navigationListener = remember {
            SentryNavigationListener(
                io.sentry.ScopesAdapter.getInstance(), breadcrumbsEnabled.value,
                tracingEnabled.value,
            )
        }
        // The observer reads listenerState.value when each event fires. The listener is remembered,
        // so the same instance is added and removed across recompositions, and this effect is
        // keyed only on lifecycle and navController.
        val listenerState = rememberUpdatedState(navigationListener)
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keeps the Sentry navigation listener attached while the screen is resumed.
        DisposableEffect(lifecycle, navController) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    navController.addOnDestinationChangedListener(listenerState.value)
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    navController.removeOnDestinationChangedListener(listenerState.value)
                }
            }
            lifecycle.addObserver(observer)
            // Removing the listener here also covers leaving composition while still resumed, when
            // no ON_PAUSE arrives before the effect ends.
            onDispose {
                navController.removeOnDestinationChangedListener(listenerState.value)
                lifecycle.removeObserver(observer)
            }
        }
        // Reassigned on every recomposition, but rememberNavController returns the same
        // controller, so openOnboardingIfNeeded reads the controller that is actually in use.
        activity.navController = navController
        val connectionState = activity.solosViewModel.status.collectAsState()
        // LaunchedEffect(Unit) runs once while this branch stays composed, so later Connected
        // values do not call handleGesture again; a non-Connected status removes the branch and
        // cancels the effect, and the next Connected state launches it again.
        if (connectionState.value is Connected) {
            LaunchedEffect(Unit) {
                withContext(Dispatchers.IO) {
                    activity.handleGesture(connectionState.value as Connected)
                }
            }
        }
        val startDestination: String
        Timber.e("MainActivity.onCreate: onboardingCompleteFlag ${activity.onboardingCompleteFlag}")
        // Either flag being true starts at Home; navigation starts at OnboardingScreen1 only when
        // both are false.
        startDestination =
            if (activity.onboardingSkipped || activity.onboardingCompleteFlag) "Home" else "OnboardingScreen1"
        val nav = activity.navController
        NavigationGraph(
            navController = nav,
            startDestination = startDestination,
            assistantChatViewModel = activity.assistantViewModel,
            sdkViewModel = activity.solosViewModel,
        )
    }
}
