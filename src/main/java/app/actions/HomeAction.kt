package app.actions

/**
 * An action picked on the home screen and handed to its callback (ResultCallback kind 3); the photo
 * button always hands on TakePhoto (kind 7).
 */
sealed interface HomeAction {
    /** Take a photo and chat about it. */
    data object TakePhoto : HomeAction
}
