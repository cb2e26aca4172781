package app.common.scaffold

import androidx.compose.runtime.Composer
import app.topbar.TopBarConfig

/**
 * app.scaffold.ScreenScaffold(topBar, onClickBack, content) in its compiled form, under the name the
 * decompiled ally editor calls with the composer and flags it computed; handed on through Java
 * ([ScreenScaffoldCalls]), since a Kotlin line can't pass them to a composable.
 */
fun ScreenScaffold(
    topBar: TopBarConfig,
    onClickBack: Function0<Unit>,
    content: Function3<Any?, Composer, Int, Any?>,
    composer: Composer,
    changed: Int,
) {
    ScreenScaffoldCalls.ScreenScaffold(topBar, onClickBack, content, composer, changed)
}
