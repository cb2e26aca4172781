package app.components

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The check an onboarding step shows once its action is done (StepContentComposable passes the
 * step's flag and the scheme's primary color). It only shows the state: the user can't toggle it.
 * The color comes as the packed Long that compiled callers pass, so Java can call it by name.
 */
@Composable
fun CheckIndicator(checked: Boolean, color: Long) {
    Checkbox(
        checked = checked,
        onCheckedChange = null,
        colors = CheckboxDefaults.colors(checkedColor = Color(color.toULong())),
    )
}
