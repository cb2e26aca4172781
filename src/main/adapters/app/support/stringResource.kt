// androidx.compose.ui.res.StringResources_androidKt.stringResource, called with the composer (through a Java class)
package app.support

import androidx.compose.runtime.Composer

fun stringResource(id: Int, composer: Composer): String = resources.ComposeUtils.stringResource(id, composer)
