package app.tasks;

import android.view.ViewTreeObserver;

import com.google.firebase.perf.metrics.AppStartTrace;

/** Increments the trace's draw count on every draw pass. */
public final class DrawCounter implements ViewTreeObserver.OnDrawListener {
    public final AppStartTrace trace;

    public DrawCounter(AppStartTrace appStartTrace) {
        this.trace = appStartTrace;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        // A plain unsynchronized increment; onDraw is delivered on the thread that draws the view
        // hierarchy.
        this.trace.G0++;
    }
}
