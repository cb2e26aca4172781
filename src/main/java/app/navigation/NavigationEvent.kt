package app.navigation

/**
 * The one event that NavigationAction kinds 0 and 1 hand to their callback. It carries no data.
 */
object NavigationEvent
