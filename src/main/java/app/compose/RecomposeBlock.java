package app.compose;


import kotlin.Unit;









import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import app.runtime.ComposerUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import obvaren.ui.ObvaRenScreens;
import obvaren.ui.ObvaRenViewModel;

import app.tracking.ReminderRepository;

/*
 * Built here since round 2 (helper v6): kind 1 (the library restart lambda of ComposableLambdaImpl's
 * three-argument invoke, called through the public ComposableLambda interface) and 6/default
 * (ObvaRenScreens.ObvaRenSelector). Kinds 0, 2, 3, 4 and 5 moved to RecomposeBlockUnbuilt.java: no
 * file constructs RecomposeBlock (no new RecomposeBlock, no kind constant), and the composables they
 * restart (LifecycleEffects.ObserveStateEffect, PairingActions.PairingLayout, ButtonComponents.Button,
 * SurfaceComponents.ThemeSurface, SwitchComponents.SwitchRow) and their argument classes exist in no
 * file under any name. Kinds 0 and 4 may be library restart lambdas (an effect taking a
 * LifecycleOwner; a theme taking colours, shapes and a third style) but match no served public or
 * private signature checked (lifecycle-runtime-compose 2.9.4 has none with (Boolean, Object,
 * LifecycleOwner, Function1) and no $default), so they are kept with the unknown app kinds.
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
            case 1:
                ComposableLambda contentLambda = (ComposableLambda) this.f$0;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other branches, 1 is ORed in after updateChangedFlags, so bit 0 is
                // set in the result whatever the function returns.
                contentLambda.invoke(this.f$1, this.f$2, this.f$3, composer2, ComposerUtils.updateChangedFlags(this.f$4) | 1);
                break;
            // The default branch serves $r8$classId 6 and any larger value, so an unknown selector
            // renders the speaking-rate screen.
            default:
                Function1 invokable12 = (Function1) this.f$3;
                String status = (String) this.f$0;
                ObvaRenViewModel viewModel = (ObvaRenViewModel) this.f$1;
                ReminderRepository reminderRepository = (ReminderRepository) this.f$2;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                ObvaRenScreens.ObvaRenSelector(invokable12, status, viewModel, reminderRepository, composer7, ComposerUtils.updateChangedFlags(this.f$4 | 1), 0);
                break;
        }
        // Every branch ends here, so the result is always Unit whichever call ran.
        return Unit.INSTANCE;
    }
}
