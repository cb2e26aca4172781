// androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (inferred: the arrangement a column-like screen takes,
// and not Arrangement.Vertical, which is q1.d_2)
package q1

typealias g_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
