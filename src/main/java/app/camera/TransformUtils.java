/*
 * Matrix and size helpers for mapping one rectangle onto another through a shared normalized
 * square, with rotation and mirroring. buildTransform composes source to NORMALIZED_RECT, then
 * rotation and optional mirror, then NORMALIZED_RECT to target. getRotationDegrees and isMirrored
 * read those effects back from a matrix. rotateSize and isSwapped swap width and height for
 * quarter turns. NORMALIZED_RECT is set once in the static block.
 */
package app.camera;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import strings.StringUtils;
import androidx.core.util.Preconditions;

public abstract class TransformUtils {

    public static final RectF NORMALIZED_RECT;

    /**
     * Rotation and mirroring happen inside the square from -1 to 1, which is centred on the
     * origin, so they turn and flip about the centre, and the source centre lands on the target
     * centre.
     */
    public static Matrix buildTransform(RectF source, RectF target, int rotationDegrees, boolean mirroring) {
        Matrix transform = new Matrix();
        Matrix.ScaleToFit scale = Matrix.ScaleToFit.FILL;
        transform.setRectToRect(source, NORMALIZED_RECT, scale);
        transform.postRotate((float) rotationDegrees);
        if (mirroring) {
            transform.postScale(-1.0F, 1.0F);
        }
        Matrix normalizedToTarget = new Matrix();
        normalizedToTarget.setRectToRect(NORMALIZED_RECT, target, scale);
        transform.postConcat(normalizedToTarget);
        return transform;
    }

    public static int getRotationDegrees(Matrix transform) {
        float[] matrix = new float[9];
        transform.getValues(matrix);
        float scaleX = matrix[0];
        float skewY = matrix[3];
        // For a rotation with positive scale, the cosine and sine times scale sit at indices 0 and
        // 3, so atan2 recovers the angle whatever the scale.
        double angle = Math.atan2((double) skewY, (double) scaleX);
        int degrees = (int) Math.round(Math.toDegrees(angle));
        return normalizeDegrees(degrees);
    }

    public static int normalizeDegrees(int degrees) {
        // Java's % keeps the sign, so -90 gives (-90 + 360) % 360 = 270, and 450 gives 90.
        return (degrees % 360 + 360) % 360;
    }

    public static boolean isSwapped(int rotationDegrees) {
        if (rotationDegrees != 90 && rotationDegrees != 270) {
            if (rotationDegrees == 0 || rotationDegrees == 180) {
                return false;
            }
            // Only the four quarter turns are accepted, so 45 throws.
            throw new IllegalArgumentException(StringUtils.concat(rotationDegrees, "Invalid rotation degrees: "));
        }
        return true;
    }

    public static boolean isAspectCompatible(Size aspect1, boolean strict, Size aspect2) {
        float width1 = aspect1.getWidth();
        float height1 = aspect1.getHeight();
        float ratioMax;
        float ratioMin;
        if (strict) {
            float ratio = width1 / height1;
            ratioMax = ratio;
            ratioMin = ratio;
        } else {
            // Loose matching widens the ratio by one pixel each way: 640x480 gives 641/479 ≈ 1.338
            // and 639/481 ≈ 1.328. aspect2 is always widened, and the result is whether the two
            // ranges overlap.
            float ratio = (width1 + 1.0F) / (height1 - 1.0F);
            ratioMax = ratio;
            ratioMin = (width1 - 1.0F) / (height1 + 1.0F);
        }
        float width2 = aspect2.getWidth();
        float height2 = aspect2.getHeight();
        float ratioMax2 = (width2 + 1.0F) / (height2 - 1.0F);
        float ratioMin2 = (width2 - 1.0F) / (height2 + 1.0F);
        return ratioMax >= ratioMin2 && ratioMax2 >= ratioMin;
    }

    // Maps the unit vectors (0, 1) and (1, 0) and checks the sign of the angle between them.
    public static boolean isMirrored(Matrix matrix) {
        float[] unitVector = new float[]{0.0F, 1.0F, 1.0F, 0.0F};
        matrix.mapVectors(unitVector);
        float x1 = unitVector[0];
        float y1 = unitVector[1];
        float x2 = unitVector[2];
        float y2 = unitVector[3];
        double length = Math.sqrt(y1 * y1 + x1 * x1) * Math.sqrt(y2 * y2 + x2 * x2);
        // The sign of the cross product gives orientation. Identity maps to (0,1),(1,0), giving
        // -1, which is not mirrored. A flip of x gives (0,1),(-1,0), giving +1, which is mirrored.
        return (float) Math.toDegrees(Math.atan2((x1 * y2 - y1 * x2) / length, (y1 * y2 + x1 * x2) / length)) > 0.0F;
    }

    public static Size sizeOf(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public static RectF toRectF(Size size) {
        return new RectF(0.0F, 0.0F, (float) size.getWidth(), (float) size.getHeight());
    }

    public static Size rotateSize(Size size, int rotationDegrees) {
        boolean validRotation = rotationDegrees % 90 == 0;
        StringBuilder sb = new StringBuilder();
        sb.append("Invalid rotation degrees: ");
        sb.append(rotationDegrees);
        // Negative multiples such as -90 pass here and normalize to 270 before isSwapped.
        Preconditions.checkArgument(validRotation, sb.toString());
        return isSwapped(normalizeDegrees(rotationDegrees))
                ? new Size(size.getHeight(), size.getWidth())
                : size;
    }

    static {
        NORMALIZED_RECT = new RectF(-1.0F, -1.0F, 1.0F, 1.0F);
    }
}
