package app.compose;

import androidx.lifecycle.LifecycleOwner;

import com.cysarex.assistant.db.user_db.AllyUiModel;

import kotlin.Unit;

import app.content.ContentLambda;

import app.controls.SwitchComponents;

import app.effects.LifecycleEffects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;

import app.pairing.PairingActions;

import app.theme.TypographyStyle;

import app.lists.ItemProvider;
import app.lists.ListItems;

import app.runtime.ComposerUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import app.sheets.ModalBottomSheetHelper;

/*
 * ComposableBlock's library kinds that can't be built: $r8$classId 0, the restart lambda of
 * lifecycle-runtime-compose's private LifecycleStartEffectImpl(lifecycleOwner, scope, effects)
 * (f$1 is its LifecycleStartStopEffectScope, LifecycleHolder here), and 12, the restart lambda of
 * foundation's private SkippableItem(itemProvider, key, index, reusableKey). No app file constructs
 * them, their libraries run their own copies, and no public call reaches the private functions. The
 * built kinds stand in ComposableBlock.java; this file stays out of the build (README).
 */
/**
 * Replays one of eighteen composable calls with three captured objects, chosen by $r8$classId. In
 * most branches f$4 holds the flags, but some branches pass it as a plain argument.
 */
public final class ComposableBlock implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ int f$4;

    /**
     * The first int is stored in f$4 and the second picks the branch. The objects fill f$0, f$1
     * and f$2 in order.
     */
    public ComposableBlock(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$4 = i;
    }

    /**
     * i goes to f$4 and i3 picks the branch. obj3 lands in f$2 even though it is passed after i.
     */
    public ComposableBlock(Object obj, Object obj2, int i, Object obj3, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$4 = i;
        this.f$2 = obj3;
    }

    @Override // app.functions.ChatInvokable2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                LifecycleOwner owner = (LifecycleOwner) this.f$0;
                LifecycleHolder lifecycleHolder = (LifecycleHolder) this.f$1;
                Function1 navigate = (Function1) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LifecycleEffects.BindViewModelNavigation(owner, lifecycleHolder, navigate, composer, ComposerUtils.updateChangedFlags(this.f$4 | 1));
                break;
            case 12:
                app.items.ItemScope builder = (app.items.ItemScope) this.f$0;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                // f$4 is passed as a data argument between f$1 and f$2, and the flags are fixed at
                // updateChangedFlags(1).
                ListItems.Item(builder, this.f$1, this.f$4, this.f$2, composer13, ComposerUtils.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
