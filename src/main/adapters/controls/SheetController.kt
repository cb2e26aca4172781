// androidx.compose.material3.SheetState
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package controls

/**
 * Names Material3's experimental SheetState under a shorter alias in this package.
 */
typealias SheetController = androidx.compose.material3.SheetState
