/*
 * Holds two disposable-effect bodies over a shared renderer state. One turns mirroring off when
 * the effect starts; the other releases the renderer when the effect is disposed.
 */
package app.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class VideoRendererDisposableEffect(
    private val videoRenderer: MutableState<VideoRenderer?>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        videoRenderer.value?.disableMirror()
        return p1.onDispose { }
    }

}

class VideoRendererReleaseEffect(
    private val videoRenderer: MutableState<VideoRenderer?>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        return p1.onDispose {
            // The state is read at dispose time, so the renderer current then is released, not the
            // one present at setup.
            videoRenderer.value?.release()
        }
    }
}
