// androidx.compose.ui.layout.MeasureScope (isLookahead() = isLookingAhead)
package layout

import androidx.compose.ui.layout.MeasureScope

typealias MeasureContext = MeasureScope

/**
 * Returns the scope's isLookingAhead flag, which is set while measuring in a lookahead pass.
 */
fun MeasureScope.isLookahead(): Boolean = isLookingAhead
