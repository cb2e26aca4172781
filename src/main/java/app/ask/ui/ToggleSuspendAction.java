/*
 * Implements a two-argument suspend lambda that never suspends: invoke builds a fresh copy through
 * create and runs its body straight away. The body calls onToggleR with the negation of flagR when
 * enabledR is true.
 */
package app.ask.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that, when enabled, passes the inverted flag to the toggle callback.
 */
public final class ToggleSuspendAction extends lo.i_2 implements Function2<Object, Object, Object> {

    public final boolean enabledR;
    public final Function1 onToggleR;
    public final boolean flagR;

    public ToggleSuspendAction(boolean enabledR, Function1 onToggleR, boolean flagR, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.enabledR = enabledR;
        this.onToggleR = onToggleR;
        this.flagR = flagR;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        Function1 onToggle = this.onToggleR;
        boolean flag = this.flagR;
        return new ToggleSuspendAction(enabledR, onToggle, flag, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ToggleSuspendAction action = (ToggleSuspendAction) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = fo.a0_2.a;
        // Whatever invokeSuspend returns is dropped; invoke always returns the Unit value.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = ko.a_2.COROUTINE_SUSPENDED;
        j7.e_2.A(result);
        // Example: enabledR true and flagR true pass false; enabledR false makes the body a no-op.
        if (enabledR) {
            Boolean chain = !flagR;
            this.onToggleR.invoke(chain);
        }

        return fo.a0_2.a;
    }

}
