/*
 * Heartbeat bookkeeping built around a lazily created HeartbeatStorage and an executor.
 * triggerHeartbeat checks on the calling thread whether a heartbeat is due and, if so, queues a
 * dated write. fetchEncodedHeartbeats runs HeartbeatCallable variant 0 on the executor to build
 * the encoded payload. flushHeartbeats runs variant 1 there to record a heartbeat. Both executor
 * paths run only when AllyMapper.isUnlocked(context) is true, and flushHeartbeats also needs at
 * least one provider.
 */
package app.heartbeat;

import android.content.Context;

import seldazo.SlopeUtil;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

import lazy.LazyValue;

import listeners.Provider;

import logging.log_level;

import mapping.AllyMapper;

public final class HeartbeatController implements HeartbeatSource, HeartbeatInfo {
    public final Provider agentProvider;
    public final Set providers;
    public final Context context;
    public final Executor executor;
    /**
     * The storage is built on first get from a SlopeUtil that holds the context and the name;
     * every method goes through get.
     */
    public final LazyValue store;

    public HeartbeatController(final Context context, final String str, final Set set, Provider agentProvider, Executor executor) {
        this.store = new LazyValue(new SlopeUtil(1, context, str));
        this.providers = set;
        this.executor = executor;
        this.agentProvider = agentProvider;
        this.context = context;
    }

    @Override
    public final synchronized int triggerHeartbeat() {
        long currentTimeMillis = System.currentTimeMillis();
        HeartbeatStorage storage = (HeartbeatStorage) this.store.get();
        boolean due;
        synchronized (storage) {
            due = storage.isDue(HeartbeatStorage.SEND_INTERVAL, currentTimeMillis);
        }
        if (due) {
            synchronized (storage) {
                // The time is read again here, so the queued date can be slightly later than the
                // time used for the due check.
                String date = storage.formatDate(System.currentTimeMillis());
                storage.queue.post(new log_level(26, storage, date));
            }
            return 3;
        } else {
            return 1;
        }
    }

    @Override
    public final Task fetchEncodedHeartbeats() {
        if (!AllyMapper.isUnlocked(this.context)) {
            // When the context is not unlocked, the task completes at once with an empty string
            // and storage is not touched.
            return Tasks.forResult("");
        }
        return Tasks.call(this.executor, new HeartbeatCallable(this, 0));
    }

    public final void flushHeartbeats() {
        // The tasks from forResult and call are discarded, so callers cannot wait for the
        // recording or see whether it failed.
        if (this.providers.size() <= 0) {
            Tasks.forResult(null);
        } else if (!AllyMapper.isUnlocked(this.context)) {
            Tasks.forResult(null);
        } else {
            Tasks.call(this.executor, new HeartbeatCallable(this, 1));
        }
    }
}
