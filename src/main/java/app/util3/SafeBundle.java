package app.util3;

import android.os.Bundle;

import app.support3.Logger2;

/**
 * Holds its own copy of an Android {@link Bundle}.
 */
public final class SafeBundle {

    public static final Logger2 DEFAULT_INSTANCE = Logger2.getInstance();

    public final Bundle bundle;

    public SafeBundle() {
        this(new Bundle());
    }

    /**
     * Clones the argument so later edits to the caller's Bundle do not show here; a null argument
     * throws.
     */
    public SafeBundle(Bundle bundle) {
        this.bundle = (Bundle) bundle.clone();
    }

}
