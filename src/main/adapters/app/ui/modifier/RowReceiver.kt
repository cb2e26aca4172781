// androidx.compose.foundation.layout.RowScope (the receiver of a Row or Button content lambda)
package app.ui.modifier

typealias RowReceiver = androidx.compose.foundation.layout.RowScope
