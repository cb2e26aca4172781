package ik

/**
 * The shortcut editor's top bar (EditShortcutScaffold: canSave, isLoading, onSave and the no-op
 * second action) under the name its line uses: the editing screens' TopBarConfig, which the
 * start-screen buttons and the ally editor build with the same four values.
 */
typealias TopBarActions = app.topbar.TopBarConfig
