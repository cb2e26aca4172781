package app.shortcuts

/**
 * The shortcut editor's start-screen switch (EditShortcutContent): hands the new checked value to
 * [onStartScreenToggle]. Only kind 0 is used.
 */
class ToggleChangeLambda(
    val onStartScreenToggle: (Any?) -> Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        onStartScreenToggle(checked as Boolean)
        return Unit
    }
}
