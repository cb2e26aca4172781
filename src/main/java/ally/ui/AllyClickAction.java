/*
 * Click callback that hands one ally to a one-argument handler. Event 0 passes the whole
 * AllyUiModel, and any other event passes only the ally's local id string, so one class can serve
 * handlers that expect either form.
 */
package ally.ui;

import com.cysarex.assistant.db.user_db.AllyUiModel;

import base.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class AllyClickAction implements Function0 {
    /**
     * 0 picks the model form; every other value, for example 1 or 7, picks the id form.
     */
    public final int event;
    public final Function1 onSelect;
    public final AllyUiModel ally;

    public AllyClickAction(Function1 chatInvokable1, AllyUiModel allyUiModel, int i) {
        this.event = i;
        this.onSelect = chatInvokable1;
        this.ally = allyUiModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.event) {
            case 0:
                this.onSelect.invoke(this.ally);
                break;
            default:
                // The id is read at click time, not at construction, so it reflects the model's
                // state when the click happens.
                String localId = this.ally.getLocalId();
                this.onSelect.invoke(localId);
                break;
        }
        return Unit.INSTANCE;
    }
}
