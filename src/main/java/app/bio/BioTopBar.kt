package app.bio

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import app.theme.AppTheme
import com.cysarex.assistant.R

/**
 * The bio sheet's top bar: the "About you" heading and a back button that calls onBackRequested
 * (the guard decides whether to leave). Container and title take the scheme's background and
 * onBackground colours.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BioTopBar(onBackRequested: () -> Unit) {
    val colorScheme = MaterialTheme.colorScheme
    TopAppBar(
        title = {
            Text(
                text = stringResource(R.string.about_you_heading),
                modifier = Modifier.semantics { heading() },
                style = AppTheme.headingStyle
            )
        },
        navigationIcon = {
            IconButton(onClick = onBackRequested) {
                Icon(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.back)
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorScheme.background,
            titleContentColor = colorScheme.onBackground
        )
    )
}
