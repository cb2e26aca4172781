// androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy under a readable name
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnPolicies {
    private ColumnPolicies() {}

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // Builds the same vertical measure policy as ColumnLayout.measurePolicy under another
        // name. The arrangement spaces the children, the alignment places each one horizontally,
        // and the composer and changed bits pass through unchanged.
        return q1.s_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
