/*
 * Fetches a voice list for a voice id through VoiceApi and keeps successful, non-empty responses
 * in an in-memory map. Later calls for the same id return the cached copy without a request.
 * Failures and empty results come back as ErrorResult and are not cached.
 */
package app.ui

import app.api.VoiceApi
import app.util4.ErrorResult
import app.util4.HttpClientFactory
import app.util4.Idle
import app.util4.ResultModel
import app.util4.Success
import com.cysarex.assistant.onboarding.api.VoiceListResponse
import timber.log.Timber
import t2.e

class VoiceListRepository {

  /**
   * If creation yields null, getAllVoices is skipped and the response counts as empty.
   */
  val api: VoiceApi? = HttpClientFactory.createClient(Idle(), "https://voices-api.example")
    .create(VoiceApi::class.java)

  /**
   * Entries are added per voice id and never removed for the life of this instance.
   */
  val cache = mutableMapOf<String, VoiceListResponse>()

  suspend fun getVoiceList(voiceId: String): ResultModel<VoiceListResponse> {
    cache[voiceId]?.let {
      Timber.e("VoiceSelectionViewModel.getVoiceList: Returning cached response for $voiceId")
      return Success(it)
    }

    return try {
      val response = api?.getAllVoices(
        "https://voices-api.example",
        voiceId,
      )
      Timber.e("VoiceSelectionViewModel.getVoiceList: $response")

      // True only when the response and its voices are non-null and the list has at least one
      // entry.
      if (response?.voices?.isNullOrEmpty() == false) {
        cache[voiceId] = response
        Success(response)
      } else {
        // Empty results are not cached, so the next call for that id tries again.
        ErrorResult(IllegalStateException("Null or empty response"))
      }
    } catch (e: Exception) {
      // Any exception becomes an ErrorResult instead of propagating to the caller.
      Timber.d(e, "VoiceSelectionViewModel.getVoiceList: ")
      ErrorResult(e)
    }
  }
}
