/*
 * Runs one of three state toggles chosen by kind, each casting target to a different type. Kind 0
 * switches a Camera2ControlState between active and inactive: it sends a held update on activation
 * and fails the waiting completer on deactivation. Kind 1 sets an enabled flag on a session and
 * notifies its listeners. Any other kind stores a resume flag on a camera device and may retry
 * opening it. The first two branches act only when the value actually changes.
 */
package app.camera2;

import androidx.camera.core.CameraControl;
import androidx.lifecycle.i0_2;

import app.callables.CallableHelper;

import app.camera4.CameraControlImpl;
import app.camera4.CameraDeviceImpl;

import app.concurrent.Completer;

import app.camera.tasks.Task2;

import app.logging.LogTags;

import app.support.SessionHolder;

import app.tasks2.Futures;

import audio.focus.Camera2Session;
import audio.focus.CameraSession;
import audio.focus.ListenerCallback;

public final class ControlStateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public ControlStateRunnable(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    Camera2ControlState state = (Camera2ControlState) this.target;
                    boolean active = this.enabled;
                    // Setting the same value again does nothing, so a second activation does not
                    // send the held update twice.
                    if (state.isActive != active) {
                        state.isActive = active;
                        if (active) {
                            // Send the update that was held back while the control was inactive.
                            if (state.hasPendingUpdate) {
                                CameraControlImpl cameraControl = state.cameraControl;
                                // The update goes through cameraControl as Task2 kind 5, and the
                                // i0_2 listener runs on the state's executor once the chained
                                // future finishes.
                                Futures.chain(CallableHelper.getFuture(new Task2(cameraControl, 5))).addListener(new i0_2(state, 4), state.executor);
                                // Cleared right after scheduling, so a later activation sends
                                // nothing unless a new options request sets the flag again.
                                state.hasPendingUpdate = false;
                            }
                        } else {
                            CameraControl.OperationCanceledException exception = new CameraControl.OperationCanceledException("The camera control has became inactive.");
                            Completer pendingCompleter = state.pendingCallback;
                            // With no request waiting there is nothing to fail; the completer is
                            // dropped afterwards so this state does not complete it a second time.
                            if (pendingCompleter != null) {
                                pendingCompleter.setException(exception);
                                state.pendingCallback = null;
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    SessionHolder holder = (SessionHolder) this.target;
                    boolean value = this.enabled;
                    CameraSession session = (CameraSession) holder.session;
                    String tag = LogTags.NAME;
                    Camera2Session impl = session.impl;
                    // Listeners hear only real changes, and message 23 carries the new value.
                    if (impl.enabled != value) {
                        impl.enabled = value;
                        impl.listeners.send(23, new ListenerCallback(value));
                    }
                    return;
                }
            default:
                {
                    CameraDeviceImpl camera = (CameraDeviceImpl) this.target;
                    // The assignment inside the condition stores the flag every time, but the open
                    // is retried only when resuming is enabled and the device state is 4 or 5.
                    if ((camera.activeResuming = this.enabled) && (camera.state == 4 || camera.state == 5)) {
                        camera.tryOpen(false);
                    }
                    return;
                }
        }
    }
}
