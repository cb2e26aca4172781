package app.api

import com.cysarex.assistant.onboarding.api.VoiceListResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The voices endpoint: VoiceListRepository passes the absolute url and the voice id it lists
 * voices for.
 */
interface VoiceApi {
    @GET
    suspend fun getAllVoices(
        @Url url: String,
        @Query("voice_id") voiceId: String,
    ): VoiceListResponse
}
