package app.common.actions

/**
 * The editing screens' top-bar second action (TopBarConfig.onSecondaryAction), built once with no
 * captures: kind 24 does nothing, as the start-screen settings' `{}` in the same slot.
 */
class DefaultAction(val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            24 -> Unit
            else -> throw IllegalStateException("DefaultAction has no kind $kind")
        }
    }
}
