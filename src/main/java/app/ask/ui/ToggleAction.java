/*
 * When invoked, passes the opposite of the captured currentValue to onChange and then sets the
 * flag state to false, in that order.
 */
package app.ask.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {

    public final boolean currentValue;
    public final Function1 onChange;
    public final MutableState flag;

    public ToggleAction(MutableState flag, Function1 onChange, boolean currentValue) {
        this.onChange = onChange;
        this.currentValue = currentValue;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // currentValue is fixed at construction, so true yields false on every call.
        Boolean newVal = !this.currentValue;
        this.onChange.invoke(newVal);
        this.flag.setValue(Boolean.FALSE);
        return fo.a0_2.a;
    }
}
