// androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy (Box's measure policy) under a readable name
package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class DensityScope {
    private DensityScope() {}

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Returns the Box measure policy for the alignment, with cached policies for common
        // default alignments. propagateMinConstraints passes the Box's minimum size on to its
        // children.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
