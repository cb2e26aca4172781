// androidx.compose.foundation.layout.ColumnScope (the receiver of a Column content lambda)
package app.ui.modifier

typealias ColumnReceiver = androidx.compose.foundation.layout.ColumnScope
