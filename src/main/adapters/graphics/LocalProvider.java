// androidx.compose.ui.graphics.RectangleShapeKt.RectangleShape
package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Holds Compose's RectangleShape under two names. Both fields are read from getRectangleShape when
 * the class loads.
 */
public final class LocalProvider {
    private LocalProvider() {}

    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
    public static final Shape defaultShape = RectangleShapeKt.getRectangleShape();
}
