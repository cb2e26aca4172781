// androidx.compose.foundation.layout.ColumnMeasurePolicy (internal), seen through its public interface MeasurePolicy
package q1

typealias u_2 = androidx.compose.ui.layout.MeasurePolicy
