/*
 * Immutable pair of a Dp width and a brush, with value equality.
 */
package app.border;

import app.graphics.PaintBrush;
import app.unit.DpLength;

public final class BorderStroke {
    public final float width;
    public final PaintBrush brush;

    public BorderStroke(float f, PaintBrush brush) {
        this.width = f;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderStroke)) {
            return false;
        }
        BorderStroke borderStroke = (BorderStroke) obj;
        // Widths compare through DpLength.areEqual and brushes through equals; the brush must be
        // non-null, because equals and hashCode call its methods directly.
        if (!DpLength.areEqual(this.width, borderStroke.width) || !this.brush.equals(borderStroke.brush)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Float.hashCode(this.width);
        // Combines as 31 times the width hash plus the brush hash.
        return this.brush.hashCode() + (i * 31);
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + DpLength.format(this.width) + ", brush=" + this.brush + ')';
    }
}
