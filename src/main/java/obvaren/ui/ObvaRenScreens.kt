/*
 * Shows the ObvaRen rate picker, with the options in the top bar and the selected-rate screen as
 * content, both sharing one view model, and reports the chosen rate through onRateSelected.
 */
@file:JvmName("ObvaRenScreens")

package obvaren.ui

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.tracking.ReminderRepository
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import ui.components.LoadingContainer

/**
 * The view model and reminder repository default to Koin lookups, so callers normally pass only
 * the callback and the current rate.
 */
@Composable
fun ObvaRenSelector(
    onRateSelected: (String) -> Unit,
    currentObvaRen: String,
    viewModel: ObvaRenViewModel = koinViewModel(),
    reminderRepository: ReminderRepository = koinInject(),
) {
    val context = LocalContext.current
    // Looked up on every recomposition and handed, together with context, to the selected-rate
    // screen.
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    // Initialize the selected rate when the screen starts
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        // LifecycleEventEffect fires on every ON_START, so this runs again with
        // currentObvaRen each time the screen returns to the foreground.
        viewModel.initializeSelectedRate(currentObvaRen)
    }
    LoadingContainer(
        isLoading = false,
        topBar = {
            ObvaRenOptions(
                viewModel = viewModel,
                onRateSelected = onRateSelected,
                reminderRepository = reminderRepository,
            )
        },
        content = {
            ObvaRenSelectedScreen(
                viewModel = viewModel,
                onContinueClicked = onContinueClicked@{
                    // Blank rates such as "" or "  " collapse to "", so the callback gets either a
                    // rate with visible characters or an empty string. The value read is whatever
                    // rateState holds at click time.
                    onRateSelected(viewModel.rateState.value.takeIf { it.isNotBlank() } ?: "")
                },
                accessibilityManager = accessibilityManager,
                context = context,
            )
        },
    )
}
