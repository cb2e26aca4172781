package app.dispatch5;

import android.graphics.Canvas;
import android.view.View;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

import java.util.concurrent.CountDownLatch;

// Runs one of several queued actions, selected by kind.
/*
 * All of this merged class's kinds are libraries' own code; no app file constructs it. Kind 0
 * (datatransport's scheduler step) and kind 2 (Sentry's screenshot draw) build against public API;
 * the kinds that can't be built (Sentry's window-callback swap, Crashlytics' user metadata, two
 * sinks' private delegates, media3's audio-track release, CameraX's capture callbacks and
 * TextureViewImpl's surface release, all inlining private or unserved members) stand in
 * DispatchRunnableLibraryKinds.java, which stays out of the build: their libraries run their own
 * copies (README). Other kinds do nothing here.
 */
public final class DispatchRunnable implements Runnable {
    public final Object listener;
    public final Object secondary;
    public final Object argument;
    public final Object subject;
    public final int kind;

    /**
     * The kind chooses the case in run. Each case casts the four objects to its own types, so
     * mismatched arguments fail with ClassCastException only when run executes.
     */
    public DispatchRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.subject = obj;
        this.argument = obj2;
        this.secondary = obj3;
        this.listener = obj4;
    }

    @Override
    public final void run() {
        int type = this.kind;
        Object target = this.subject;
        Object last = this.listener;
        Object extra = this.secondary;
        Object arg = this.argument;
        switch (type) {
            case 0:
                // The served DefaultScheduler keeps its backend registry, guard and logger private; its
                // public schedule() runs this same step (backend lookup or a warning and an
                // IllegalArgumentException, then persist, schedule and callback) on its own executor.
                ((com.google.android.datatransport.runtime.scheduling.DefaultScheduler) target).schedule(
                        (com.google.android.datatransport.runtime.TransportContext) arg,
                        (com.google.android.datatransport.runtime.EventInternal) last,
                        (com.google.android.datatransport.TransportScheduleCallback) extra);
                return;
            case 2:
                View view = (View) target;
                Canvas canvas = (Canvas) arg;
                ILogger logger = (ILogger) extra;
                CountDownLatch countDownLatch = (CountDownLatch) last;
                // The catch takes every Throwable from draw. The finally still counts the latch
                // down if logging throws, so a waiting thread is always released.
                try {
                    try {
                        view.draw(canvas);
                    } catch (Throwable error) {
                        logger.log(SentryLevel.ERROR, "Taking screenshot failed (view.draw).", error);
                    }
                    return;
                } finally {
                    countDownLatch.countDown();
                }
        }
    }
}
