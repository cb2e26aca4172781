package app.animation

import graphics.LayerScope
import graphics.TransformOrigin
import kotlin.jvm.internal.Lambda
import runtime.State
import graphics.packedValue
import graphics.setTransformOrigin
import o3.setAlpha
import o3.setScaleX
import o3.setScaleY

/*
 * Built here: kind 1 (AnimatedVisibility's graphicsLayer block: alpha, scale and transform origin),
 * the else branch here. The other kinds are Compose and library internals that can't be built and
 * stand in DispatchLambdaLibraryKinds.kt, which stays out of the build (README). No app file
 * constructs this class.
 */
/**
 * One-argument callbacks sharing one class; [kind] selects the behaviour
 * and [first], [second] and [third] hold the captured values.
 */
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            else -> {
                val scope = arg as LayerScope
                // A missing state falls back to 1 for alpha and scale, and to the center for the
                // origin; one scale drives both axes.
                val scale = second as State<*>?
                val alpha = first as State<*>?
                scope.setAlpha(if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
                scope.setScaleX(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                scope.setScaleY(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                val origin = third as State<*>?
                scope.setTransformOrigin(
                    if (origin != null) (origin.value as TransformOrigin).packedValue else TransformOrigin.Center.packedValue
                )
                return Unit
            }
        }
    }
}
