package language

import app.util4.ErrorResult
import app.util4.HttpClientFactory
import app.util4.Idle
import app.util4.ResultModel
import app.util4.Success
import com.cysarex.assistant.onboarding.api.LanguagesResponse
import retrofit2.http.GET
import timber.log.Timber

/** The voices service's language list, as VoiceApi is its voice list. */
interface LanguageApi {
    @GET("languages")
    suspend fun getLanguages(): LanguagesResponse
}

/**
 * Loads the list of ally languages for LanguageSelectionViewModel (Koin singleton, DefinitionFactory
 * index 28; built without arguments, as VoiceListRepository is): the languages the voices service
 * has voices for, fetched with the app's HTTP client from the same host. A failure comes back as
 * ErrorResult, which the language screen shows in place of the list.
 */
class LanguageListLoader {
    val api: LanguageApi = HttpClientFactory.createClient(Idle(), "https://voices-api.example/")
        .create(LanguageApi::class.java)

    suspend fun getLanguageList(): ResultModel<LanguagesResponse> =
        try {
            Success(api.getLanguages())
        } catch (e: Exception) {
            Timber.d(e, "LanguageListLoader.getLanguageList: ")
            ErrorResult(e)
        }
}
