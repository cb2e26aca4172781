/*
 * No-argument callback bound to one voice and one Function1. Depending on the variant, it hands
 * the callback either the voice's preview URL or the voice itself, and returns either Boolean.TRUE
 * or Unit.
 */
package app.ui;

import com.cysarex.assistant.onboarding.api.VoiceListResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PreviewCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final VoiceListResponse.Voice voice;

    public PreviewCallback(Function1 callback, VoiceListResponse.Voice voice, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.voice = voice;
    }

    @Override
    public final Object invoke() {
        // The variant decides whether the preview URL or the voice is passed on, and what is returned.
        switch (this.variant) {
            // A null preview URL becomes an empty string, so the callback never receives null
            // here.
            case 0: {
                String previewUrl = this.voice.getPreviewUrl();
                this.callback.invoke(previewUrl == null ? "" : previewUrl);
                return Boolean.TRUE;
            }
            // Passes the whole voice object rather than its URL.
            case 1:
                this.callback.invoke(this.voice);
                return Unit.INSTANCE;
            // Same URL handling as variant 0, but it returns Unit instead of TRUE.
            case 2: {
                String previewUrl = this.voice.getPreviewUrl();
                this.callback.invoke(previewUrl == null ? "" : previewUrl);
                return Unit.INSTANCE;
            }
            // Covers variant 3 and any other value: the voice is passed on and TRUE is returned.
            default:
                this.callback.invoke(this.voice);
                return Boolean.TRUE;
        }
    }
}
