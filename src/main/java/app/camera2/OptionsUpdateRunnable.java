/*
 * Each instance is posted by CaptureOptionsTask on the control state's executor. It marks an
 * update as pending and replaces the waiting completer. If the control is inactive,
 * ControlStateRunnable sends the held update later, when the control turns active.
 */
package app.camera2;

import androidx.camera.core.CameraControl;
import androidx.lifecycle.i0_2;

import app.callables.CallableHelper;

import app.camera4.CameraControlImpl;

import app.concurrent.Completer;

import app.camera.tasks.Task2;

import app.tasks2.Futures;

/**
 * Cancels the previously pending completer, records the new one and pushes the update
 * right away when the control is active.
 */
public final class OptionsUpdateRunnable implements Runnable {
    /**
     * Add requests arrive as kind 1 and clear requests as kind 0; both branches perform the same
     * steps.
     */
    public final int kind;
    public final Camera2ControlState owner;
    public final Completer callback;

    public OptionsUpdateRunnable(Camera2ControlState owner, Completer callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    Camera2ControlState state = this.owner;
                    // Set before the activity check so that an inactive control keeps the request
                    // until it becomes active.
                    state.hasPendingUpdate = true;
                    CameraControl.OperationCanceledException exception = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
                    Completer pendingCompleter = state.pendingCallback;
                    // Only one request waits at a time: an earlier one fails with
                    // OperationCanceledException before the new completer takes its place.
                    if (pendingCompleter != null) {
                        pendingCompleter.setException(exception);
                        state.pendingCallback = null;
                    }

                    // The new completer stays in the state, so a later request or a switch to
                    // inactive can fail it.
                    state.pendingCallback = this.callback;
                    // When inactive, the flag set above stays true and sending waits for
                    // activation.
                    if (state.isActive) {
                        CameraControlImpl cameraControl = state.cameraControl;
                        Futures.chain(CallableHelper.getFuture(new Task2(cameraControl, 5))).addListener(new i0_2(state, 4), state.executor);
                        // Cleared once the update is scheduled, so the next activation does not
                        // send it again.
                        state.hasPendingUpdate = false;
                    }
                    return;
                }
            default:
                {
                    Camera2ControlState state = this.owner;
                    // Same sequence as kind 0 above.
                    state.hasPendingUpdate = true;
                    CameraControl.OperationCanceledException exception = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
                    Completer pendingCompleter = state.pendingCallback;
                    if (pendingCompleter != null) {
                        pendingCompleter.setException(exception);
                        state.pendingCallback = null;
                    }

                    state.pendingCallback = this.callback;
                    if (state.isActive) {
                        CameraControlImpl cameraControl = state.cameraControl;
                        Futures.chain(CallableHelper.getFuture(new Task2(cameraControl, 5))).addListener(new i0_2(state, 4), state.executor);
                        state.hasPendingUpdate = false;
                    }
                    return;
                }
        }
    }
}
