/*
 * Composable callback that renders one voice-list row. It captures the voice, its success and
 * error callbacks, the autoplay flag, its position, the item count and the flag bits. When Compose
 * calls it with a Composer, it forwards everything to VoiceListKt.VoiceListItem.
 */
package app.ui;

import com.cysarex.assistant.onboarding.api.VoiceListResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import t2.s_2;


/**
 * The Integer second argument is unboxed and ignored; only the Composer is used.
 */
public final class VoiceSelectAction implements Function2 {
    public final boolean autoPlay;

    public final int count;

    public final int flags;

    public final Function1 onError;

    public final Function1 onSuccess;

    public final int position;

    public final VoiceListResponse.Voice voice;

    public VoiceSelectAction(VoiceListResponse.Voice voice, Function1 onSuccess, Function1 onError, boolean autoPlay, int position, int count, int flags) {
        this.voice = voice;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.autoPlay = autoPlay;
        this.position = position;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Sets the lowest bit of the stored flags before passing them through s_2.D. For example,
        // flags 6 become 7, and flags that are already odd stay the same.
        VoiceListKt.VoiceListItem(this.voice, this.onSuccess, this.onError, this.autoPlay, this.position, this.count, composer, s_2.D(this.flags | 1));
        return Unit.INSTANCE;
    }
}
