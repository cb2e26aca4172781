package app.internal

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint

import com.google.firebase.storage.s_2

import colors.ColorAlpha
import drawing.FillStyle
import drawing.PaintStyle
import drawing.StrokeStyle
import geometry.SizeValue
import graphics.ColorConversions
import graphics.ColorValue
import graphics.PaintBrush
import graphics.ShaderPaintBrush
import graphics.SolidPaintBrush
import graphics.TextShadow
import runtime.StateFactory
import runtime.ValueState
import textstyle.Decoration

import kotlin.NoWhenBranchMatchedException
import t2.S
import t2.P
import geometry.valuesEqual
import geometry.packed

/**
 * A TextPaint that keeps the last applied brush, color, shadow, decoration and draw style. Each
 * setter skips the paint call when its value has not changed.
 */
class StyledTextPaint(
    flags: Int,
) : TextPaint(flags) {
    /**
     * Lazily created paint wrapper that is set up to render the same as this TextPaint.
     */
    @JvmField
    var paintHolder: s_2? = null

    /**
     * A copy of the last text decoration that was set on this [TextPaint].
     */
    @JvmField
    var textColor: Decoration? = null

    /**
     * The last value passed to [applyColorValue].
     */
    @JvmField
    var colorValue: Int = 0

    /**
     * A copy of the last shadow that was set on this [TextPaint].
     */
    @JvmField
    var shadow: TextShadow? = null

    /**
     * A copy of the most recent solid color that was set on this [TextPaint].
     */
    @JvmField
    var solidColor: ColorValue? = null

    /**
     * A copy of the most recently assigned shader brush, allows for reuse of existing shaders.
     */
    @JvmField
    var brush: PaintBrush? = null

    /**
     * The shader created from the brush, reused when the same brush is reapplied with the same size.
     */
    @JvmField
    var shaderState: ValueState? = null

    /**
     * The size of the shader which is created.
     */
    @JvmField
    var shaderSize: SizeValue? = null

    /**
     * A copy of the last drawStyle that was set on this [Paint].
     */
    @JvmField
    var drawStyle: PaintStyle? = null

    /**
     * Returns the [s_2] for this TextPaint, creating it on first use.
     */
    fun getPaintHolder(): s_2 {
        // Created on first use and then reused for the life of this paint.
        val holder = paintHolder ?: s_2(this).also { paintHolder = it }
        return holder
    }

    fun applyColorValue(value: Int) {
        if (value != colorValue) {
            getPaintHolder().K(value)
            colorValue = value
        }
    }

    /**
     * A null brush clears every piece of shader state. A solid brush becomes a solid color with
     * alpha applied. Any other non-shader brush throws.
     */
    fun applyBrush(brush2: PaintBrush?, size: Long, alpha: Float) {
        if (brush2 == null) {
            shaderState = null
            brush = null
            shaderSize = null

            setShader(null)
            return
        }

        if (brush2 is SolidPaintBrush) {
            applySolidColor(ColorAlpha.modulate(alpha, brush2.value))
            return
        }
        if (brush2 !is ShaderPaintBrush) {
            throw NoWhenBranchMatchedException()
        }

        // Only rebuild the shader when the brush or its size changed.
        val currentSize = shaderSize
        if (!(brush == brush2 && currentSize != null && SizeValue.valuesEqual(currentSize.packed, size))) {
            // A size equal to this sentinel does not rebuild the shader, so the previous shader
            // state is kept.
            if (size != 9205357640488583168L) {
                brush = brush2
                shaderSize = SizeValue(size)
                // The shader is computed through derived state, so it is only recomputed when what
                // it reads changes.
                shaderState = StateFactory.derived(ThunkFunction(brush2, size))
            }
        }
        val holder = getPaintHolder()
        val state = shaderState
        holder.P(if (state != null) state.value as Shader? else null)
        // Cleared so that a later applySolidColor with the same color is not skipped as unchanged.
        solidColor = null
        PaintAlpha.applyAlpha(this, alpha)
    }

    fun applySolidColor(c: Long) {
        val current = solidColor
        // A color equal to 16L is ignored and leaves the paint as it is.
        if ((current == null || !ColorValue.valuesEqual(current.value, c)) &&
            c != 16L) {
            solidColor = ColorValue(c)
            setColor(ColorConversions.toArgb(c))
            // A paint with a shader ignores its color apart from alpha. The shader is dropped so
            // the solid color shows.
            shaderState = null
            brush = null
            shaderSize = null
            setShader(null)
        }
    }

    fun applyDrawStyle(style: PaintStyle?) {
        if (style == null || drawStyle == style) {
            return
        }

        drawStyle = style

        // Fill only switches the paint style. The stroke settings below apply to StrokeStyle only.
        if (style == FillStyle.INSTANCE) {
            setStyle(Paint.Style.FILL)
            return
        }
        if (style !is StrokeStyle) {
            throw NoWhenBranchMatchedException()
        }
        getPaintHolder().T(1)
        val holder = getPaintHolder()
        holder.S(style.width)
        val strokeHolder = getPaintHolder()
        (strokeHolder.c as Paint).strokeMiter = style.miter
        getPaintHolder().R(style.join)
        getPaintHolder().Q(style.cap)
        getPaintHolder().O(style.pathEffect)
    }

    fun applyShadow(shadow: TextShadow?) {
        if (shadow != null && this.shadow != shadow) {
            this.shadow = shadow

            if (shadow == TextShadow.NONE) {
                clearShadowLayer()
            } else {
                val blurRadius = shadow.blurRadius
                // The offset packs x in the high 32 bits and y in the low 32 bits.
                setShadowLayer(
                    if (blurRadius == 0f) Float.MIN_VALUE else blurRadius,
                    Float.fromBits((shadow.offset shr 32).toInt()),
                    Float.fromBits((shadow.offset and 0xffffffffL).toInt()),
                    ColorConversions.toArgb(shadow.color)
                )
            }
        }
    }

    fun applyTextDecoration(textDecoration: Decoration?) {
        if (textDecoration != null && textColor != textDecoration) {
            this.textColor = textDecoration
            // Bit 1 means underline and bit 2 means strike-through. For example, a mask of 3 sets
            // both.
            isUnderlineText = textDecoration.mask or 1 == textDecoration.mask
            isStrikeThruText = textDecoration.mask or 2 == textDecoration.mask
        }
    }
}
