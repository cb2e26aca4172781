// androidx.compose.ui.Modifier
package h3

/**
 * Names the Compose Modifier; t0 chains another modifier after this one through then.
 */
typealias r_2 = androidx.compose.ui.Modifier

/** Modifier.then(other) */
fun androidx.compose.ui.Modifier.t0(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)
