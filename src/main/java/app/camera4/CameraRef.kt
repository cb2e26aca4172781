package app.camera4

/**
 * What the intro-audio download's failure listener (seldazo.FailureHandler, its last branch) keeps: the
 * onboarding view model and the ally whose intro failed, so the ally's name can be marked as failed.
 */
class CameraRef(
    @JvmField val viewModel: Any?,
    @JvmField val ally: Any?,
)
