// androidx.compose.foundation.layout.LayoutWeightElement (RowScope/ColumnScope.weight), as q1.q0 under a readable name
package layout;

public final class WeightElement extends q1.q0 {
    public WeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
