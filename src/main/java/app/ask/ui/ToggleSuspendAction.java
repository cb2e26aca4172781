package app.ask.ui;

import nr.c0_2;

import uo.j_2;
import uo.m_2;

/**
 * Suspend lambda that, when enabled, passes the inverted flag to the toggle callback.
 */
public final class ToggleSuspendAction extends lo.i_2 implements m_2 {

    public final boolean enabledR;
    public final j_2 onToggleR;
    public final boolean flagR;

    public ToggleSuspendAction(boolean enabledR, j_2 onToggleR, boolean flagR, jo.c_2 completion) {
        super(2, completion);
        this.enabledR = enabledR;
        this.onToggleR = onToggleR;
        this.flagR = flagR;
    }

    @Override
    public final jo.c_2 create(Object value, jo.c_2 completion) {
        j_2 onToggle = this.onToggleR;
        boolean flag = this.flagR;
        // Copies enabledR as well, so every fresh instance keeps the same enable check.
        return new ToggleSuspendAction(enabledR, onToggle, flag, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ToggleSuspendAction action = (ToggleSuspendAction) create((c0_2) scope, (jo.c_2) completion);
        fo.a0_2 unit = fo.a0_2.a;
        // The result of invokeSuspend is dropped and Unit returned; this holds because
        // invokeSuspend below never suspends.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ko.a_2 suspended = ko.a_2.COROUTINE_SUSPENDED;
        j7.e_2.A(result);
        // When disabled, the action does nothing and returns Unit.
        if (enabledR) {
            Boolean chain = !flagR;
            this.onToggleR.invoke(chain);
        }

        return fo.a0_2.a;
    }

}
