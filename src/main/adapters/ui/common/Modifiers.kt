// androidx.compose.ui.platform.TestTagKt.testTag: tagged(modifier, tag) = modifier.testTag(tag)
package ui.common

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Exposes testTag to Java as a static call that returns the tagged modifier.
 */
object Modifiers {
    @JvmStatic fun tagged(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
