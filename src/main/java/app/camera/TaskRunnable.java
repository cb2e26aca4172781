package app.camera;

import android.graphics.Typeface;
import android.media.ImageWriter;

import android.media.ImageWriter.OnImageReleasedListener;

import androidx.core.content.res.ResourcesCompat.FontCallback;

/**
 * Runs one of several deferred actions, selected by {@code kind}, on a target with one argument.
 * Kinds 18 and 20 are built here; any other kind does nothing. The merged class's other kinds are
 * library code (Firestore, gRPC, Firebase components and executors, media3's player and network
 * observer, Nordic BLE requests, CameraX's DefaultSurfaceProcessor) and stand in
 * TaskRunnableLibraryKinds.java, which stays out of the build: their libraries run their own copies,
 * and no public call reaches the private members they inline (README).
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run. The expected classes of target and argument depend on it, and a
     * mismatch fails with ClassCastException when run is called.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 18: {
                OnImageReleasedListener recorder = (OnImageReleasedListener) target;
                ImageWriter imageWriter = (ImageWriter) argument;
                recorder.onImageReleased(imageWriter);
                return;
            }
            case 20: {
                FontCallback dispatcher = (FontCallback) target;
                Typeface typeface = (Typeface) argument;
                dispatcher.onFontRetrieved(typeface);
                return;
            }
        }
    }
}
