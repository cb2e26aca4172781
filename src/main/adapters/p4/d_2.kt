// androidx.compose.ui.semantics.CollectionInfo(rowCount, columnCount)
package p4

/**
 * Alias for the collection-size semantics value, built from row and column counts.
 */
typealias d_2 = androidx.compose.ui.semantics.CollectionInfo
