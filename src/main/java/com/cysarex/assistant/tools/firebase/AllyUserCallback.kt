package com.cysarex.assistant.tools.firebase

/**
 * Gets the result of listening to the signed-in user's ally document: the user model, or the
 * Throwable that stopped it (ScreenEffectHandler hands it on to AssistantRepository.onAllyUserResult).
 */
fun interface AllyUserCallback {
    fun onResult(result: Any)
}
