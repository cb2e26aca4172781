// androidx.compose.foundation.shape.RoundedCornerShape (constructed from four CornerSize values)
package w1

typealias d_2 = androidx.compose.foundation.shape.RoundedCornerShape
