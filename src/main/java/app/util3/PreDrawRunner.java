package app.util3;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;


import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link ViewTreeObserver.OnPreDrawListener} that acts only on the first pre-draw pass.
 *
 * <p><b>How it works:</b></p>
 * <ol>
 *   <li>When {@link #onPreDraw()} is called, it atomically claims the
 *       view reference so that the work is executed exactly once.</li>
 *   <li>It then removes itself from the view's observer list and posts
 *       {@link #onDrawAction} to the main thread {@link Handler}.</li>
 *   <li>{@link #onFrontAction} is posted at the <em>front</em> of the
 *       message queue ({@link Handler#postAtFrontOfQueue(Runnable)}).</li>
 * </ol>
 */
public final class PreDrawRunner implements ViewTreeObserver.OnPreDrawListener {

    public final AtomicReference<View> viewRef;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable onDrawAction;
    public final Runnable onFrontAction;

    /**
     * Creates a new PreDrawRunner.
     *
     * @param view          The View whose first pre-draw pass is awaited.
     * @param onDrawAction  Task to run on the first pre-draw pass via {@link Handler#post}.
     * @param onFrontAction Task to run at the front of the main queue via
     *                      {@link Handler#postAtFrontOfQueue}. Executes before {@code onDrawAction}.
     */
    public PreDrawRunner(View view, Runnable onDrawAction, Runnable onFrontAction) {
        this.viewRef = new AtomicReference<>(view);
        this.onDrawAction = onDrawAction;
        this.onFrontAction = onFrontAction;

    }

    /**
     * On the first call, removes this listener from the view's observer and posts both tasks.
     *
     * @return always {@code true}, so the current draw proceeds.
     */
    @Override
    public final boolean onPreDraw() {
        // getAndSet(null) hands the view to exactly one caller, even across threads; every later
        // call sees null and returns at once.
        View view = this.viewRef.getAndSet(null);

        // Ensuring that code within this block is executed only once.
        if (view == null) return true;

        ViewTreeObserver observer = view.getViewTreeObserver();

        // Removing the listener stops further callbacks, while the null check above still covers
        // passes already in flight.
        observer.removeOnPreDrawListener(this);

        handler.post(this.onDrawAction);

        // Goes to the front of the queue, so onFrontAction runs before onDrawAction and before any
        // message already waiting.
        handler.postAtFrontOfQueue(this.onFrontAction);

        // Returning true lets the current frame draw; false would cancel it.
        return true;
    }

}
