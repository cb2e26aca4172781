/*
 * Callback that sets an AllyViewModel's visibility. Variant 0 hides it with setVisible(false), and
 * any other variant shows it with setVisible(true); both return Unit.
 */
package ally.ui;

import base.Unit;

import ally.ui2.AllyViewModel;

import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    /**
     * Only 0 hides the view; 1, 2 or any other value shows it.
     */
    public final int variant;
    public final AllyViewModel viewModel;

    public DismissAction(AllyViewModel allyViewModel, int i) {
        this.variant = i;
        this.viewModel = allyViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.setVisible(false);
                break;
            default:
                this.viewModel.setVisible(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
