package app.compose;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

/**
 * Every H() call returns the same x_2 given at construction.
 */
public final class LifecycleHolder implements LifecycleOwner {
    public final /* synthetic */ Lifecycle registry;

    public LifecycleHolder(Lifecycle registry) {
        this.registry = registry;
    }

    @Override // androidx.lifecycle.v_2
    public final Lifecycle getLifecycle() {
        return this.registry;
    }
}
