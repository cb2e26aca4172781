package design

import androidx.compose.material3.ColorScheme

/**
 * The app's text colours as packed colour values (the Long the text calls take), taken from the
 * Material 3 roles: content on the surface, muted content, links, labels of filled and outlined buttons.
 */
class AppColors(
    val contentText: Long,
    val mutedText: Long,
    val linkText: Long,
    val filledLabel: Long,
    val outlinedLabel: Long,
) {
    companion object {
        fun of(scheme: ColorScheme): AppColors = AppColors(
            contentText = scheme.onSurface.value.toLong(),
            mutedText = scheme.onSurfaceVariant.value.toLong(),
            linkText = scheme.primary.value.toLong(),
            filledLabel = scheme.onPrimary.value.toLong(),
            outlinedLabel = scheme.primary.value.toLong(),
        )
    }
}
