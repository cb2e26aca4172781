package app.bluetooth;

/**
 * A CameraError that carries one Sentry debug-meta source object, fixed at construction.
 */
public final class DebugMetaSourceHolder extends CameraError {
    public final io.sentry.android.core.internal.debugmeta.a_2 source;

    public DebugMetaSourceHolder(io.sentry.android.core.internal.debugmeta.a_2 source) {
        this.source = source;
    }
}
