package app.compose;


import com.cysarex.assistant.db.user_db.AllyUiModel;

import kotlin.Unit;




import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;



import kotlin.jvm.functions.Function0;




import app.runtime.ComposerUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.internal.ComposableLambda;


/*
 * Built here: the kinds other than $r8$classId 0 and 12, with the library kinds 1 (the restart
 * lambda of ComposableLambdaImpl's two-argument invoke, called through the public ComposableLambda
 * interface) and 4 and 13 (the restart lambdas of SaveableStateProvider(key, content) of
 * runtime-saveable's and foundation's state holders, called through the public SaveableStateHolder
 * interface). Kinds 0 (lifecycle-runtime-compose's private LifecycleStartEffectImpl) and 12
 * (foundation's private SkippableItem(itemProvider, key, index, reusableKey)), library restart
 * lambdas that no public call reaches, stand in ComposableBlockLibraryKinds.java, which stays out
 * of the build (README).
 */
/*
 * Built here since round 2 (helper v6): kinds 1, 4, 13 (library restart lambdas, above) and
 * 17/default (AllyScreens' SelectedAllyRow). The app kinds 2, 3, 5, 6 (the feedback bar's restart, which
 * the compiler makes for the written RatingFeedbackBar), 7-11 and 14-16 moved to ComposableBlockUnbuilt.java: no file constructs
 * ComposableBlock (no new ComposableBlock, no kind constant; the route table's ComposableBlock is
 * composition.ComposableBlock, the ComposableLambda adapter), and the composables they restart
 * (SettingsScreens.SettingsList, BoxLayouts.Box, ProgressViews.ProgressDialog, BottomSheets.Sheet/
 * SheetContent, PairingActions.PairingRow, SwitchComponents.SwitchLabel, ModalBottomSheetHelper.
 * SettingsCards, ComponentsKt.LabeledRow, TitleViews.TitleBlock, TextButtons.TextButtonRow) and
 * their argument classes exist in no file under any name, so their shape is unknown.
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

    /**
     * Fixes $r8$classId to 17. The first callback is stored in f$2 and the second in f$1, and the
     * default branch reads them back from those same slots. Swapping either side alone would swap
     * speak and share.
     */
    public ComposableBlock(AllyUiModel allyUiModel, Function1 invokable1, Function1 invokable12, int i) {
        this.$r8$classId = 17;
        this.f$0 = allyUiModel;
        this.f$2 = invokable1;
        this.f$1 = invokable12;
        this.f$4 = i;
    }

    @Override // app.functions.ChatInvokable2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 1:
                ComposableLambda contentLambda = (ComposableLambda) this.f$0;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // As in RecomposeBlock case 1, bit 0 is ORed in after updateChangedFlags rather
                // than before.
                contentLambda.invoke(this.f$1, this.f$2, composer2, ComposerUtils.updateChangedFlags(this.f$4) | 1);
                break;
            case 4:
                SaveableStateHolder config2 = (SaveableStateHolder) this.f$0;
                Function2 handleIntent = (Function2) this.f$2;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // f$1 is passed through without a cast, so only Provide constrains its type.
                config2.SaveableStateProvider(this.f$1, handleIntent, composer5, ComposerUtils.updateChangedFlags(this.f$4 | 1));
                break;
            case 13:
                SaveableStateHolder builder2 = (SaveableStateHolder) this.f$0;
                Function2 handler = (Function2) this.f$2;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                // f$1 goes to Content uncast, so the provider alone decides what key type is
                // accepted.
                builder2.SaveableStateProvider(this.f$1, handler, composer14, ComposerUtils.updateChangedFlags(this.f$4 | 1));
                break;
            // The default branch serves $r8$classId 17 and any larger value.
            default:
                AllyUiModel ally = (AllyUiModel) this.f$0;
                Function1 onSpeak = (Function1) this.f$2;
                Function1 onShare = (Function1) this.f$1;
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                app.ally.ui.AllyScreensKt.SelectedAllyRow(ally, onSpeak, onShare, composer18, ComposerUtils.updateChangedFlags(this.f$4 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
