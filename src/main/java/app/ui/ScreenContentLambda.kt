package app.ui

/**
 * The name ShortcutComposablesKt builds the merged class ScreenFunction under: its singletons
 * (kinds 17 and 18, the about-ally info icons; 19 and 20, the delete-shortcut dialog's title and
 * text) and ShortcutDeleteBackground's restart (the one-Int constructor, kind 22).
 */
typealias ScreenContentLambda = ScreenFunction
