// androidx.compose.foundation.layout.RowMeasurePolicy (internal), seen through its public interface MeasurePolicy
package q1

typealias e1_2 = androidx.compose.ui.layout.MeasurePolicy
