/*
 * Navigates for a clicked id: kinds 0 and 1 build a detail-screen route, and any other kind uses
 * the id itself as the route.
 */
package app.shortcuts

import androidx.navigation.NavController

class NavigationRoute(private val navigator: NavController, private val kind: Int) :
    Function1<String, Unit> {
    override fun invoke(id: String) {
        when (kind) {
            0 -> navigator.navigate("ShortcutDetailScreen/$id")
            1 -> navigator.navigate("ConversationHistoryDetailScreen/$id")
            else -> navigator.navigate(id)
        }
    }
}
