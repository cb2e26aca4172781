package app.speech

import java.io.File

/**
 * Fetches a spoken clip of [download]'s text in an ally's voice into a local file, as the glasses
 * tutorial caches its "continue" prompt (SolosOnboardingViewModel: the selected ally's voiceId, the
 * signed-in user's id or "temp_id", the text, and the cache file; the result is played through
 * Uri.fromFile). Koin hands it to the tutorial's view model (DefinitionFactory kind 5).
 *
 * Only the shape its callers show: no file holds the speech download it stands for (nor its
 * endpoint); the Koin module binds the stand-in in stubs/ (SpokenClipDownloader).
 */
interface AudioDownloader {
    suspend fun download(voiceId: String, userId: String, text: String, to: File): File
}
