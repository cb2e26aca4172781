package app.compose;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

/**
 * Every $r8$classId takes the same path. The emitted value is written into state and Unit is
 * returned directly, so emit finishes without waiting.
 */
public final class ValueSetter implements FlowCollector {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MutableState state;

    public ValueSetter(MutableState valueState, int i) {
        this.$r8$classId = i;
        this.state = valueState;
    }

    @Override // app.coroutines.FlowCollector
    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.$r8$classId) {
            case 0:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
