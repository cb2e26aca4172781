package app.ask.ui;

import kotlin.jvm.functions.Function0;

import t2.w0_2;

import uo.j_2;

public final class ToggleAction implements Function0 {

    public final boolean currentValue;
    public final j_2 onChange;
    public final w0_2 flag;

    public ToggleAction(w0_2 flag, j_2 onChange, boolean currentValue) {
        this.onChange = onChange;
        this.currentValue = currentValue;
        this.flag = flag;
    }

    /**
     * Passes the inverse of the value captured at construction to onChange, then sets flag to
     * false; the captured value never updates.
     */
    @Override
    public final Object invoke() {
        Boolean newVal = !this.currentValue;
        this.onChange.invoke(newVal);
        this.flag.setValue(Boolean.FALSE);
        return fo.a0_2.a;
    }
}
