package app.camera2;

import app.camera4.CameraControlImpl;

import app.concurrent.Completer;

import app.executors.Executor2;

import app.bridge.MultiAdapter;

/**
 * These plain fields have no locking of their own, so only change them from tasks posted to
 * executor.
 */
public final class Camera2ControlState {
    public final CameraControlImpl cameraControl;
    public final Executor2 executor;
    public boolean isActive = false;
    /** True if there is an update request is pended because camera control was inactive. */
    public boolean hasPendingUpdate = false;
    public final Object lock = new Object();
    public MultiAdapter pendingOptions = new MultiAdapter(20);
    /** Completer for user issued updates */
    public Completer pendingCallback;

    public Camera2ControlState(CameraControlImpl cameraControl, Executor2 executor) {
        this.cameraControl = cameraControl;
        this.executor = executor;
    }
}
