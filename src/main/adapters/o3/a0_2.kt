// androidx.compose.ui.graphics.ColorKt merged with RectangleShapeKt, TransformOriginKt, ImageBitmapKt, CanvasKt, RectHelper_androidKt
// (colors and transform origins as packed Long)
package o3

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.IntRect

/**
 * Java-facing statics that pass colors as raw Long values. Each one takes or returns Color.value
 * reinterpreted as a signed Long, and rebuilds the Color with toULong, so the bits survive both
 * ways. d and c take a plain ARGB number instead: c(0xFFFF0000.toInt()) packs opaque red to
 * 0xFFFF000000000000, which is stored as a negative Long, and z turns that packed value back into
 * 0xFFFF0000.
 */
object a0_2 {
    /** RectangleShape */
    @JvmField val b: Shape = RectangleShape

    /** Color(Long) */
    @JvmStatic @JvmName("d") fun d(color: Long): Long = Color(color).value.toLong()

    /** Color(Int) */
    @JvmStatic @JvmName("c") fun c(color: Int): Long = Color(color).value.toLong()

    /** Color.toArgb() */
    @JvmStatic @JvmName("z") fun z(color: Long): Int = Color(color.toULong()).toArgb()

    /** Color.toArgb() for a caller that holds the Color itself */
    fun z(color: Color): Int = color.toArgb()

    /** lerp(start, stop, fraction) of two colors */
    @JvmStatic @JvmName("s") fun s(start: Long, stop: Long, fraction: Float): Long =
        lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    /** IntRect.toAndroidRect() */
    @JvmStatic fun x(rect: IntRect): android.graphics.Rect = rect.toAndroidRect()

    /** TransformOrigin(pivotFractionX, pivotFractionY), as its packed value */
    @JvmStatic fun h(pivotFractionX: Float, pivotFractionY: Float): Long =
        graphics.packedValueOf(TransformOrigin(pivotFractionX, pivotFractionY))

    /** ImageBitmap(width, height, config) */
    @JvmStatic fun f(width: Int, height: Int, config: Int): ImageBitmap = ImageBitmap(width, height, bitmapConfig(config))

    /** Canvas(image) */
    @JvmStatic fun a(image: ImageBitmap): Canvas = Canvas(image)

    /**
     * Maps a config's Int value back to the ImageBitmapConfig with that value. It compares against
     * each constant's own value rather than literal numbers, so f(w, h,
     * ImageBitmapConfig.Alpha8.value) always builds an Alpha8 bitmap. Any number matching none of
     * the five configs throws IllegalArgumentException before a bitmap is created.
     */
    private fun bitmapConfig(value: Int): ImageBitmapConfig = when (value) {
        ImageBitmapConfig.Argb8888.value -> ImageBitmapConfig.Argb8888
        ImageBitmapConfig.Alpha8.value -> ImageBitmapConfig.Alpha8
        ImageBitmapConfig.Rgb565.value -> ImageBitmapConfig.Rgb565
        ImageBitmapConfig.F16.value -> ImageBitmapConfig.F16
        ImageBitmapConfig.Gpu.value -> ImageBitmapConfig.Gpu
        else -> throw IllegalArgumentException("ImageBitmapConfig($value)")
    }
}
