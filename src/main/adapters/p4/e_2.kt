// androidx.compose.ui.semantics.CollectionItemInfo; R8 kept only rowIndex: (rowIndex, rowSpan 1, columnIndex 0, columnSpan 1)
package p4

import androidx.compose.ui.semantics.CollectionItemInfo

typealias e_2 = CollectionItemInfo

fun e_2(rowIndex: Int): CollectionItemInfo = CollectionItemInfo(rowIndex, 1, 0, 1)
