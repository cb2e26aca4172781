// androidx.compose.ui.text.TextRange.equals (TextRange.equals-impl0 on the packed values)
package app.textrange

import androidx.compose.ui.text.TextRange

fun rangesEqual(first: TextRange, second: TextRange): Boolean = first == second

fun rangesEqual(first: Long, second: Long): Boolean = first == second
