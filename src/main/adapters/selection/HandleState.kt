@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// androidx.compose.foundation.text.HandleState (internal enum: None, Selection, Cursor)
package selection

typealias HandleState = androidx.compose.foundation.text.HandleState
