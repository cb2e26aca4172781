package app.compose;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import app.content.ContentLambda;

import app.controls.SwitchComponents;

import app.effects.LifecycleEffects;

import androidx.compose.ui.Modifier;

import app.widgets.ScaffoldState;
import app.widgets.ButtonStyle;

import kotlin.jvm.functions.Function0;

import app.pairing.PairingActions;
import app.pairing.PairingInfo;

import app.theme.ButtonComponents;
import app.theme.TypographyStyle;
import app.theme.SurfaceComponents;
import app.theme.ElevationStyle;
import app.theme.ColorScheme;
import app.theme.ShapeStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import app.runtime.ComposerUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import obvaren.ui.ObvaRenScreens;
import obvaren.ui.ObvaRenViewModel;

import app.tracking.ReminderRepository;

/*
 * RecomposeBlock's kinds 0, 2, 3, 4 and 5 (and the constructors fixing 2 and 5), moved here from
 * RecomposeBlock.java by helper v6: nothing constructs RecomposeBlock, and the composables these
 * restart lambdas call (and their argument classes) exist in no file under any name. This file
 * stays out of the build (README).
 */
/**
 * Each instance replays one composable call with its captured arguments. $r8$classId picks the
 * call and f$4 carries the caller's flags. The Integer argument is unboxed but its value is not
 * read.
 */
public final class RecomposeBlock implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ int f$4;

    /**
     * This constructor fixes $r8$classId to 2. The ContentLambda goes in f$2 and the
     * ChatInvokable1 in f$3, the slots case 2 casts them back from.
     */
    public RecomposeBlock(Modifier modifier, PairingInfo pairingInfo, Function1 invokable1, ContentLambda contentLambda, int i) {
        this.$r8$classId = 2;
        this.f$0 = modifier;
        this.f$1 = pairingInfo;
        this.f$3 = invokable1;
        this.f$2 = contentLambda;
        this.f$4 = i;
    }

    /**
     * i becomes the flags in f$4 and i2 picks the branch. The four objects must match that
     * branch's casts, or invoke throws ClassCastException.
     */
    public RecomposeBlock(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
        this.f$4 = i;
    }

    /**
     * Fixes $r8$classId to 5, with the arguments in slot order f$0 to f$3.
     */
    public RecomposeBlock(ScaffoldState scaffoldState, ContentLambda contentLambda, TypographyStyle typographyTokens, ContentLambda contentLambda2, int i) {
        this.$r8$classId = 5;
        this.f$0 = scaffoldState;
        this.f$1 = contentLambda;
        this.f$2 = typographyTokens;
        this.f$3 = contentLambda2;
        this.f$4 = i;
    }

    /**
     * Fixes $r8$classId to 6. The ChatInvokable1 goes in f$3 and the string in f$0, the slots the
     * default branch reads them back from.
     */
    public RecomposeBlock(Function1 invokable1, String str, ObvaRenViewModel obvaRenViewModel, ReminderRepository reminderRepository, int i) {
        this.$r8$classId = 6;
        this.f$3 = invokable1;
        this.f$0 = str;
        this.f$1 = obvaRenViewModel;
        this.f$2 = reminderRepository;
        this.f$4 = i;
    }

    @Override // app.functions.ChatInvokable2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 in before updateChangedFlags makes bit 0 always set in the value it
                // receives; for example, flags 6 become 7.
                LifecycleEffects.ObserveStateEffect((Boolean) this.f$0, this.f$1, (LifecycleOwner) this.f$2, (Function1) this.f$3, composer, ComposerUtils.updateChangedFlags(this.f$4 | 1));
                break;
            case 2:
                Modifier modifier = (Modifier) this.f$0;
                PairingInfo pairingInfo = (PairingInfo) this.f$1;
                Function1 invokable1 = (Function1) this.f$3;
                ContentLambda contentLambda2 = (ContentLambda) this.f$2;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                PairingActions.PairingLayout(modifier, pairingInfo, invokable1, contentLambda2, composer3, ComposerUtils.updateChangedFlags(this.f$4 | 1));
                break;
            case 3:
                Function0 function0 = (Function0) this.f$0;
                Modifier modifier2 = (Modifier) this.f$1;
                ButtonStyle buttonStyles = (ButtonStyle) this.f$2;
                ContentLambda contentLambda3 = (ContentLambda) this.f$3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ButtonComponents.Button(function0, modifier2, buttonStyles, contentLambda3, composer4, ComposerUtils.updateChangedFlags(this.f$4 | 1));
                break;
            case 4:
                ColorScheme colors = (ColorScheme) this.f$0;
                ShapeStyle shapes = (ShapeStyle) this.f$1;
                ElevationStyle elevations = (ElevationStyle) this.f$2;
                ContentLambda contentLambda4 = (ContentLambda) this.f$3;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                SurfaceComponents.ThemeSurface(colors, shapes, elevations, contentLambda4, composer5, ComposerUtils.updateChangedFlags(this.f$4 | 1));
                break;
            case 5:
                ScaffoldState scaffoldState = (ScaffoldState) this.f$0;
                ContentLambda contentLambda5 = (ContentLambda) this.f$1;
                TypographyStyle typographyTokens = (TypographyStyle) this.f$2;
                ContentLambda contentLambda6 = (ContentLambda) this.f$3;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                SwitchComponents.SwitchRow(scaffoldState, contentLambda5, typographyTokens, contentLambda6, composer6, ComposerUtils.updateChangedFlags(this.f$4 | 1));
                break;
        }
        // Every branch ends here, so the result is always Unit whichever call ran.
        return Unit.INSTANCE;
    }
}
