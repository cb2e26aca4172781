package ui.ally

import androidx.compose.runtime.internal.ComposableLambda
import app.ally.ui.composableLambda10
import app.ally.ui.composableLambda12

/**
 * The ally list's composable singletons under the names ui.chat.ComposeLambda reads them by. They
 * are the ally screens' own, built once in AllyScreens.kt and read by no other caller there:
 * iconButtonContent is the ally row's edit button icon (composableLambda10: the settings icon
 * labelled "edit ally", ComposeLambda kind 7's IconButton), textButtonContent the Done label
 * (composableLambda12) of the ally picker's top bar action that hands on the selected ally.
 */
object AllyComposables {
    @JvmField
    val iconButtonContent: ComposableLambda = composableLambda10

    @JvmField
    val textButtonContent: ComposableLambda = composableLambda12
}
