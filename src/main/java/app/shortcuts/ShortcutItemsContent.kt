package app.shortcuts

/**
 * The shortcut list's pull-to-refresh content (ShortcutRefreshableList, kind 0) under the name its
 * line uses: the list content the conversation history builds as ek.d0_2 kind 1, with the same
 * four values (kind, the items, the pending-delete id, the click callback).
 */
typealias ShortcutItemsContent = ek.d0_2
