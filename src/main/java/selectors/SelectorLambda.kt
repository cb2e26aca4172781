package selectors

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Argument setup of the route table's named arguments, chosen by [kind]. Each kind gives its
 * argument the type its screen reads back: getString for the string kinds, getBoolean for the
 * two flags.
 */
class SelectorLambda(
    val kind: Int,
) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    when (this.kind) {
      // reasonForLogin, reasonForSubscription, chatMode, the history conversationId and the
      // shortcut detail shortcutId are strings; shortcutId is nullable, as the list's add action
      // opens "ShortcutDetailScreen/null" for a new shortcut; reasonForLogin and reasonForSubscription
      // are nullable, as the code pops up to and opens the bare "LoginLandingScreen" and opens the
      // bare "SubscriptionPlansScreen" (the chat prompt's action, ActionLambda kind 11).
      23, 25, 26, 27, 28 -> {
        val it: NavArgumentBuilder = value as NavArgumentBuilder
        it.type = NavType.StringType
        if (this.kind == 28 || this.kind == 23 || this.kind == 25) it.nullable = true
        return Unit
      }
      // isNewUser and onboardingFlag are read with getBoolean, so they are stored as booleans.
      24, 29 -> {
        val it: NavArgumentBuilder = value as NavArgumentBuilder
        it.type = NavType.BoolType
        return Unit
      }
      // Kind 18, the shortcut list's item key, is not written here.
      else -> throw IllegalArgumentException("SelectorLambda kind $kind")
    }
  }
}
