package app.ask.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotateRad

/**
 * ListeningPulse's draw block (the Canvas onDraw it remembers over the colour and its three
 * animated values; R8 merged it into the border lambdas' class i1.u_2 as kind 1). Written by
 * helper v6 from that call: a circle of [color] at the centre, its radius the pulsing [radius]
 * (5 to 140 while active) in dp, scaled by [scale] percent (100 idle, 50 active), drawn in the
 * canvas turned by [rotation] (radians, one turn a second). The shape is a reading: the call gives
 * the colour and the three values, not what is drawn with them.
 */
class ListeningPulseDraw(
    val color: Long,
    val scale: State<*>,
    val rotation: State<*>,
    val radius: State<*>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val percent = (scale.value as Number).toFloat() / 100f
        val radiusPx = with(scope) { (radius.value as Number).toFloat() * density } * percent
        scope.rotateRad((rotation.value as Number).toFloat()) {
            drawCircle(Color(color.toULong()), radiusPx)
        }
    }
}
