/*
 * Value-compared snapshot of the shortcut form's five editable fields.
 */
package app.shortcuts

data class ShortcutFormSnapshot(
    val name: String,
    val prompt: String,
    val chatMode: String,
    val selectedAllyId: String,
    val startScreenToggle: Boolean
)
