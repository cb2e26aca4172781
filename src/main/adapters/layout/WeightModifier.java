// androidx.compose.foundation.layout.LayoutWeightElement (RowScope/ColumnScope.weight), as q1.q0 under a readable name
package layout;

public final class WeightModifier extends q1.q0 {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
