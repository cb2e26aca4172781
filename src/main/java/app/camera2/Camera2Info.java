package app.camera2;

import android.hardware.camera2.CameraCharacteristics;

import app.camera4.Camera2Impl;

import app.cameraimpl.CameraInfo;

import app.util.Checks;

/** Provides access to camera2 camera characteristics. */
public final class Camera2Info {
    /**
     * Null until assigned; getCameraCharacteristic dereferences it without a check.
     */
    public Camera2Impl camera2Impl;

    /**
     * Returns the {@link Camera2Info} of the camera2 implementation behind a {@link CameraInfo}.
     */
    public static Camera2Info get(CameraInfo cameraInfo) {
        CameraInfo cameraInfoInternal = ((CameraInfo) cameraInfo).getImplementation();
        // The check comes before the cast; the cast holds only for Camera2Impl.
        Checks.require("CameraInfo doesn't contain Camera2 implementation.",
                cameraInfoInternal instanceof Camera2Impl);
        return ((Camera2Impl) cameraInfoInternal).camera2Info;
    }

    /**
     * Reads a camera characteristics field.
     *
     * @param key The characteristics field to read.
     */
    public final Object getCameraCharacteristic(CameraCharacteristics.Key key) {
        return this.camera2Impl.characteristics.get(key);
    }
}
