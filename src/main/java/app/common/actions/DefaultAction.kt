package app.common.actions

/**
 * The editing screens' top-bar second action (TopBarConfig.onSecondaryAction), built once with no
 * captures: classId 24 of the merged supplier app.compose.LazyValueFactory, which returns Unit and
 * does nothing else, as the shortcut editor passes it in the same slot.
 */
typealias DefaultAction = app.compose.LazyValueFactory
