package app.ask.ui;

import com.cysarex.assistant.R;
import com.cysarex.assistant.db.user_db.AllyUiModel;

import kotlin.jvm.functions.Function0;

import app.ally.ui.AllyScreensKt;
import app.auth.flow.ComposableContentLambda;
import app.compose.StringGroups;

import t2.q_2;
import t2.s_2;
import t2.w0_2;

import uo.j_2;
import uo.m_2;

/**
 * Composable lambda for the talking mode switch (mode 0) or an ally list item (mode 1).
 */
public final class ModeSwitchContent implements m_2 {

    public final boolean enabledFlag;

    public final Object payload;
    public final Object callback;
    /**
     * Set only by the constructors, to 0 or 1. payload and callback hold different types per mode
     * and are cast in invoke, so a mismatch throws ClassCastException.
     */
    public final int mode;

    public ModeSwitchContent(w0_2 walkieState, j_2 onToggle, boolean enabled) {
        this.mode = 0;
        this.enabledFlag = enabled;
        this.payload = onToggle;
        this.callback = walkieState;
    }

    /**
     * dummyIndex is not stored.
     */
    public ModeSwitchContent(AllyUiModel uiModel, boolean enabled, Function0 onClick, int dummyIndex) {
        this.mode = 1;
        this.payload = uiModel;
        this.enabledFlag = enabled;
        this.callback = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every mode other than 0 takes the default branch, which the constructors allow only for
        // mode 1.
        switch (this.mode) {
            case 0: {
                q_2 composer2 = (q_2) composer;
                int flags = (Integer) changed;
                if (composer2.P(flags & 1, (flags & 3) != 2)) {
                    q_2 btnsComposer = composer2;
                    String txt;
                    // Each label choice opens its own string group, so the two branches stay
                    // distinct.
                    if (this.enabledFlag) {
                        int resId = R.string.talking_mode_cont;
                        String txtStart = StringGroups.replaceGroupString(btnsComposer, 959135362, resId, btnsComposer, false);
                        txt = txtStart;
                    } else {
                        int resId = R.string.switch_walkie_talkie;
                        String txtStart = StringGroups.replaceGroupString(btnsComposer, 959137797, resId, btnsComposer, false);
                        txt = txtStart;
                    }

                    b3.f_2 composeBlock = b3.k.c(-105520344, new ComposableContentLambda(txt, 4), btnsComposer);
                    b3.f_2 navComposer = composeBlock;
                    // Uses | rather than ||, so h runs on every pass even when g already returned
                    // true.
                    boolean switchSwitch = btnsComposer.g(payload) | btnsComposer.h(enabledFlag);
                    Object switchState = btnsComposer.M();
                    // Remember the toggle action until its inputs change.
                    if (switchSwitch || switchState == t2.m_2.a) {
                        Function0 walkieBtn = new ToggleAction(
                                (w0_2) callback,
                                (j_2) payload,
                                enabledFlag
                        );
                        btnsComposer.i0(walkieBtn);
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
                    composer2.S();
                }

                return fo.a0_2.a;
            }

            default: {
                q_2 composer2 = (q_2) composer;
                ((Integer) changed).intValue();
                q_2 btnsComposer = composer2;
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
