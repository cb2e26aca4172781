/*
 * Accepts a destination only while its details.id is not a key of owner's backStackMap, checked at
 * call time.
 */
package app.navigation.entry

import app.core2.NavDestination

internal class NotInBackStackPredicate(
    private val owner: BackStackController,
    // Selects the variant; both variants behave alike.
    val variant: Int
) : (NavDestination) -> Boolean {
    override fun invoke(destination: NavDestination): Boolean {
        return !owner.backStackMap.containsKey(destination.details.id)
    }
}
