// androidx.compose.ui.Modifier (as a value: the companion, the empty modifier)
package modifier

typealias EmptyModifier = androidx.compose.ui.Modifier
