/*
 * Renders one of two composable contents, chosen by which constructor built the object: the first
 * constructor sets mode 0 and the second mode 1, and invoke switches on it. Mode 0 picks a label
 * string from enabledFlag, wraps it in a composable lambda, remembers a ToggleAction built from
 * the stored state and callback, and hands both to p2.p_2.b. Mode 1 forwards the stored model,
 * flag and click callback to AllyScreensKt.AllyListItem. The payload and callback fields hold
 * different types in each mode, so their casts are only valid for the mode that set them.
 */
package app.ask.ui;

import com.cysarex.assistant.R;
import com.cysarex.assistant.db.user_db.AllyUiModel;

import kotlin.jvm.functions.Function0;

import app.ally.ui.AllyScreensKt;
import app.auth.flow.ComposableContentLambda;
import app.compose.StringGroups;

import androidx.compose.runtime.Composer;
import t2.s_2;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda for the talking mode switch (mode 0) or an ally list item (mode 1).
 */
public final class ModeSwitchContent implements Function2 {

    public final boolean enabledFlag;

    /**
     * Mode 0 stores the Function1 toggle callback here; mode 1 stores the AllyUiModel.
     */
    public final Object payload;
    /**
     * Mode 0 stores the MutableState later handed to ToggleAction; mode 1 stores the Function0
     * click handler.
     */
    public final Object callback;
    public final int mode;

    public ModeSwitchContent(MutableState walkieState, Function1 onToggle, boolean enabled) {
        this.mode = 0;
        this.enabledFlag = enabled;
        this.payload = onToggle;
        this.callback = walkieState;
    }

    /**
     * dummyIndex is neither stored nor read.
     */
    public ModeSwitchContent(AllyUiModel uiModel, boolean enabled, Function0 onClick, int dummyIndex) {
        this.mode = 1;
        this.payload = uiModel;
        this.enabledFlag = enabled;
        this.callback = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                Composer composer2 = (Composer) composer;
                int flags = (Integer) changed;
                // The first argument is false only when the low two bits of flags equal 2, which
                // lets shouldExecute skip the body; e.g. flags 2 gives 2 & 3 = 2, while flags 0, 1
                // or 3 always run it.
                if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Composer btnsComposer = composer2;
                    String txt;
                    if (this.enabledFlag) {
                        int resId = R.string.talking_mode_cont;
                        String txtStart = StringGroups.replaceGroupString(btnsComposer, 959135362, resId, btnsComposer, false);
                        txt = txtStart;
                    } else {
                        int resId = R.string.switch_walkie_talkie;
                        String txtStart = StringGroups.replaceGroupString(btnsComposer, 959137797, resId, btnsComposer, false);
                        txt = txtStart;
                    }

                    androidx.compose.runtime.internal.ComposableLambda composeBlock = b3.k.c(-105520344, new ComposableContentLambda(txt, 4), btnsComposer);
                    androidx.compose.runtime.internal.ComposableLambda navComposer = composeBlock;
                    // The non-short-circuit | makes both changed calls run on every pass; with ||
                    // the second would be skipped whenever the first reported a change. Only
                    // payload and enabledFlag are keys, so a different state object in callback
                    // alone does not rebuild the remembered action.
                    boolean switchSwitch = btnsComposer.changed(payload) | btnsComposer.changed(enabledFlag);
                    Object switchState = btnsComposer.rememberedValue();
                    // Remember the toggle action until its inputs change.
                    if (switchSwitch || switchState == t2.m_2.a) {
                        Function0 walkieBtn = new ToggleAction(
                                (MutableState) callback,
                                (Function1) payload,
                                enabledFlag
                        );
                        btnsComposer.updateRememberedValue(walkieBtn);
                        switchState = walkieBtn;
                    }

                    Function0 walkieBtn = (Function0) switchState;
                    p2.p_2.b(
                            navComposer,
                            walkieBtn,
                            null,
                            false,
                            null,
                            null,
                            btnsComposer,
                            6
                    );
                } else {
                    composer2.skipToGroupEnd();
                }

                return fo.a0_2.a;
            }

            default: {
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                Composer btnsComposer = composer2;
                int realKey = s_2.D(1);
                AllyScreensKt.AllyListItem(
                        (AllyUiModel) payload,
                        this.enabledFlag,
                        (Function0) callback,
                        btnsComposer,
                        realKey
                );
                return fo.a0_2.a;
            }
        }
    }
}
