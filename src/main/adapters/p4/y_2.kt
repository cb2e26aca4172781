// androidx.compose.ui.semantics.SemanticsPropertiesKt (setters)
package p4

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.paneTitle
import kotlin.reflect.KProperty
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

/**
 * Java-callable forms of semantics setters that Kotlin exposes only as extensions; each method
 * takes the receiver first. Field a is read by reflection once, when y_2 initializes, so a missing
 * field fails that initialization. h and f take non-null Strings, so a null from Java fails
 * Kotlin's parameter check, while c accepts a null label or action.
 */
object y_2 {
    /** SemanticsPropertiesKt.$$delegatedProperties (package-private in the library; read once by reflection) */
    @JvmField val a: Array<KProperty<*>> = Class.forName("androidx.compose.ui.semantics.SemanticsPropertiesKt")
        .getDeclaredField("\$\$delegatedProperties").also { it.isAccessible = true }.get(null) as Array<KProperty<*>>

    /** heading() */
    @JvmStatic fun b(receiver: SemanticsPropertyReceiver) { receiver.heading() }

    /** paneTitle = value */
    @JvmStatic fun h(receiver: SemanticsPropertyReceiver, value: String) { receiver.paneTitle = value }

    /** isTraversalGroup = true (R8 dropped the constant argument) */
    @JvmStatic fun k(receiver: SemanticsPropertyReceiver) { receiver.isTraversalGroup = true }

    /** contentDescription = value */
    @JvmStatic fun f(receiver: SemanticsPropertyReceiver, value: String) { receiver.contentDescription = value }

    /** role = Role(value) (0 = Button, 5 = Image, ...) */
    @JvmStatic fun i(receiver: SemanticsPropertyReceiver, value: Int) { receiver.role = roleOf(value) }

    /** onClick(label, action) */
    @JvmStatic fun c(receiver: SemanticsPropertyReceiver, label: String?, action: (() -> Boolean)?) { receiver.onClick(label, action) }

    /**
     * Codes 0 to 8 map to roles in the order listed, e.g. 3 to RadioButton; any other code throws
     * IllegalArgumentException before i assigns anything to the receiver.
     */
    private fun roleOf(value: Int): Role = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        7 -> Role.ValuePicker
        8 -> Role.Carousel
        else -> throw IllegalArgumentException("Role($value)")
    }
}
