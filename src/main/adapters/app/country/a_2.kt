// androidx.compose.ui.platform.TestTagKt (d = Modifier.testTag(tag))
package app.country

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Static d lets Java callers tag a modifier so UI tests can find it.
 */
object a_2 {
    @JvmStatic
    fun d(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
