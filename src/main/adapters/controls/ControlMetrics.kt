// androidx.compose.material3 OutlinedTextField.kt: the private OutlinedTextFieldInnerPadding (4.dp), the gap around the label cutout, as its Dp value
package controls

object ControlMetrics {
    @JvmField val gap: Float = 4f
}
