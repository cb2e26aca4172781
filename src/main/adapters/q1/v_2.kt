// androidx.compose.foundation.layout.ColumnScope (the scope of a Column or Card content lambda)
package q1

typealias v_2 = androidx.compose.foundation.layout.ColumnScope
