package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.glasses.GlassesStatusViewModel
import com.cysarex.assistant.R

/**
 * The body of the "Connect Envision glasses" screen (app.glasses.connectGlasses): the fresh sign-in
 * token that [GlassesStatusViewModel.loadChunks] split into pieces of at most 250 characters, each
 * shown with its place in the sequence. Until the token has been read (no chunks yet) it shows the
 * loading text.
 */
@Composable
fun GlassesConnectContent(statusViewModel: GlassesStatusViewModel) {
    val chunkCount by statusViewModel.chunkCountState
    val chunks = statusViewModel.chunks
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
    ) {
        if (chunkCount <= 0 || chunks == null) {
            Text(
                text = stringResource(R.string.loading),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodyMedium,
            )
        } else {
            chunks.forEachIndexed { index, chunk ->
                Text(
                    text = "${index + 1}/$chunkCount",
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.titleSmall,
                )
                Text(
                    text = chunk,
                    modifier = Modifier.padding(bottom = 12.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
