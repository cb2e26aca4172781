// androidx.compose.material3.ColorScheme.onSurfaceVariant under a readable name, as a packed colour (the Long the
// decompiled text and icon calls take): the muted content role, which material3 gives a text field's placeholder and
// leading icon
package app.material

import androidx.compose.material3.ColorScheme

/** ColorScheme.onSurfaceVariant, packed. */
val ColorScheme.mutedContent: Long get() = onSurfaceVariant.value.toLong()
