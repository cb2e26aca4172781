// androidx.compose.ui.res.StringResources_androidKt.stringResource
package app.ui.compose

import androidx.compose.runtime.Composable

object ComposeUtils {
    /**
     * Only callable inside a composition, which supplies the resources that the string is read
     * from.
     */
    @Composable
    fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)
}
