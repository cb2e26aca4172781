package app.glasses

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bio.NavigationLambda
import app.core2.NavController
import com.cysarex.assistant.R
import ui.components.ActionButton
import ui.components.ActionLink

/**
 * The body of the "Envision glasses" preferences screen (glassesPreferences, route
 * EnvisionGlassesInfo): "Connect glasses" opens GlassesConnectScreen (app.bio.NavigationLambda
 * kind 2, which nothing else builds), and the links run the glasses actions no other screen builds:
 * GlassesAction kind 2 (the glasses help page), 3 (the support e-mail "Issue turn on and pairing"),
 * 1 (the privacy policy) and 4 (the app's system settings), under the app's existing labels.
 */
@Composable
fun GlassesPreferencesContent(navController: NavController) {
    val context = LocalContext.current
    val onConnect = remember(navController) { NavigationLambda(navController, 2) }
    val onLearnMore = remember(context) { GlassesAction(context, 2) }
    val onNeedHelp = remember(context) { GlassesAction(context, 3) }
    val onPrivacy = remember(context) { GlassesAction(context, 1) }
    val onOpenSettings = remember(context) { GlassesAction(context, 4) }
    val linkColor = MaterialTheme.colorScheme.primary
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
    ) {
        ActionButton(text = stringResource(R.string.btn_connect_glasses), onClick = { onConnect.invoke() })
        ActionLink(text = stringResource(R.string.learn_more), color = linkColor, onClick = { onLearnMore.invoke() })
        ActionLink(text = stringResource(R.string.need_help), color = linkColor, onClick = { onNeedHelp.invoke() })
        ActionLink(text = stringResource(R.string.privacy_terms), color = linkColor, onClick = { onPrivacy.invoke() })
        ActionLink(text = stringResource(R.string.open_settings), color = linkColor, onClick = { onOpenSettings.invoke() })
    }
}
