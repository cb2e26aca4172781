/*
 * Index 2 collects input through BorderDrawer.collectInput, index 3 runs
 * BackgroundPainter.detectInput with a BorderDrawer.Callback built on the provider, and any other
 * index calls processInput directly; the given scope is not used.
 */
package app.coroutine2

import app.background.BackgroundPainter
import app.border.draw.BorderDrawer
import app.ui.pointer.PointerInput
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending call on [provider] for [source]; [switchIndex] selects which call is made.
 */
internal class ProviderBindJob(
    private val switchIndex: Int,
    private val source: PointerInput,
    private val provider: BorderDrawer,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (switchIndex) {
            2 -> BorderDrawer.collectInput(provider, source)
            3 -> BackgroundPainter.detectInput(source, null, BorderDrawer.Callback(provider, 0), 7)
            else -> provider.processInput(source)
        }
    }
}
