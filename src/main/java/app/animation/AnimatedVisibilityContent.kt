/*
 * Re-invokes AnimatedVisibilityImpl with the values captured at construction and the composer
 * supplied by Compose, so it can serve as a block taking a composer and an int.
 */
package app.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Restart lambda that calls AnimatedVisibilityImpl again with the captured arguments.
class AnimatedVisibilityContent(
    val scope: Transition<Any?>,
    val onChange: Function1<Any?, Boolean>,
    val state: Modifier,
    val stateHolder: ShortcutsApi,
    val options: AnimatedVisibilityOptions,
    val content: Function2<Any?, Any?, Boolean>,
    val animation: b3.f_2,
    val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is not used; the stored flags, with bit 0 set, are passed
        // through updateChangedFlags instead.
        AnimatedVisibilityImpl(
            scope,
            onChange,
            state,
            stateHolder,
            options,
            content,
            animation,
            composer,
            updateChangedFlags(flags or 1),
        )
    }
}
