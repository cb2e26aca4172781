// androidx.compose.material3.TextFieldColors
package p2

/**
 * Alias only; the same TextFieldColors class under a shorter name.
 */
typealias d6_2 = androidx.compose.material3.TextFieldColors
