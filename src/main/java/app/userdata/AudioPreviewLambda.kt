/*
 * Holds two suspend callbacks with the (String, String?) shape that runOnIoDispatcher expects.
 * Each sends a prepared audio-preview request with the "android" platform value.
 */
package app.userdata

import com.cysarex.assistant.user.AudioPreviewFullRequest
import com.cysarex.assistant.user.AudioPreviewVoiceOnlyRequest

internal class AudioPreviewLambda(
    private val repo: UserDataRepo,
    private val req: AudioPreviewFullRequest
) : suspend (String, String?) -> Any? {

    override suspend fun invoke(param1: String, param2: String?): Any? {
        // The argument order differs from invoke: param2 (the token, when run via
        // runOnIoDispatcher) comes before "android", and param1 goes last.
        return repo.api.generateAudioPreview(req, param2, "android", param1)
    }
}

/**
 * Voice-only variant of [AudioPreviewLambda], sending an [AudioPreviewVoiceOnlyRequest].
 */
internal class AudioPreviewVoiceOnlyLambda(
    private val repo: UserDataRepo,
    private val req: AudioPreviewVoiceOnlyRequest
) : suspend (String, String?) -> Any? {

    override suspend fun invoke(param1: String, param2: String?): Any? {
        return repo.api.generateAudioPreviewVoiceOnly(req, param2, "android", param1)
    }
}
