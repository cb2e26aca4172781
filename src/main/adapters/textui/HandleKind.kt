@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// androidx.compose.foundation.text.Handle (internal enum: Cursor, SelectionStart, SelectionEnd)
package textui

typealias HandleKind = androidx.compose.foundation.text.Handle
