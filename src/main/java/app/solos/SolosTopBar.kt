package app.solos

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.ui.TopBarLambda
import com.cysarex.assistant.R
import ui.components.NavigationTopBar

/**
 * The glasses status screen's top bar (SolosConnectionScreen): the back button, the glasses
 * heading, and as its actions TopBarLambda kind 1 (which nothing else builds): while the glasses
 * are Connected the "Menu" button (SolosComposables.menuButtonContent) that opens [menuExpanded]'s
 * drop-down with the screen's menu item (ui.chat.ComposeLambda kind 2), otherwise a 48 dp spacer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SolosTopBar(
    navController: NavController,
    connectionState: ConnectionState,
    menuExpanded: MutableState<Boolean>,
) {
    // Kind 1 reads the connection state from a state holder; this one follows the latest value.
    val connectionHolder = remember { mutableStateOf(connectionState) }
    connectionHolder.value = connectionState
    val colorScheme = MaterialTheme.colorScheme
    TopAppBar(
        title = { Text(text = stringResource(R.string.ally_sg)) },
        navigationIcon = { NavigationTopBar(navController) },
        actions = {
            // Changed flags 1: the lambda always runs its body.
            TopBarLambda(connectionHolder, menuExpanded, navController, 1).invoke(this, currentComposer, 1)
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorScheme.background,
            titleContentColor = colorScheme.onBackground
        )
    )
}
