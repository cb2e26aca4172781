package app.compose;


import com.cysarex.assistant.db.user_db.AllyUiModel;

import kotlin.Unit;

import app.content.ContentLambda;

import app.controls.SwitchComponents;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;

import app.pairing.PairingActions;

import app.theme.TypographyStyle;


import app.runtime.ComposerUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.internal.ComposableLambda;

import app.sheets.ModalBottomSheetHelper;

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
 * ComposableBlock's app kinds 2, 3, 5, 6 (the feedback bar's restart, which the compiler makes for the written RatingFeedbackBar), 7-11 and 14-16 (and the constructors fixing 7 and 10),
 * moved here from ComposableBlock.java by helper v6: nothing constructs ComposableBlock, and the
 * composables these restart lambdas call (and their argument classes) exist in no file under any
 * name. This file stays out of the build (README).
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
     * Fixes $r8$classId to 7. The last int becomes f$4, which case 7 passes as a separate trailing
     * argument rather than as flags.
     */
    public ComposableBlock(Modifier modifier, bottomsheet.SheetSpec sheetSpec, Function1 invokable1, int i, int i2) {
        this.$r8$classId = 7;
        this.f$0 = modifier;
        this.f$1 = sheetSpec;
        this.f$2 = invokable1;
        this.f$4 = i2;
    }

    /**
     * Fixes $r8$classId to 10 to match the casts in the SwitchLabel branch.
     */
    public ComposableBlock(TypographyStyle typographyTokens, MutableState mutableState, ContentLambda contentLambda, int i) {
        this.$r8$classId = 10;
        this.f$0 = typographyTokens;
        this.f$1 = mutableState;
        this.f$2 = contentLambda;
        this.f$4 = i;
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
            case 2:
                app.dispatch.ActionSet actions = (app.dispatch.ActionSet) this.f$0;
                app.ui.compose.SettingsSpec items = (app.ui.compose.SettingsSpec) this.f$1;
                Function0 renderCategoryHeader = (Function0) this.f$2;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                app.screens.SettingsScreens.SettingsList(actions, items, renderCategoryHeader, composer3, ComposerUtils.updateChangedFlags(this.f$4 | 1));
                break;
            case 3:
                Modifier config = (Modifier) this.f$0;
                app.runtime.BorderStyle data = (app.runtime.BorderStyle) this.f$1;
                ContentLambda uiEvent = (ContentLambda) this.f$2;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                app.layout.BoxLayouts.Box(config, data, uiEvent, composer4, ComposerUtils.updateChangedFlags(this.f$4 | 1));
                break;
            case 5:
                app.util2.ProgressSpec data2 = (app.util2.ProgressSpec) this.f$0;
                Function0 onCancel = (Function0) this.f$1;
                ContentLambda modifier = (ContentLambda) this.f$2;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                app.indicators.ProgressViews.ProgressDialog(data2, onCancel, modifier, composer6, ComposerUtils.updateChangedFlags(this.f$4 | 1));
                break;
            case 6:
                app.chat.RateLimitStatus spec = (app.chat.RateLimitStatus) this.f$0;
                Function0 closeSection = (Function0) this.f$1;
                Function1 openSection = (Function1) this.f$2;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                app.feedback.RatingFeedbackBar.INSTANCE.renderFeedbackBar(spec, closeSection, openSection, composer7, ComposerUtils.updateChangedFlags(this.f$4 | 1));
                break;
            case 7:
                Modifier modifier2 = (Modifier) this.f$0;
                bottomsheet.SheetSpec data3 = (bottomsheet.SheetSpec) this.f$1;
                Function1 onDismiss = (Function1) this.f$2;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags here are updateChangedFlags(1), whatever f$4 holds; f$4 travels as the
                // final argument instead.
                bottomsheet.BottomSheets.Sheet(modifier2, data3, onDismiss, composer8, ComposerUtils.updateChangedFlags(1), this.f$4);
                break;
            case 8:
                bottomsheet.SheetSpec data4 = (bottomsheet.SheetSpec) this.f$0;
                Modifier container = (Modifier) this.f$1;
                ContentLambda modifier3 = (ContentLambda) this.f$2;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                bottomsheet.BottomSheets.SheetContent(data4, container, modifier3, composer9, ComposerUtils.updateChangedFlags(this.f$4 | 1));
                break;
            case 9:
                app.pairing.PairingState said = (app.pairing.PairingState) this.f$0;
                app.ui.Alignment alignment = (app.ui.Alignment) this.f$1;
                ContentLambda heard = (ContentLambda) this.f$2;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                PairingActions.PairingRow(said, alignment, heard, composer10, ComposerUtils.updateChangedFlags(this.f$4 | 1));
                break;
            case 10:
                TypographyStyle textStyles = (TypographyStyle) this.f$0;
                MutableState mutableFloatState = (MutableState) this.f$1;
                ContentLambda contentLambda2 = (ContentLambda) this.f$2;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                SwitchComponents.SwitchLabel(textStyles, mutableFloatState, contentLambda2, composer11, ComposerUtils.updateChangedFlags(this.f$4 | 1));
                break;
            case 11:
                List items2 = (List) this.f$0;
                Modifier modifier5 = (Modifier) this.f$1;
                app.prefs.SettingsHost host = (app.prefs.SettingsHost) this.f$2;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                ModalBottomSheetHelper.SettingsCards(items2, modifier5, host, composer12, ComposerUtils.updateChangedFlags(this.f$4 | 1));
                break;
            case 14:
                Modifier modifier6 = (Modifier) this.f$0;
                String content = (String) this.f$1;
                Function2 trailing = (Function2) this.f$2;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                // f$4 is an ordinary argument here and the flags are the constant 7, so f$4 never
                // affects them.
                ui.components.ComponentsKt.LabeledRow(modifier6, content, this.f$4, trailing, composer15, ComposerUtils.updateChangedFlags(7));
                break;
            case 15:
                String title = (String) this.f$0;
                String subtitle = (String) this.f$1;
                Modifier modifier7 = (Modifier) this.f$2;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                app.titles.TitleViews.TitleBlock(title, subtitle, modifier7, composer16, ComposerUtils.updateChangedFlags(this.f$4 | 1));
                break;
            case 16:
                String text = (String) this.f$0;
                Function0 onClick = (Function0) this.f$1;
                Function0 modifier8 = (Function0) this.f$2;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                app.buttons.TextButtons.TextButtonRow(text, onClick, modifier8, composer17, ComposerUtils.updateChangedFlags(this.f$4 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
