// androidx.compose.foundation.layout.RowKt.rowMeasurePolicy under a readable name (three spellings in the callers)
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Gathers three names for one call that builds a row's measure policy, so callers can use
 * whichever spelling they were written with; each method passes its four arguments through
 * unchanged.
 */
public final class RowPolicies {
    /**
     * Holds only static methods, so nothing outside the class can create one.
     */
    private RowPolicies() {}

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        // changed carries the caller's composition change flags and goes on exactly as given.
        return q1.d1_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static MeasurePolicy measurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        // Same call as rowMeasurePolicy under another name.
        return q1.d1_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        // Same call again, for callers that use the name a.
        return q1.d1_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
