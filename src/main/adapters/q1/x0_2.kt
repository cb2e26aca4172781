// androidx.compose.foundation.layout.PaddingValues
package q1

/**
 * Plain alias: x0_2 and PaddingValues are the same type, interchangeable everywhere.
 */
typealias x0_2 = androidx.compose.foundation.layout.PaddingValues
