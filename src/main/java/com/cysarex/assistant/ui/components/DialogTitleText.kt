package com.cysarex.assistant.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Title text of the app's dialogs, in the theme's headlineSmall style that Material 3 gives dialog
 * titles; DialogBodyText sets the text below it.
 */
@Composable
fun DialogTitleText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.headlineSmall
    )
}
