// androidx.compose.material3.SheetValue
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package p2

/**
 * Alias for the values a bottom sheet's state moves between.
 */
typealias x4_2 = androidx.compose.material3.SheetValue
