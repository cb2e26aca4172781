/*
 * Error state of the shortcut detail screen, printed as Error(message=...).
 */
package app.shortcuts

data class ErrorState2(val message: String) : ShortcutDetailState() {
    override fun toString(): String = "Error(message=$message)"
}
