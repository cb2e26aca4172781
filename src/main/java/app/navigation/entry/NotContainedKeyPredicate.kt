/*
 * Accepts a key only when stateHolder's argumentKeys lack it; the keys are read again on each
 * call.
 */
package app.navigation.entry

import app.core2.ArgumentHolder
import app.core2.argumentKeys

internal class NotContainedKeyPredicate(
    private val stateHolder: ArgumentHolder,
    // Selects the variant; both variants behave alike.
    val variant: Int
) : (String) -> Boolean {
    override fun invoke(key: String): Boolean {
        return !stateHolder.argumentKeys().contains(key)
    }
}
