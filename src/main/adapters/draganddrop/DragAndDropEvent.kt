// androidx.compose.ui.draganddrop.DragAndDropEvent
package draganddrop

/**
 * Alias for Compose's drag-and-drop event, unchanged.
 */
typealias DragAndDropEvent = androidx.compose.ui.draganddrop.DragAndDropEvent
