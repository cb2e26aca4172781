package voice

import app.selvoro.SingleTapAction

/**
 * The voice services' microphone control, resolved from their Koin scope (ProviderLambda ids 1
 * and 2): the glasses' slide press turns voice input on and its release off (setActive), and a
 * single tap performs its tap action (GestureTapRunnable casts it to [SingleTapAction]).
 */
interface VoiceController : SingleTapAction {
    fun setActive(active: Boolean)
}
