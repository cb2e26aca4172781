package app.selvoro

/**
 * What a single tap on the glasses does in a voice chat; the voice services hold it lazily and
 * GestureTapRunnable performs it unless a shutdown has been requested.
 */
interface SingleTapAction {
    fun perform()
}
