// androidx.compose.material3.SheetState
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package p2

/**
 * Alias for the state object of a Material 3 modal bottom sheet.
 */
typealias w4_2 = androidx.compose.material3.SheetState
