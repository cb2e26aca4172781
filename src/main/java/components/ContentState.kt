package components

/**
 * What a content slot shows (ScreenContentLambda kind 11): [ContentEmpty] draws the empty
 * content, [ContentReady] hands its [ContentReady.data] to the ready content, [ContentError] its
 * [ContentError.error] to the error content. The three are all there is: the slot throws
 * NoWhenBranchMatchedException for any other.
 */
sealed class ContentState

/** Nothing to show yet. */
data object ContentEmpty : ContentState()

/** The loaded [data], as the ready content receives it. */
data class ContentReady(val data: Any?) : ContentState()

/** The failure [error], as the error content receives it. */
data class ContentError(val error: Any?) : ContentState()
