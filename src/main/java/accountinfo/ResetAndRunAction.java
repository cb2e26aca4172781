/*
 * Builds a no-argument callback that, when invoked, sets a Compose MutableState to Boolean.FALSE
 * and then runs the onReset action, returning a0_2.a as its result.
 */
package accountinfo;

import fo.a0_2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ResetAndRunAction implements Function0 {

    public final int branch;
    public final Function0 onReset;

    public final MutableState state;

	public ResetAndRunAction(MutableState mutableState2, Function0 onReset, int i) {
        super();
        this.branch = i;
        this.state = mutableState2;
        this.onReset = onReset;
    }

    @Override
    public final Object invoke() {
        // Both cases run identical steps, so every value of branch behaves the same. The flag is
        // cleared before onReset runs, so onReset already sees false.
        switch (this.branch) {
            case 0:
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                this.onReset.invoke();
                return a0_2.a;
            default:
                Boolean value1 = Boolean.FALSE;
                this.state.setValue(value1);
                this.onReset.invoke();
                return a0_2.a;
        }
    }
}
