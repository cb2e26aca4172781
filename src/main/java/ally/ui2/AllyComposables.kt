package ally.ui2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The composable lambdas of ally.ui2 that are built once and shared, as the editor's others stand in
 * AllyScreens.kt: dialogContent is the unsaved-changes dialog's text ("Save changes?",
 * AllyScreenContent kind 1) that AllyUtils.showUnsavedChangesDialog shows.
 */
object AllyComposables {
    @JvmField
    val dialogContent: ComposableLambda = composableLambdaInstance(-1305512291, false, AllyScreenContent(1))
}
