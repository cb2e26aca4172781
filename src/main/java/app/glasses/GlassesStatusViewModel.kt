/*
 * Fetches a token through the wrapper's forceRefreshToken as soon as the view model is created. It
 * then splits the token's string form into pieces and publishes how many there are. The count
 * lives in Compose state so screens can observe it, while chunks and text are plain fields.
 */
package app.glasses

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.FirebaseAuthWrapper
import kotlinx.coroutines.launch

class GlassesStatusViewModel(
    private val repository: FirebaseAuthWrapper
) : ViewModel() {

    val chunkCountState: MutableIntState = mutableIntStateOf(0)
    var chunks: List<String>? = null
    var text: String = ""

    init {
        viewModelScope.launch {
            loadChunks()
        }
    }

    suspend fun loadChunks() {
        val result = repository.forceRefreshToken()
        text = result.token.toString()
        // A blank token leaves chunks null and the count at 0. A 600-character token gives pieces
        // of 250, 250 and 100, so the count becomes 3.
        if (!text.isBlank()) {
            // Split the text into pieces of at most 250 characters
            val chunkSize = 250
            val chunks = text.chunked(chunkSize)
            // The list is stored before the count changes, so a reader reacting to the new count
            // finds chunks already set.
            this.chunks = chunks
            chunkCountState.intValue = chunks.size
        }
    }
}
