// androidx.compose.foundation.layout.ColumnKt (rememberBoxMeasurePolicy = columnMeasurePolicy, a composable Kotlin can't call with $composer)
package app.ui.modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Policies {
    private Policies() {}

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static MeasurePolicy rememberBoxMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                                                         Composer composer, int changed) {
        // Returns Compose's Column measure policy for these two settings, so children are stacked
        // vertically. For example, Arrangement.Top with Alignment.Start places each child directly
        // below the previous one, aligned at the start edge. The composer and changed go straight
        // through, so Compose can track the policy across recompositions.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
