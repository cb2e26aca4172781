// androidx.compose.material3.SheetState
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.material

/**
 * Alias for the state of a Material 3 bottom sheet.
 */
typealias SheetHolderState = androidx.compose.material3.SheetState
