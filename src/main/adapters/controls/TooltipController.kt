// androidx.compose.material3.TooltipState
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package controls

/**
 * Names Material3's experimental TooltipState under a shorter alias in this package.
 */
typealias TooltipController = androidx.compose.material3.TooltipState
