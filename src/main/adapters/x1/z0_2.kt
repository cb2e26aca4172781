// androidx.compose.foundation.text.KeyboardOptions
package x1

/**
 * Gives package x1 code a short name for Compose's keyboard options.
 */
typealias z0_2 = androidx.compose.foundation.text.KeyboardOptions
