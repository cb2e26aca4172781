package app.shortcuts

/**
 * State of the shortcut detail screen (created, deleted, success, error ...).
 */
abstract class ShortcutDetailState
