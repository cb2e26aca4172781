/*
 * Checks VoiceListRepository's caching per language against an in-memory VoiceApi that logs each
 * voiceId it is asked for. A response with voices is kept and served again, while an empty one
 * becomes an ErrorResult and isn't kept.
 */
package app.ui

import app.api.VoiceApi
import app.util4.ErrorResult
import app.util4.Success
import com.cysarex.assistant.onboarding.api.VoiceListResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The voice list of a language; the server is stood in for at the repository's Retrofit interface. */
class VoiceListRepositoryTest {
    private val voices = VoiceListResponse("en", null, listOf(VoiceListResponse.Voice("v1", "Nova", null)), "tts")

    @Test
    fun aListWithVoicesIsCachedButAnEmptyOneIsAnErrorAndAskedForAgain(): Unit = runBlocking {
        val asked = mutableListOf<String>()
        val repo = VoiceListRepository()
        // Swaps the repository's private api field by reflection, so the name given here must
        // match that field.
        VoiceListRepository::class.java.getDeclaredField("api").apply { isAccessible = true }.set(
            repo,
            object : VoiceApi {
                override suspend fun getAllVoices(url: String, voiceId: String): VoiceListResponse {
                    asked += voiceId
                    return if (voiceId == "en") voices else voices.copy(voices = emptyList())
                }
            },
        )

        assertEquals(Success(voices), repo.getVoiceList("en"))
        assertEquals(Success(voices), repo.getVoiceList("en"))
        assertTrue(repo.getVoiceList("xx") is ErrorResult)
        assertTrue(repo.getVoiceList("xx") is ErrorResult)

        // There is one request for "en", because its second read came from the cache, and two for
        // "xx", because each empty reply was asked for again.
        assertEquals(listOf("en", "xx", "xx"), asked)
    }
}
