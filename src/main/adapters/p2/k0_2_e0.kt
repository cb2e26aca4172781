// androidx.compose.material3.ColorScheme.defaultListItemColorsCached under its R8 name e0
@file:JvmName("ColorSchemeListItemCache")
package p2

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ListItemColors

/**
 * Extension properties cannot hold state, so get and set both delegate to ListItemColorsCache,
 * passing this scheme.
 */
var ColorScheme.e0: ListItemColors?
    get() = ListItemColorsCache.get(this)
    set(value) = ListItemColorsCache.set(this, value)
