package app.util

/**
 * A callback that hands its value on to [target] unchanged, so a list item gets one remembered
 * instance per target.
 */
class ForwardingCallback(
    private val target: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        target(value)
    }
}
