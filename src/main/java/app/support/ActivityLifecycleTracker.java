/*
 * Watches activity lifecycle callbacks to tell when the app comes to the foreground, with a
 * Handler on the main looper for delayed work. A resume with no earlier resume recorded stamps the
 * shared static sessionStartTime and calls client.i.b(). Each pause schedules a delayed task for
 * 500 ms later, and a following resume cancels it. Only the pause and resume callbacks have
 * bodies.
 */
package app.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.support.l_2;
import app.support.q_2;

import java.lang.ref.WeakReference;

/*
 * Tracks foreground sessions through activity lifecycle callbacks. When no activity is
 * resumed within 500 ms of a pause, a session event may be reported.
 */

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so every tracker instance shares it. The constructor sets it only while it is null,
     * and a foreground resume overwrites it with epoch milliseconds stored as a double.
     */
    public static Double sessionStartTime;
    public final q_2 client;
    public final l_2 config;
    public final Handler handler;
    public boolean resumed;
    public TaskRunnable pendingTask;
    public boolean paused;

    public ActivityLifecycleTracker(q_2 client, l_2 metaDataConfig) {
        handler = new Handler(Looper.getMainLooper());
        resumed = false;
        paused = true;

        this.client = client;
        this.config = metaDataConfig;

        if (sessionStartTime == null) {
            sessionStartTime = (double) System.currentTimeMillis();
        }
    }


    @Override
    public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;

        // Removing the previous delayed task keeps at most one pending, so repeated pauses push
        // the 500 ms deadline forward.
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }

        pendingTask = new TaskRunnable(this, 0);
        handler.postDelayed(pendingTask, 500);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        new WeakReference<>(activity);
        paused = false;
        // True only when no resume was recorded before, for example the first resume after
        // construction, since the constructor starts resumed at false.
        boolean wasBackground = !resumed;
        resumed = true;

        // A resume within 500 ms of a pause removes the delayed task before it can run.
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }

        if (wasBackground) {
            sessionStartTime = (double) System.currentTimeMillis();
            client.i.b();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

}
