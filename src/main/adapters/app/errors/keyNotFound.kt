// androidx.savedstate.SavedStateReaderKt.keyOrValueNotFoundError (@PublishedApi internal; NavController.restoreState's reads)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.errors

/**
 * Always throws, and the Nothing return lets callers use it where a value is expected.
 */
fun keyNotFound(key: String): Nothing = androidx.savedstate.keyOrValueNotFoundError(key)
