package app.helper

/**
 * Draws one clickable element in its compiled form (the caller passes the composer and the change
 * flags): SubscriptionLambda kind 1 has it draw, over its box's content, the element that runs
 * onClick.
 */
fun interface ComposerHelper {
    fun render(onClick: Function0<*>, composer: t2.q_2, changed: Int)
}
