/*
 * Two composable slot contents: a dropdown menu body listing every SceneResolution, where a click
 * reports the choice and closes the menu through the shared expanded state, and a back-arrow
 * button that hands a state's current value to a navigation callback.
 */
package app.solos

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import solos.camera.SceneResolution

// Content of the resolution dropdown menu: one item per resolution
@Composable
fun ColumnScope.ResolutionMenuItems(
    onSelect: (SceneResolution) -> Unit,
    expanded: MutableState<Boolean>
) {
    // Entries come in enum declaration order, and each item shows the constant's name as it
    // stands.
    SceneResolution.entries.forEach { resolution ->
        DropdownMenuItem(
            text = { Text(resolution.name) },
            onClick = {
                onSelect(resolution)
                expanded.value = false
            }
        )
    }
}

// Navigation icon of the centered top app bar
@Composable
fun <T> RowScope.NavigationIconButton(
    onNavigate: (T) -> Unit,
    state: MutableState<T>
) {
    // state.value is read inside the click lambda, so the callback gets the value current at the
    // tap, not at composition.
    IconButton(onClick = { onNavigate(state.value) }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}
