// androidx.compose.material3.ColorScheme under a readable name (colors as the p2 letter extensions, see p2/k0_2.kt)
package material

typealias ColorPalette = androidx.compose.material3.ColorScheme
