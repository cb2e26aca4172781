package app.util2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/*
 * The two parts CaptureControls lays over the capture screen's video (R8 had merged them into the
 * static helper class ha.w_2 as a and b). Read from the one call each: the frame fills the video
 * (fillMaxSize) and takes five floats, all left at their defaults there (the decompiled call shows
 * the zeros of a $default call); the button sits bottom centre, 16 dp from the edge, and runs the
 * manual capture. What the five floats are is a reading (a viewfinder's insets, corner and stroke).
 */

/**
 * Marks the area the capture takes: four white corner brackets, [horizontalInset] and
 * [verticalInset] (dp) inside the edges, each arm [cornerLength] dp long and [strokeWidth] dp
 * thick, drawn at [alpha].
 */
@Composable
fun CaptureFrameOverlay(
    modifier: Modifier,
    horizontalInset: Float = 24f,
    verticalInset: Float = 48f,
    cornerLength: Float = 32f,
    strokeWidth: Float = 4f,
    alpha: Float = 0.9f,
) {
    Canvas(modifier) {
        val left = horizontalInset.dp.toPx()
        val top = verticalInset.dp.toPx()
        val right = size.width - left
        val bottom = size.height - top
        if (right <= left || bottom <= top) return@Canvas
        val arm = cornerLength.dp.toPx()
        val stroke = strokeWidth.dp.toPx()
        val color = Color.White.copy(alpha = alpha)
        fun corner(x: Float, y: Float, dx: Float, dy: Float) {
            drawLine(color, Offset(x, y), Offset(x + dx * arm, y), stroke, StrokeCap.Round)
            drawLine(color, Offset(x, y), Offset(x, y + dy * arm), stroke, StrokeCap.Round)
        }
        corner(left, top, 1f, 1f)
        corner(right, top, -1f, 1f)
        corner(left, bottom, 1f, -1f)
        corner(right, bottom, -1f, -1f)
    }
}

/**
 * The round shutter button: [onClick] takes the picture. While [isCapturing] it shows a progress
 * ring and ignores clicks.
 */
@Composable
fun CaptureButton(modifier: Modifier, onClick: () -> Unit, isCapturing: Boolean) {
    Box(
        modifier = modifier
            .size(72.dp)
            .border(4.dp, Color.White, CircleShape)
            .padding(6.dp)
            .clip(CircleShape)
            .background(Color.White)
            .clickable(enabled = !isCapturing, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (isCapturing) {
            CircularProgressIndicator(modifier = Modifier.size(32.dp), color = Color.Black, strokeWidth = 3.dp)
        } else {
            Icon(Icons.Filled.PhotoCamera, contentDescription = null, tint = Color.Black)
        }
    }
}
