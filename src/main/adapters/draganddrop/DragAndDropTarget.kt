// androidx.compose.ui.draganddrop.DragAndDropTarget
package draganddrop

/**
 * Alias for Compose's drag-and-drop target, unchanged.
 */
typealias DragAndDropTarget = androidx.compose.ui.draganddrop.DragAndDropTarget
