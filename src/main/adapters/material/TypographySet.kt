// androidx.compose.material3.Typography under a readable name (text styles as the p2 letter extensions, see p2/f7_2.kt)
package material

typealias TypographySet = androidx.compose.material3.Typography
