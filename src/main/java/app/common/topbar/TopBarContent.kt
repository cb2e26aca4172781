package app.common.topbar

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.cysarex.assistant.R
import ui.components.NavigationTopBar

/**
 * The ally list's top bar (AllyListContent's AppScaffold topBar slot, the merged composable lambda
 * it builds as TopBarContent(navController, 12)): the back button that pops [navController] and the
 * title of the settings entry that opens the list (preferences_about_ally, the "About Ally" card).
 * Kind 12 is the only kind any file builds; the title is a reading of that entry.
 */
@Suppress("UNUSED_PARAMETER")
fun TopBarContent(navController: NavController, kind: Int): @Composable () -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        NavigationTopBar(navController)
        Text(text = stringResource(R.string.preferences_about_ally), style = MaterialTheme.typography.titleLarge)
    }
}
