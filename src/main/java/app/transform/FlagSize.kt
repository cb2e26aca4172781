package app.transform

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Size of a country flag in the country picker, given in dp (28 x 18 by default). */
data class FlagSize(val widthDp: Int, val heightDp: Int) {
    val width: Dp
        get() = widthDp.dp

    val height: Dp
        get() = heightDp.dp
}
