package app.audio

/**
 * The name the chat screen's back handler (ScreenEffectHandler) takes this view model by: the holder
 * of the Firebase client (its firestoreHelper) and of the user database, which gets the result of
 * the ally-user listener (onAllyUserResult).
 */
typealias AssistantRepository = AssistantViewModel
