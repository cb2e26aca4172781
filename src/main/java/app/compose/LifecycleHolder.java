package app.compose;

import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

/**
 * Every H() call returns the same x_2 given at construction.
 */
public final class LifecycleHolder implements v_2 {
    public final /* synthetic */ x_2 registry;

    public LifecycleHolder(x_2 registry) {
        this.registry = registry;
    }

    @Override // androidx.lifecycle.v_2
    public final x_2 H() {
        return this.registry;
    }
}
