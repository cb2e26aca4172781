// androidx.compose.ui.semantics.SemanticsPropertyReceiver
package p4

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Alias for the receiver of semantics blocks; the extension a below writes one key-value pair into
 * it.
 */
typealias b0_2 = SemanticsPropertyReceiver

/** set(key, value) */
fun <T> SemanticsPropertyReceiver.a(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
