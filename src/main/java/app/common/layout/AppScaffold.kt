package app.common.layout

import androidx.compose.runtime.Composer

/**
 * ui.components.LoadingContainer(useScaffold, topBar, bottomBar, isLoading, loadingText, content) in
 * its compiled form, under the name the decompiled ally screens call with the composer and flags
 * they computed; handed on through Java (ui.components.Components), since a Kotlin line can't pass
 * them to a composable. Arguments flagged in [defaults] take LoadingContainer's defaults, so their
 * nulls here are never read.
 */
fun AppScaffold(
    useScaffold: Boolean,
    topBar: Function2<Composer, Int, Any?>?,
    bottomBar: Function2<Composer, Int, Any?>?,
    isLoading: Boolean,
    loadingText: String?,
    content: Function2<Composer, Int, Any?>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    ui.components.Components.LoadingContainer(
        useScaffold, topBar, bottomBar, isLoading, loadingText, content, composer, changed, defaults,
    )
}
