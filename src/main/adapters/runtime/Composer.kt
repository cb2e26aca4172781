// androidx.compose.runtime.Composer
package runtime

/**
 * Alias for the Compose runtime composer that composable code receives.
 */
typealias Composer = androidx.compose.runtime.Composer
