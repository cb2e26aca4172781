// androidx.compose.foundation.layout.RowScope (the scope of a Row or Button content lambda)
package q1

typealias f1_2 = androidx.compose.foundation.layout.RowScope
