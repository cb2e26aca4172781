/*
 * Draws one of two screens again, chosen by which constructor built the instance. The
 * boolean-first constructor sets variant 0, which calls OnboardingComposables.allyHomeScreen. The
 * String-first constructor sets variant 1, which calls AccountInfoScreenKt.AccountInfoContent. The
 * shared Object fields hold different types per variant and are cast back in invoke, so each value
 * is read only by the branch whose constructor stored it. Both branches pass the flag and the
 * three Function0 callbacks through unchanged and rebuild change flags from changedFlags | 1.
 */
package ally.ui;

import com.cysarex.assistant.db.user_db.AllyUiModel;

import accountinfo.AccountInfoScreenKt;

import app.audio.CoilImageLoader;
import app.audio.OnceValue;

import base.Unit;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AllyScreenThunk implements Function2 {
    /**
     * Set only by the constructors: 0 for the home-screen form, 1 for the account-info form.
     */
    public final int variant;
    /**
     * Each Object field holds, for variants 0 and 1 in turn: List or title String, AllyUiModel or
     * subtitle, AllyPickerUiState or text, CoilImageLoader or OnceValue, Function1 or extra text,
     * and Modifier or action.
     */
    public final Object listOrTitle;
    public final Object modelOrSubtitle;
    public final Object stateOrText;
    public final Object loaderOrValue;
    /**
     * First argument of allyHomeScreen; in the account-info branch it is passed in fifth position.
     */
    public final boolean flag;
    public final Object callbackOrText;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final Object modifierOrAction;
    public final int changedFlags;

    /**
     * The account-info form places its Strings, OnceValue and action in the shared fields that
     * variant 1 reads back.
     */
    public AllyScreenThunk(String title, String subtitle, String text, OnceValue onceValue, boolean z, String extraText, Function0 function0, Function0 function02, Function0 function03, Function0 action, int i) {
        this.variant = 1;
        this.listOrTitle = title;
        this.modelOrSubtitle = subtitle;
        this.stateOrText = text;
        this.loaderOrValue = onceValue;
        this.flag = z;
        this.callbackOrText = extraText;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.onTertiary = function03;
        this.modifierOrAction = action;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the two constructors assign variant, so the default branch always corresponds to
        // the String-first constructor.
        switch (this.variant) {
            case 0: {
                List list = (List) this.listOrTitle;
                AllyUiModel model = (AllyUiModel) this.modelOrSubtitle;
                AllyPickerUiState uiState = (AllyPickerUiState) this.stateOrText;
                CoilImageLoader imageLoader = (CoilImageLoader) this.loaderOrValue;
                Function1 onSelect = (Function1) this.callbackOrText;
                Modifier modifier = (Modifier) this.modifierOrAction;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                // A trailing 0 is passed after the change flags; AccountInfoContent takes no such
                // argument.
                OnboardingComposables.allyHomeScreen(this.flag, list, model, uiState, imageLoader, onSelect, this.onPrimary, this.onSecondary, this.onTertiary, modifier, composer, flags, 0);
                break;
            }
            default: {
                String title = (String) this.listOrTitle;
                String subtitle = (String) this.modelOrSubtitle;
                String text = (String) this.stateOrText;
                OnceValue onceValue = (OnceValue) this.loaderOrValue;
                String extraText = (String) this.callbackOrText;
                Function0 action = (Function0) this.modifierOrAction;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                AccountInfoScreenKt.AccountInfoContent(title, subtitle, text, onceValue, this.flag, extraText, this.onPrimary, this.onSecondary, this.onTertiary, action, composer2, flags2);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The home-screen form stores its list, model, state, loader, handler and modifier where case
     * 0 casts them back.
     */
    public AllyScreenThunk(boolean z, List list, AllyUiModel allyUiModel, AllyPickerUiState allyPickerUiState, CoilImageLoader coilImageLoader, Function1 chatInvokable1, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int i) {
        this.variant = 0;
        this.flag = z;
        this.listOrTitle = list;
        this.modelOrSubtitle = allyUiModel;
        this.stateOrText = allyPickerUiState;
        this.loaderOrValue = coilImageLoader;
        this.callbackOrText = chatInvokable1;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.onTertiary = function03;
        this.modifierOrAction = modifier;
        this.changedFlags = i;
    }
}
