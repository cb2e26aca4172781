package ui.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.cysarex.assistant.R

/**
 * Top bar with the back button that TopBarScaffold draws, for screens that only go back: a tap
 * pops [navController]'s back stack.
 */
@Composable
fun NavigationTopBar(navController: NavController) {
    IconButton(onClick = { navController.popBackStack() }) {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.back),
        )
    }
}
