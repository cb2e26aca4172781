package app.support;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.support.h_2;
import app.support.q_2;

import com.google.android.gms.common.api.internal.k0_2;
import com.google.android.gms.common.api.internal.w0_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.metrics.AppStartTrace;

import app.support2.a0_2;

import io.sentry.android.core.i0_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

import mm.j1_2;

import om.b3_2;
import om.e0_2;
import om.t1_2;
import om.z2_2;

import org.json.JSONException;
import org.json.JSONObject;

import q.o0_2;

import u3.d0_2;

import z5.b0_2;

/**
 * The library kinds of the merged class TaskRunnable (TaskRunnable.java builds types 1, 14 and 24).
 * Left out: type 0 and 3 inline Mixpanel's private members (its session tracker's messages and
 * config, the blocked-host flag; ActivityLifecycleTracker, which posts type 0, is Mixpanel's own
 * lifecycle callbacks); 2, 4-6 play-services' wake lock and GoogleApiManager internals; 7-11
 * RecyclerView and auto-scroll internals; 12 AndroidComposeView's internal resend; 13 Firebase
 * Performance (not served); 15-22 Sentry replay, logger and network internals; 23 and drainQueue
 * CameraX's SequentialExecutor; 25 a fragment detector no file defines; 26-28 and the default gRPC and
 * OkHttp transport internals (not served). Those libraries run their own copies.
 *
 * Single Runnable that dispatches on type. The target must be the class that type's case casts it
 * to, or run() throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Runs queued tasks one after another until the queue is empty.
    public void drainQueue() {
        // Claims the executor once per drain. Every read and write of its state happens under the
        // lock on executor.a, the same queue that tasks are polled from.
        l0.f_2 executor = (l0.f_2) this.target;
        boolean hasSetRunning = false;
        boolean interruptedDuringTask = false;
        try {
            while (true) {
                Runnable runnable;
                synchronized (executor.a) {
                    if (!hasSetRunning) {
                        // State 4 means a drain is already running, so a second drain exits
                        // without taking any task and tasks never run in parallel.
                        if (executor.d == 4) {
                            return;
                        }
                        executor.e++;
                        executor.d = 4;
                        hasSetRunning = true;
                    }
                    runnable = (Runnable) executor.a.poll();
                    // An empty poll resets the state to 1 in the same locked block, so no other
                    // holder of that lock sees state 4 with nothing left to run.
                    if (runnable == null) {
                        executor.d = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so one task's interrupt does not
                // reach the next. Any interrupt seen here is restored in the finally block.
                interruptedDuringTask |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    // Only RuntimeExceptions are logged and skipped. An Error leaves the loop with
                    // the state still 4, and case 23 resets it.
                    md.b_2.p("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        int taskType = this.type;
        long time = 0;
        boolean isLoopback = false;
        switch (taskType) {
            case 0:
                ActivityLifecycleTracker tracker = (ActivityLifecycleTracker)this.target;

                q_2 mixPanel = tracker.client;


                // This runs 500 ms after a pause. Still being paused means no activity resumed in
                // that window, so the session is over. Clearing resumed makes the next resume
                // start a new session.
                if (tracker.resumed && tracker.paused) {
                    tracker.resumed = false;

                    try {
                        double sessionLengthMs = System.currentTimeMillis() - ActivityLifecycleTracker.sessionStartTime;

                        // Only sessions whose length falls in [config.o, config.p) are reported,
                        // and only while client.d is set.
                        if (sessionLengthMs >= tracker.config.o
                                && sessionLengthMs < tracker.config.p && mixPanel.d) {

                            // Round to nearest tenth second
                            double sessionSeconds = (Math.round(sessionLengthMs / 1000 * 10) / 10.0);

                            // Rounding example: 12,345 ms gives 123.45, which rounds to 123, so
                            // the session is 12.3 s.
                            JSONObject sessionProps = new JSONObject();
                            sessionProps.put("$ae_session_length", sessionSeconds);
                            mixPanel.e.v("$ae_total_app_sessions", 1.0);
                            mixPanel.e.v("$ae_total_app_session_length", sessionSeconds);

                            mixPanel.g("$ae_session", sessionProps, true);
                        }
                    } catch (JSONException ignore) {
                        ignore.printStackTrace();
                    }

                    if (mixPanel.c.c && !mixPanel.d()) {
                        h_2 messages = mixPanel.b;
                        Message message = Message.obtain();
                        message.what = 2;
                        message.obj = "YOUR_MIXPANEL_TOKEN";
                        message.arg1 = 0;
                        messages.b.b(message);
                    }
                }
                return;
            case 2:
                ce.a_2 wakeLock = (ce.a_2)this.target;
                synchronized (wakeLock.a) {
                    // Force-release happens only while the lock is still held. The second path
                    // runs only if the first release did not clear that state.
                    if (wakeLock.b()) {
                        i0_2.e("WakeLock", String.valueOf(wakeLock.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.d();
                        if (wakeLock.b()) {
                            wakeLock.c = 1;
                            wakeLock.e();
                        }
                    }
                }
                return;
            case 3:
                try {
                    System.nanoTime();

                    // Blocking DNS lookup. On the main thread Android throws
                    // NetworkOnMainThreadException, and the catch below swallows it and any lookup
                    // failure, leaving cl.b_2.d unchanged.
                    InetAddress address = InetAddress.getByName("api.mixpanel.com");
                    // A host that resolves to loopback or the any-local address is treated as
                    // blocked.
                    isLoopback = address.isLoopbackAddress() || address.isAnyLocalAddress();
                    cl.b_2.d = isLoopback;


                    if (isLoopback) {
                        a0_2.V("MixpanelAPI.Message", "AdBlocker is enabled. Won't be able to use Mixpanel services.");
                        cl.b_2 mixPanelApi = (cl.b_2)this.target;
                        address.getHostAddress();
                        new IOException("api.mixpanel.com is blocked");
                        mixPanelApi.getClass();

                    }
                } catch (Exception ignored) { }
                return;
            case 4:
                ((k0_2)this.target).g();
                return;
            case 5:
                android.javax.sip.j_2 wrapper = (android.javax.sip.j_2)this.target;
                k0_2 apiManager = (k0_2)wrapper.b;

                com.google.android.gms.common.api.Api.Client apiClient = apiManager.b;
                apiClient.disconnect(apiClient.getClass().getName()
                        .concat(" disconnecting because it was signed out."));
                return;
            case 6:
                w0_2 pendingSignIn = (w0_2)this.target;
                pendingSignIn.j.f(new dd.b_2(4, null, null));
                return;
            case 7:
                d6.d_2 recycler = (d6.d_2)this.target;
                o0_2 recyclerView = recycler.c;
                d6.a_2 scroller = recycler.a;

                // B0 keeps the auto-scroll loop alive. z0 marks the first frame, which resets the
                // start times and sets g to -1.
                if (recycler.B0) {
                     if (recycler.z0) {
                         recycler.z0 = false;
                         long animationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                         scroller.e = animationTimeMillis;
                         scroller.g = -1;
                         scroller.f = animationTimeMillis;
                         scroller.h = 0.5f;
                     }

                     // Scrolling continues while g is unset or the window g + i has not passed,
                     // and while recycler.e() holds. Otherwise the else branch clears B0 and the
                     // loop stops.
                     if ((scroller.g <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.g + scroller.i) && recycler.e()) {
                         // Sends one ACTION_CANCEL so the view drops its in-progress touch
                         // handling before it is scrolled.
                         if (recycler.A0) {
                             recycler.A0 = false;
                             long time1 = SystemClock.uptimeMillis();
                             MotionEvent e = MotionEvent.obtain(time1, time1, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                             recyclerView.onTouchEvent(e);
                             e.recycle();
                         }

                         // f is set on the first frame above, so zero means that setup never ran.
                         if (scroller.f == 0) {
                             throw new RuntimeException("Cannot compute scroll delta before calling start()");
                         } else {
                             long animationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                             float scrollValue = scroller.a(animationTimeMillis2);
                             long t = animationTimeMillis2 - scroller.f;
                             scroller.f = animationTimeMillis2;
                             // 4v(1-v) is 0 at v=0 and v=1 and peaks at 1 when v=0.5. With t=16
                             // ms, v=0.5 and d=0.5 this scrolls 8 px. The cast truncates toward
                             // zero.
                             int dx = (int) (t * (-4 * scrollValue * scrollValue + 4 * scrollValue) * scroller.d);
                             recycler.D0.scrollListBy(dx);

                             Field field = b0_2.a;
                             // Reposts itself for the next animation frame. The loop ends only
                             // through the else branch.
                             recyclerView.postOnAnimation(this);
                         }
                     } else {
                         recycler.B0 = false;
                     }
                }
                return;
            case 8:
                f8.m_2 listener2 = (f8.m_2)this.target;
                listener2.d();
                return;
            case 9:
                ga.g_2 holder = (ga.g_2)this.target;
                ValueAnimator valueAnimator = holder.u;
                int animatorState = holder.v;
                // State 1 cancels the running animation and then fades. State 2 fades directly.
                // Any other state does nothing.
                if (animatorState == 1) {
                    valueAnimator.cancel();
                } else if (animatorState != 2) {
                    return;
                }
                holder.v = 3;
                // Fades from the current animated value to 0 over 500 ms, so getAnimatedValue must
                // hold a Float. Setting state 3 first makes a repeat call return early.
                valueAnimator.setFloatValues(new float[] {(float) valueAnimator.getAnimatedValue(), 0f});
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            case 10:
                RecyclerView view = (RecyclerView)this.target;
                ga.s_2 animator2 = view.T0;
                if (animator2 != null) {
                    ga.c_2 dm = (ga.c_2) animator2;
                    ArrayList physicalRemoving = dm.e;
                    ArrayList moveToBeAnimated = dm.i;
                    ArrayList changeToBeAnimated = dm.k;
                    ArrayList muchToDoNotThoseEnd = dm.j;

                    boolean noRemoveRequested = physicalRemoving.isEmpty();
                    boolean noChange = dm.g.isEmpty();
                    boolean noMove = dm.h.isEmpty();
                    boolean removeFinished = dm.f.isEmpty();
                    // Nothing runs unless at least one of the lists e, g, h or f holds entries.
                    if (!noRemoveRequested || !noChange || !removeFinished || !noMove) {
                        Iterator removing = physicalRemoving.iterator();
                        if (removing.hasNext()) {
                            throw fe.w_2.g(removing);
                        }
                        physicalRemoving.clear();
                        if (!noChange) {
                            ArrayList changesSnapshot = new ArrayList<>();
                            changesSnapshot.addAll(dm.g);
                            muchToDoNotThoseEnd.add(changesSnapshot);
                            dm.g.clear();
                            if (!noRemoveRequested) {
                                l1.h_2.o(changesSnapshot.get(0));
                                throw null;
                            }
                            for (Object changeIncrementally : changesSnapshot) {
                                l1.h_2.o(changeIncrementally);
                                throw null;
                            }
                            changesSnapshot.clear();
                            muchToDoNotThoseEnd.remove(changesSnapshot);
                        }
                        if (!noMove) {
                            ArrayList movesSnapshot = new ArrayList<>();
                            movesSnapshot.addAll(dm.h);
                            changeToBeAnimated.add(movesSnapshot);
                            dm.h.clear();
                            if (!noRemoveRequested) {
                                l1.h_2.o(movesSnapshot.get(0));
                                throw null;
                            }
                            for (Object move : movesSnapshot) {
                                l1.h_2.o(move);
                                throw null;
                            }
                            movesSnapshot.clear();
                            changeToBeAnimated.remove(movesSnapshot);
                        }
                        if (!removeFinished) {
                            ArrayList removalsSnapshot = new ArrayList<>();
                            removalsSnapshot.addAll(dm.f);
                            moveToBeAnimated.add(removalsSnapshot);
                            dm.f.clear();
                            if (!noRemoveRequested || !noChange || !noMove) {
                                Math.max(!noChange ? dm.c : 0L, !noMove ? dm.d : time);
                                throw d0_2.e(0, removalsSnapshot);
                            }

                            Iterator removals = removalsSnapshot.iterator();
                            if (removals.hasNext()) {
                                throw fe.w_2.g(removals);
                            }
                            removalsSnapshot.clear();
                            moveToBeAnimated.remove(removalsSnapshot);
                        }
                    }
                }
                return;
            case 11:

                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager)this.target;
                layoutManager.K();
                return;
            case 12:

                AndroidComposeView provider = (AndroidComposeView)this.target;
                // Drops any other queued post of this runnable so the event is replayed only once.
                provider.removeCallbacks(this);
                MotionEvent motionEvent = provider.G1;
                if (motionEvent != null) {
                    boolean isMouseEvent = motionEvent.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;
                    // Replays the last event G1 unless it ended the gesture: ACTION_UP, or for a
                    // mouse also ACTION_HOVER_EXIT. Only pointer 0's tool type is checked.
                    if (isMouseEvent
                            ? motionEvent.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT &&
                            motionEvent.getActionMasked() != MotionEvent.ACTION_UP
                            : motionEvent.getActionMasked() != MotionEvent.ACTION_UP) {
                        // Hover events are resent as HOVER_MOVE and everything else as MOVE.
                        final int action = (motionEvent.getActionMasked() == MotionEvent.ACTION_HOVER_MOVE ||
                                motionEvent.getActionMasked() == MotionEvent.ACTION_HOVER_ENTER) ? MotionEvent.ACTION_HOVER_MOVE : MotionEvent.ACTION_MOVE;

                        ((AndroidComposeView)this.target).I(motionEvent, action, ((AndroidComposeView)this.target).H1, false);
                    }
                }
                return;
            case 13:
                AppStartTrace appStartTrace = (AppStartTrace)this.target;
                 if (appStartTrace.Z == null) {
                     appStartTrace.w0 = new oh.f_2();
                 }
                return;
            case 15:
                ((io.sentry.android.replay.capture.a_2)this.target).invoke();
                return;
            case 16:

                dp.v_2 dispatcher = (dp.v_2)this.target;
                dispatcher.invoke();
                return;
            case 17:
                dp.v_2 callback = (dp.v_2)this.target;
                callback.invoke();
                return;
            case 18:
                ((io.sentry.android.replay.capture.a_2)this.target).invoke();
                return;
            case 19:
                ((io.sentry.android.replay.capture.a_2)this.target).invoke();
                return;
            case 20:
                ((io.sentry.android.replay.capture.a_2)this.target).invoke();
                return;
            case 21:
                io.sentry.logger.d_2 logBatchingSink = (io.sentry.logger.d_2)this.target;
                // Repeat until fewer than 100 entries are queued.
                do {
                    // Exactly 100 queued entries still triggers another pass.
                    logBatchingSink.c();
                } while (logBatchingSink.c.size() >= 100);

                // Under the lock from Y.a(), leftover entries are sent with f(true, false). An
                // empty queue just clears the f flag.
                try (final io.sentry.ISentryLifecycleToken ignored = io.sentry.logger.d_2.Y.a()) {
                    if (!logBatchingSink.c.isEmpty()) {
                        logBatchingSink.f(true, false);
                    } else {
                        logBatchingSink.f = false;
                    }
                }
                return;
            case 22:

                final io.sentry.util.network.d_2 monitor = (io.sentry.util.network.d_2)this.target;
                // getAndSet(null) hands the old value to only one caller, so the callbacks are
                // removed at most once per set.
                if (((l0.b_2) monitor.d).a.getAndSet(null) != null) {
                    ((Handler) monitor.b).removeCallbacks((l0.b_2) monitor.d);
                }
                return;
            case 23:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    // An Error would leave the executor in state 4 and block every later drain.
                    // Resetting it to 1 before rethrowing lets those drains run.
                    synchronized (((l0.f_2)this.target).a) {
                        ((l0.f_2)this.target).d = 1;
                    }
                    throw e;
                }
            case 25:
                m0.n_2 fragmentForegroundDetector = (m0.n_2)this.target;
                fragmentForegroundDetector.b = null;
                fragmentForegroundDetector.a = null;
                return;
            case 26:
                om.a_2 task = (om.a_2)this.target;
                // Any Throwable, including an Error from e(), is handed to the task's m() instead
                // of propagating.
                try {
                    yn.b_2.c();
                    yn.a_2 optimizer;
                    try {
                        optimizer = yn.b_2.a;
                        optimizer.getClass();

                        b3_2 connector = task.a;
                        // z0 is incremented only for a connector that is still open.
                        if (!connector.isClosed()) {
                            connector.z0 += (long)1;
                            connector.e();
                        }
                    } catch (Throwable failure) {
                        try {
                            yn.b_2.a.getClass();
                        } catch (Throwable suppressed) {
                            failure.addSuppressed(suppressed);
                        }

                        throw failure;
                    }

                    optimizer.getClass();
                } catch (Throwable error) {
                    ((pm.i_2) task).m(error);
                }
                return;
            case 27:
                ((om.i0_2) this.target).a.k();
                return;
            case 28:
                om.o0_2 call = (om.o0_2)this.target;
                call.a.l();
                return;
            default:
                e0_2 subchannel = (e0_2)this.target;
                t1_2 transportSupplier = (t1_2) subchannel.b;
                z2_2 initialTransport = transportSupplier.r;
                // q and r are cleared before the old transport is closed, so the subchannel no
                // longer holds it when c() runs.
                transportSupplier.q = null;
                transportSupplier.r = null;
                initialTransport.c(j1_2.n.g("InternalSubchannel closed transport due to address change"));
                return;
        }
    }
}
