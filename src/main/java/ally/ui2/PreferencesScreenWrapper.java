/*
 * Holds the arguments of one AllySettingsKt.AllySettings call and replays it when invoked with a
 * Composer. The ally settings screen can then be composed again with the same context, account and
 * subscription flags, ally, handler Pair and callbacks.
 */
package ally.ui2;

import android.content.Context;

import com.cysarex.assistant.db.user_db.AllyUiModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class PreferencesScreenWrapper implements Function2 {
    public final Context context;
    public final boolean hasAccount;
    public final boolean isSubscribed;
    public final AllyUiModel ally;
    public final Pair allyHandler;
    public final Function0 onBack;
    public final Function1 onNavigate;
    public final Function0 onClick;
    /**
     * Changed flags from the call being replayed, reused on every replay.
     */
    public final int flags;

    public PreferencesScreenWrapper(Context context, boolean hasAccount, boolean isSubscribed, AllyUiModel ally, Pair allyHandler, Function0 onBack, Function1 onNavigate, Function0 onClick, int flags) {
        this.context = context;
        this.hasAccount = hasAccount;
        this.isSubscribed = isSubscribed;
        this.ally = ally;
        this.allyHandler = allyHandler;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The passed int is ignored. Bit 0 is set on the stored flags before
        // ComposerUtils.updateChangedFlags, so flags 0 becomes 1 and 6 becomes 7.
        AllySettingsKt.AllySettings(this.context, this.hasAccount, this.isSubscribed, this.ally, this.allyHandler, this.onBack, this.onNavigate, this.onClick, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
