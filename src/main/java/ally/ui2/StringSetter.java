/*
 * Click action that writes a preset string into a Compose MutableState.
 */
package ally.ui2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class StringSetter implements Function0 {
    public final int kind;
    public final MutableState state;
    public final String value;

    public StringSetter(MutableState state, String value, int kind) {
        this.kind = kind;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Every kind, 0 or any other, writes value into state, so kind does not change the effect.
        switch (this.kind) {
            case 0:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}
