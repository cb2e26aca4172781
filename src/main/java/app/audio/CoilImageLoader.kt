package app.audio

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap

/**
 * Loads the ally icons through one Coil image loader, so an icon preloaded during onboarding is
 * served from Coil's caches when a card draws it.
 */
class CoilImageLoader(private val context: Context) {

    private val imageLoader: ImageLoader = ImageLoader.Builder(context).build()

    /**
     * Loads the image at url into the caches without drawing it. A failed load is not reported;
     * Image simply loads it again later.
     */
    suspend fun preloadImage(url: String) {
        imageLoader.execute(ImageRequest.Builder(context).data(url).build())
    }

    /**
     * Draws the image at url once it has loaded; nothing is drawn while it loads or when the load
     * fails. A new url starts a new load.
     */
    @Composable
    fun Image(url: String, modifier: Modifier, contentDescription: String?) {
        var bitmap by remember(url) { mutableStateOf<ImageBitmap?>(null) }
        LaunchedEffect(url) {
            val result = imageLoader.execute(ImageRequest.Builder(context).data(url).build())
            bitmap = (result as? SuccessResult)?.image?.toBitmap()?.asImageBitmap()
        }
        bitmap?.let { androidx.compose.foundation.Image(it, contentDescription, modifier) }
    }
}
