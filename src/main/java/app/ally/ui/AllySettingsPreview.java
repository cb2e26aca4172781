/*
 * Draws only the preview button: invoke passes the stored modifier, the playing, paused and
 * loading flags, and the two callbacks to GeneratePreviewButton in constructor order, with
 * t2.s_2.D(7) as the changed value.
 */
package app.ally.ui;

import fo.a0_2;

import kotlin.jvm.functions.Function0;

public final class AllySettingsPreview implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean isPreviewPlaying;
    public final boolean isPreviewPaused;
    public final boolean isPreviewLoading;
    public final Function0 onPreviewStop;
    public final Function0 onSaveChanges;

    /**
     * Each value is kept as given, so new flag values reach the button only through a new
     * instance.
     */
    public AllySettingsPreview(androidx.compose.ui.Modifier modifier, boolean isPlaying, boolean isPaused, boolean isLoading,
                                Function0 onStop, Function0 onSave, int flags) {
        this.modifier = modifier;
        this.isPreviewPlaying = isPlaying;
        this.isPreviewPaused = isPaused;
        this.isPreviewLoading = isLoading;
        this.onPreviewStop = onStop;
        this.onSaveChanges = onSave;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AllyScreensKt.GeneratePreviewButton(
                this.modifier,
                this.isPreviewPlaying,
                this.isPreviewPaused,
                this.isPreviewLoading,
                this.onPreviewStop,
                this.onSaveChanges,
                (androidx.compose.runtime.Composer) composer,
                t2.s_2.D(7)
        );
        // Returns the same fo.a0_2.a value after drawing.
        return a0_2.a;
    }
}
