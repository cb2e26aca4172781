/*
 * Draws an ally-list layout again when the runtime asks. conversationId 0 calls
 * OnboardingComposables.allyColumn, while 1 and every other value call allyPairRows. Each branch
 * passes the stored list, selected ally, modifier, image loader and selection handler. Before each
 * call, changedFlags has its lowest bit set and goes through updateChangedFlags. The incoming
 * Integer is only cast and unboxed, never used.
 */
package ally.ui;

import com.cysarex.assistant.db.user_db.AllyUiModel;

import app.audio.CoilImageLoader;

import base.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class AllyScreenComposable implements Function2 {
    /**
     * Branch selector, taken from the constructor's last argument.
     */
    public final int conversationId;
    public final List conversations;
    public final Function1 onConverse;
    public final Modifier onResume;
    public final CoilImageLoader onStartup;
    public final AllyUiModel state;
    /**
     * Flags from the first call; for example, 6 becomes 7 once ORed with 1.
     */
    public final int changedFlags;

    public AllyScreenComposable(List list, AllyUiModel allyUiModel, Modifier modifier, CoilImageLoader coilImageLoader, Function1 chatInvokable1, int i, int i2) {
        this.conversationId = i2;
        this.conversations = list;
        this.state = allyUiModel;
        this.onResume = modifier;
        this.onStartup = coilImageLoader;
        this.onConverse = chatInvokable1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.conversationId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                List list = this.conversations;
                OnboardingComposables.allyColumn(list, this.state, this.onResume, this.onStartup, this.onConverse, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                List list2 = this.conversations;
                OnboardingComposables.allyPairRows(list2, this.state, this.onResume, this.onStartup, this.onConverse, composer2, flags2);
                return Unit.INSTANCE;
            // The default branch repeats case 1, so any selector other than 0 draws paired rows.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags3 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                List list3 = this.conversations;
                OnboardingComposables.allyPairRows(list3, this.state, this.onResume, this.onStartup, this.onConverse, composer3, flags3);
                return Unit.INSTANCE;
        }
    }
}
