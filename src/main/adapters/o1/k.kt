// androidx.compose.foundation.interaction.MutableInteractionSource (a = emit, b = tryEmit)
package o1

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

typealias k = MutableInteractionSource

/**
 * Suspends until the interaction has been delivered to this source's collectors.
 */
suspend fun MutableInteractionSource.a(interaction: Interaction) = emit(interaction)

/**
 * Returns false when the interaction could not be delivered without suspending.
 */
fun MutableInteractionSource.b(interaction: Interaction): Boolean = tryEmit(interaction)
