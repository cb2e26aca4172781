package app.camera;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.ImageWriter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.util.Size;
import android.util.SparseArray;
import android.view.Surface;

import android.media.ImageWriter.OnImageReleasedListener;
import app.camera4.StringFormatter;
import app.dispatch4.TaggedDispatcher;
import app.support.MultiReceiver;
import app.task.PeriodId;
import app.task.StateHolder;
import app.tasks3.ConnectivityTracker;
import app.tasks3.HeaderNames;
import app.tasks3.Reachability;
import app.tasks3.RemoteSync;
import app.tasks3.ServerStream;
import app.tasks3.StreamState;
import app.tasks3.TaskRunner;

import audio.focus.Camera2Session;
import audio.focus.CompositeTimeline;
import audio.focus.PlaybackState;
import audio.focus.SourceHolder;

import auth.AccountUser;

import callbacks.DeviceCallback;

import checks.PainterHelper;

import client.DatabaseClient;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.protobuf.q_2;

import components.DeferredProvider;
import components.LazyProviderSet;

import dispatchers.EventDispatcher;

import errors.ErrorCode;

import events.EventHandler;
import events.PendingEvent;

import androidx.core.content.res.ResourcesCompat.FontCallback;

import functions.ResultConsumer;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import com.google.common.util.concurrent.ListenableFuture;
import futures.ResolvableFuture;

import app.onboarding.state.TextureRenderer;

import glutil.GlChecks;

import handlers.OutputCallback;

import immutable.SortedKeySet;
import immutable.SortedSetIterator;

import io.sentry.android.core.i0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import listeners.ListenerRegistrar;
import listeners.Provider;

import local.KeyReference;
import local.LocalDocumentStore;
import local.LocalStoreTask;
import local.StorageEngine;
import local.SwitchCallback;
import local.TargetRecord;
import local.ViewChange;

import logging.ComposeUtils;

import model.DocumentId;
import model.Version;

import mutation.DocumentWrite;
import mutation.WriteBatch;

import no.nordicsemi.android.ble.a0_2;
import no.nordicsemi.android.ble.e0_2;

import observers.ChangeObserver;

import output.OutputConfig;
import output.OutputEvent;

import playback.DisplayInfoCallback;
import playback.HandlerRelay;
import playback.NetworkTypeMonitor;
import playback.StateChecks;
import playback.StateNotifier;

import processing.FrameProcessor;
import processing.FrameRequest;
import processing.OutputSurface;
import processing.SurfaceReleaseCallback;

import rpc.CallStatus;
import rpc.HeaderKeys;
import rpc.HeaderMap;
import rpc.ValueMarshaller;
import rpc.VideoTrack;

import serial.SerialExecutor;

import settings.SettingsStore;

import state.StateUpdater;

import threads.LimitedExecutor;
import threads.PriorityThreadFactory;
import threads.TaskFuture;

import timeline.MediaPeriod;
import timeline.MediaTimeline;

import updates.ScanCallback2;

/**
 * The library kinds of the merged class TaskRunnable (TaskRunnable.java builds kinds 18 and 20).
 * Left out: kinds 0, 9-15 and 23-25 are Firestore and gRPC (not served); 1-2 and 6-8 inline Firebase
 * components' and executors' package-private classes; 3-5 and 22 media3's player, listener set and
 * network-type observer internals; 16-17 Nordic BLE's request internals; 26-28 and the default
 * CameraX's DefaultSurfaceProcessor; 19 and 21 hold classes that no file defines and whose library
 * the code doesn't show. Those libraries run their own copies; no app file constructs these kinds.
 *
 * Runs one of several deferred actions, selected by {@code kind}, on a target with one argument.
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
            case 0: {
                TaskRunner runner = (TaskRunner) target;
                CountDownLatch latch = (CountDownLatch) argument;
                try {
                    runner.run();
                } finally {
                    // Counted down even when the runner throws, so threads waiting on the latch
                    // are always released.
                    latch.countDown();
                }
                return;
            }
            case 1: {
                DeferredProvider holder = (DeferredProvider) target;
                Provider listener = (Provider) argument;
                Object sentinel = DeferredProvider.NOT_PROVIDED;
                // The check runs before the lock is taken. Inside the lock the handler is taken
                // and cleared and the delegate is set. register is then called outside the lock,
                // so the holder's monitor is not held during the call.
                if (holder.delegate != sentinel) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ListenerRegistrar registrar;
                synchronized (holder) {
                    registrar = holder.handler;
                    holder.handler = null;
                    holder.delegate = listener;
                }
                registrar.register(listener);
                return;
            }
            case 2: {
                LazyProviderSet holder = (LazyProviderSet) target;
                Provider listener = (Provider) argument;
                synchronized (holder) {
                    // A null value list means the set is not yet resolved, so the provider is
                    // queued. Once the list exists, the provider is resolved immediately with
                    // get().
                    if (holder.values == null) {
                        holder.pendingProviders.add(listener);
                    } else {
                        holder.values.add(listener.get());
                    }
                }
                return;
            }
            case 3: {
                StateUpdater holder = (StateUpdater) target;
                no.nordicsemi.android.ble.e_2 task = (no.nordicsemi.android.ble.e_2) argument;
                Object previous = holder.state;
                Object result = task.apply_2(previous);
                holder.state = result;
                StateNotifier notifier = new StateNotifier(holder, result, 1);
                HandlerRelay relay = (HandlerRelay) holder.relay;
                // The state is always replaced. The notification is posted only while the relay's
                // looper thread is alive, so nothing is queued to a dead thread.
                if (relay.handler.getLooper().getThread().isAlive()) {
                    relay.post(notifier);
                }
                return;
            }
            case 4: {
                NetworkTypeMonitor listener = (NetworkTypeMonitor) target;
                Context context = (Context) argument;
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                MultiReceiver receiver = new MultiReceiver(listener, 2);
                context.registerReceiver(receiver, filter);
                return;
            }
            case 5: {
                MultiReceiver receiver = (MultiReceiver) target;
                Context context = (Context) argument;
                NetworkTypeMonitor monitor = (NetworkTypeMonitor) receiver.target;
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
                int connectionType;
                if (cm == null) {
                    connectionType = 0;
                } else {
                    try {
                        NetworkInfo info = cm.getActiveNetworkInfo();
                        if (info == null || !info.isConnected()) {
                            connectionType = 1;
                        } else {
                            int type = info.getType();
                            // Types 0, 4 and 5 are the platform's mobile connection types, and
                            // type 1 is Wi-Fi. For mobile, the reported value depends on the
                            // subtype instead.
                            boolean cellular = type == 0 || type == 4 || type == 5;
                            if (type == 1) {
                                connectionType = 2;
                            } else if (cellular) {
                                switch (info.getSubtype()) {
                                    case 1:
                                    case 2:
                                        connectionType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        connectionType = 4;
                                        break;
                                    case 13:
                                        connectionType = 5;
                                        break;
                                    case 18:
                                        connectionType = 2;
                                        break;
                                    case 20:
                                        // Subtype 20 maps to 9 only on API 29 and later. On older
                                        // levels it falls back to 0, the same value used when no
                                        // ConnectivityManager exists.
                                        connectionType = (Build.VERSION.SDK_INT >= 29) ? 9 : 0;
                                        break;
                                    default:
                                        connectionType = 6;
                                        break;
                                }
                            } else if (type == 6) {
                                connectionType = 5;
                            } else if (type == 9) {
                                connectionType = 7;
                            } else {
                                connectionType = 8;
                            }
                        }
                    } catch (SecurityException ignored) {
                        connectionType = 0;
                    }
                }
                // On API 31 and later a result of 5 is not reported directly. A
                // DisplayInfoCallback is registered on the monitor's executor and unregistered
                // straight away. If either call throws, 5 is reported as the fallback.
                if (Build.VERSION.SDK_INT < 31 || connectionType != 5) {
                    monitor.updateNetworkType(connectionType);
                    return;
                }
                try {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
                    // Throws NullPointerException when the phone service is absent. The catch
                    // below handles it like any other RuntimeException, so 5 is still reported.
                    tm.getClass();
                    DisplayInfoCallback callback = new DisplayInfoCallback(monitor);
                    tm.registerTelephonyCallback(monitor.executor, callback);
                    tm.unregisterTelephonyCallback(callback);
                } catch (RuntimeException e) {
                    monitor.updateNetworkType(5);
                }
                return;
            }
            case 6: {
                PriorityThreadFactory factory = (PriorityThreadFactory) target;
                Runnable runnable = (Runnable) argument;
                // Priority and StrictMode policy are set on the current thread before the runnable
                // starts. They stay in effect for anything else that later runs on this thread.
                android.os.Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy policy = factory.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                runnable.run();
                return;
            }
            case 7: {
                Callable callable = (Callable) target;
                ResolvableFuture completer = (TaskFuture) ((TaggedDispatcher) argument).target;
                try {
                    // Any checked or unchecked Exception from the callable completes the future
                    // exceptionally. Errors are not caught.
                    completer.set(callable.call());
                    return;
                } catch (Exception e) {
                    completer.setException(e);
                    return;
                }
            }
            case 8: {
                LimitedExecutor guard = (LimitedExecutor) target;
                Runnable runnable = (Runnable) argument;
                Semaphore semaphore = (Semaphore) guard.permits;
                try {
                    runnable.run();
                } finally {
                    // Released in finally so that a throwing runnable still returns its permit and
                    // the next queued task is scheduled. Without this, the concurrency limit would
                    // shrink.
                    semaphore.release();
                    guard.scheduleNext();
                }
                return;
            }
            case 9: {
                DatabaseClient holder = (DatabaseClient) target;
                AccountUser user = (AccountUser) argument;
                io.sentry.android.replay.screenshot.f_2 engine = (io.sentry.android.replay.screenshot.f_2) holder.syncEngine;
                boolean initialized = engine != null;
                PainterHelper.check(initialized, "SyncEngine not yet initialized");
                ComposeUtils.log(1, "FirestoreClient", "Credential changed. Current user: %s", user.uid);
                io.sentry.android.replay.screenshot.f_2 syncEngine = (io.sentry.android.replay.screenshot.f_2) holder.syncEngine;
                // Pending-write waiters are failed, and local state is rebuilt, only when the user
                // actually differs. Streams are restarted below in either case, as long as the
                // network is enabled.
                boolean equals = ((AccountUser) syncEngine.l).equals(user);
                syncEngine.l = user;
                if (!equals) {
                    HashMap pendingTasks = (HashMap) syncEngine.j;
                    Iterator pendingIt = pendingTasks.entrySet().iterator();
                    while (pendingIt.hasNext()) {
                        for (TaskCompletionSource<Void> source : (List<TaskCompletionSource<Void>>) ((Map.Entry) pendingIt.next()).getValue()) {
                            ErrorCode status = ErrorCode.CANCELLED;
                            FirebaseFirestoreException ex = new FirebaseFirestoreException("'waitForPendingWrites' task is cancelled due to User change.", status);
                            source.setException(ex);
                        }
                    }
                    pendingTasks.clear();
                    LocalDocumentStore remoteEngine = (LocalDocumentStore) syncEngine.a;
                    StorageEngine queue = remoteEngine.persistence;
                    // The old user's batches must be read before handleUserChange, because
                    // afterwards the queue returns the new user's batches. Keys from both lists
                    // are gathered so documents touched by either user get recomputed.
                    List old = remoteEngine.mutationQueue.y();
                    remoteEngine.handleUserChange(user);
                    LocalStoreTask startIndexManager = new LocalStoreTask(remoteEngine, 0);
                    queue.runTask(startIndexManager, "Start IndexManager");
                    LocalStoreTask startMutationQueue = new LocalStoreTask(remoteEngine, 1);
                    queue.runTask(startMutationQueue, "Start MutationQueue");
                    List newBatches = remoteEngine.mutationQueue.y();
                    SortedKeySet affectedKeys = DocumentId.EMPTY_SET;
                    for (Iterator<List> it = Arrays.asList(old, newBatches).iterator(); it.hasNext(); ) {
                        List batches = it.next();
                        Iterator batchesIt = batches.iterator();
                        while (batchesIt.hasNext()) {
                            for (DocumentWrite docRef : (ArrayList<DocumentWrite>) ((WriteBatch) batchesIt.next()).writes) {
                                affectedKeys = affectedKeys.insert(docRef.key);
                            }
                        }
                    }
                    syncEngine.e(remoteEngine.localDocuments.getDocuments(affectedKeys), null);
                }
                RemoteSync remoteStore = (RemoteSync) syncEngine.b;
                if (remoteStore.networkEnabled) {
                    ComposeUtils.log(1, "RemoteStore", "Restarting streams for new credential.");
                    remoteStore.restartStreams();
                }
                return;
            }
            case 10: {
                Completer completer = (Completer) target;
                ListenableFuture<?> future = (ListenableFuture<?>) argument;
                // The completer is resolved with null before the future is cancelled.
                completer.set(null);
                future.cancel(true);
                return;
            }
            case 11: {
                LocalDocumentStore engine = (LocalDocumentStore) target;
                q_2 batch = (q_2) argument;
                com.google.firebase.storage.s_2 mutationQueue = engine.mutationQueue;
                // These getClass calls act as null checks that throw before the queue is modified.
                mutationQueue.getClass();
                batch.getClass();
                mutationQueue.f = batch;
                mutationQueue.X();
                return;
            }
            case 12: {
                LocalDocumentStore engine = (LocalDocumentStore) target;
                ArrayList changes = (ArrayList) argument;
                SparseArray queries = engine.targetsById;
                io.sentry.android.core.internal.debugmeta.a_2 docChanges = engine.viewReferences;
                for (ViewChange change : (ArrayList<ViewChange>) changes) {
                    int targetId = change.targetId;
                    SortedKeySet addedKeys = change.addedKeys;
                    docChanges.getClass();
                    Iterator addIt = addedKeys.iterator();
                    while (true) {
                        SortedSetIterator keys = (SortedSetIterator) addIt;
                        if (!((Iterator) keys.inner).hasNext()) {
                            break;
                        }
                        DocumentId key = (DocumentId) keys.next();
                        KeyReference vk = new KeyReference(key, targetId);
                        docChanges.b = ((SortedKeySet) docChanges.b).insert(vk);
                        docChanges.c = ((SortedKeySet) docChanges.c).insert(vk);
                    }
                    SortedKeySet removedKeys = change.removedKeys;
                    Iterator removeIt = removedKeys.iterator();
                    while (true) {
                        SortedSetIterator keys = (SortedSetIterator) removeIt;
                        if (!((Iterator) keys.inner).hasNext()) {
                            break;
                        }
                        DocumentId key = (DocumentId) keys.next();
                        // The persistence reference for each removed key is dropped before the key
                        // is removed from both view-reference sets. Added keys are inserted into
                        // both sets.
                        engine.persistence.getReferences().removeReference(key);
                    }
                    Iterator removeIt2 = removedKeys.iterator();
                    while (true) {
                        SortedSetIterator keys = (SortedSetIterator) removeIt2;
                        if (!((Iterator) keys.inner).hasNext()) {
                            break;
                        }
                        DocumentId key = (DocumentId) keys.next();
                        KeyReference vk = new KeyReference(key, targetId);
                        docChanges.b = ((SortedKeySet) docChanges.b).remove(vk);
                        docChanges.c = ((SortedKeySet) docChanges.c).remove(vk);
                    }
                    boolean current = change.current;
                    // When the change is not current, the target record is replaced by a copy that
                    // passes snapshotVersion for both version arguments. The check throws if
                    // targetId has no record.
                    if (!current) {
                        TargetRecord oldTarget = (TargetRecord) queries.get(targetId);
                        boolean exists = oldTarget != null;
                        PainterHelper.check(exists, "Can't set limbo-free snapshot version for unknown target: %s", Integer.valueOf(targetId));
                        Version snapshotVersion = oldTarget.snapshotVersion;
                        TargetRecord newTarget = new TargetRecord(oldTarget.target, oldTarget.targetId, oldTarget.sequenceNumber, oldTarget.purpose, snapshotVersion, snapshotVersion, oldTarget.resumeToken, oldTarget.expectedCount);
                        queries.put(targetId, newTarget);
                        // The new record always goes into targetsById. It is written to the target
                        // cache only when shouldPersistTarget allows it.
                        if (LocalDocumentStore.shouldPersistTarget(oldTarget, newTarget, null)) {
                            engine.targetCache.updateTarget(newTarget);
                        }
                    }
                }
                return;
            }
            case 13: {
                EventHandler handler = (EventHandler) target;
                PendingEvent pair = (PendingEvent) argument;
                handler.getClass();
                handler.dispatch(pair.key, pair.value);
                return;
            }
            case 14: {
                TaggedDispatcher dispatcher = (TaggedDispatcher) argument;
                ((no.nordicsemi.android.ble.o) target).a(dispatcher);
                return;
            }
            case 15: {
                no.nordicsemi.android.ble.a_2 manager = (no.nordicsemi.android.ble.a_2) target;
                no.nordicsemi.android.ble.x_2 task = (no.nordicsemi.android.ble.x_2) argument;
                // The action runs only if task.k is still unset when this fires. readPhy is then
                // attempted only with a non-null gatt and manager.B0 set.
                if (!task.k) {
                    manager.e.getClass();
                    manager.e.c(5, "Callback not received in 1000 ms");
                    BluetoothGatt gatt = manager.d;
                    if (gatt != null && manager.B0) {
                        manager.e.getClass();
                        manager.e.getClass();
                        gatt.readPhy();
                    }
                }
                return;
            }
            case 16: {
                a0_2 request = (a0_2) target;
                BluetoothDevice device = (BluetoothDevice) argument;
                DeviceCallback callback = request.e;
                if (callback != null) {
                    try {
                        callback.onDevice(device);
                    } catch (Throwable t) {
                        i0_2.d("a0", "Exception in Success callback", t);
                    }
                }
                return;
            }
            case 17: {
                e0_2 request = (e0_2) target;
                BluetoothDevice device = (BluetoothDevice) argument;
                request.m = null;
                // m is cleared first. If request.k is already set, the timeout is ignored.
                if (request.k) {
                    return;
                }
                no.nordicsemi.android.ble.a_2 manager = (no.nordicsemi.android.ble.a_2) request.a;
                manager.e.getClass();
                manager.e.c(5, "Request timed out");
                a0_2 pending = manager.L0;
                if (pending instanceof e0_2) {
                    ((e0_2) pending).e(device, -5);
                }
                // Both the manager's pending request (when it is an e0_2) and this request are
                // completed with -5 before the manager is advanced according to request.c.
                request.e(device, -5);
                int type = request.c;
                if (type == 2) {
                    manager.K0 = null;
                    manager.V(10);
                } else if (type == 3) {
                    manager.O();
                } else {
                    a0_2 current = manager.L0;
                    boolean noOp = current == null || current.k;
                    manager.e0(noOp);
                }
                return;
            }
            case 19: {
                EventDispatcher dispatcher = (EventDispatcher) target;
                ChangeObserver listener = (ChangeObserver) argument;
                dispatcher.attach(listener);
                return;
            }
            case 21: {
                SettingsStore context = (SettingsStore) target;
                String path = (String) argument;
                context.put(path, Boolean.FALSE);
                return;
            }
            case 22: {
                Camera2Session session = (Camera2Session) target;
                ScanCallback2 request = (ScanCallback2) argument;
                // Every update subtracts its acknowledged operations. Only when the count reaches
                // exactly 0 is the playback info applied. Discontinuity flags from intermediate
                // updates are kept in the session until then.
                int col = session.pendingOperationAcks - request.operationAcks;
                session.pendingOperationAcks = col;
                if (request.hasDiscontinuity) {
                    session.pendingDiscontinuityReason = request.discontinuityReason;
                    session.pendingDiscontinuity = true;
                }
                if (col != 0) {
                    return;
                }
                MediaTimeline scanTable = ((PlaybackState) request.playbackInfo).timeline;
                // Masking is reset only when the timeline goes from non-empty to empty. An already
                // empty timeline leaves the masking fields untouched.
                if (!session.playbackInfo.timeline.isEmpty() && scanTable.isEmpty()) {
                    session.maskingWindowIndex = -1;
                    session.maskingWindowPositionMs = 0L;
                }
                if (!scanTable.isEmpty()) {
                    List periods = Arrays.asList(((CompositeTimeline) scanTable).children);
                    // There must be one child timeline per source holder, and they are assigned by
                    // index.
                    StateChecks.checkState(periods.size() == session.sourceHolders.size());
                    for (int cols = 0; cols < periods.size(); cols++) {
                        MediaTimeline p = (MediaTimeline) periods.get(cols);
                        ((SourceHolder) session.sourceHolders.get(cols)).timeline = p;
                    }
                }
                boolean seekProcessed;
                long discontinuityPositionMs;
                if (session.pendingDiscontinuity) {
                    // A seek counts as processed when the new period id or start position differs
                    // from the current playback info.
                    seekProcessed = !(((PlaybackState) request.playbackInfo).periodId.equals(session.playbackInfo.periodId)
                            && ((PlaybackState) request.playbackInfo).startPositionUs == session.playbackInfo.positionUs);
                    if (seekProcessed) {
                        if (!scanTable.isEmpty() && !((PlaybackState) request.playbackInfo).periodId.isAd()) {
                            PlaybackState state = (PlaybackState) request.playbackInfo;
                            PeriodId pk = state.periodId;
                            long pos = state.startPositionUs;
                            MediaPeriod period = session.period;
                            scanTable.getPeriod(pk.periodUid, period);
                            // For a non-ad period, the period's offset within its window is added
                            // to the start position. With an empty timeline or an ad, the start
                            // position is used alone.
                            discontinuityPositionMs = period.positionInWindowUs + pos;
                        } else {
                            discontinuityPositionMs = ((PlaybackState) request.playbackInfo).startPositionUs;
                        }
                    } else {
                        // The same sentinel is used whenever no seek was processed.
                        discontinuityPositionMs = -9223372036854775807L;
                    }
                } else {
                    seekProcessed = false;
                    discontinuityPositionMs = -9223372036854775807L;
                }
                // The flag is cleared before updatePlaybackInfo, so the next batch of updates
                // starts from a clean state.
                session.pendingDiscontinuity = false;
                session.updatePlaybackInfo((PlaybackState) request.playbackInfo, 1, seekProcessed, session.pendingDiscontinuityReason, discontinuityPositionMs);
                return;
            }
            case 23: {
                StateHolder stateHolder = (StateHolder) target;
                HeaderMap headers = (HeaderMap) argument;
                ServerStream replayClient = (ServerStream) stateHolder.secondary;
                HashMap<String, String> result = new HashMap<>();
                Set<String> names;
                if (headers.count == 0) {
                    names = Collections.EMPTY_SET;
                } else {
                    int size = headers.count;
                    HashSet<String> set = new HashSet(size);
                    for (int i = 0; i < headers.count; i++) {
                        byte[] nameBytes = headers.nameAt(i);
                        // This constructor sets the high byte of each char to 0. Each byte
                        // therefore becomes the char with the same value 0 to 255, independent of
                        // the default charset.
                        String name = new String(nameBytes, 0);
                        set.add(name);
                    }
                    names = Collections.unmodifiableSet(set);
                }
                for (String name : names) {
                    // Locale.ENGLISH keeps lowercasing locale-independent, so matching against
                    // LOGGED_HEADERS does not change with the device locale. Only names in that
                    // set are logged, together with their values.
                    String lower = name.toLowerCase(Locale.ENGLISH);
                    if (HeaderNames.LOGGED_HEADERS.contains(lower)) {
                        ValueMarshaller getKey = HeaderMap.STRING_MARSHALLER;
                        BitSet zeros = HeaderKeys.VALID_CHARS;
                        VideoTrack getMeta = new VideoTrack(name, getKey);
                        String value = (String) headers.get(getMeta);
                        result.put(name, value);
                    }
                }
                // Nothing is logged when no received header is in the logged set.
                if (!result.isEmpty()) {
                    String tag = replayClient.getClass().getSimpleName();
                    int hash = System.identityHashCode(replayClient);
                    ComposeUtils.log(1, tag, "(%x) Stream received headers: %s", hash, result);
                }
                return;
            }
            case 24: {
                StateHolder stateHolder = (StateHolder) target;
                CallStatus status = (CallStatus) argument;
                ServerStream replayClient = (ServerStream) stateHolder.secondary;
                if (status.isOk()) {
                    String tag = replayClient.getClass().getSimpleName();
                    int hash = System.identityHashCode(replayClient);
                    ComposeUtils.log(1, tag, "(%x) Stream closed.", hash);
                } else {
                    String tag = replayClient.getClass().getSimpleName();
                    int hash = System.identityHashCode(replayClient);
                    ComposeUtils.log(2, tag, "(%x) Stream closed with status: %s.", hash, status);
                }
                boolean prev = replayClient.isStarted();
                PainterHelper.check(prev, "Can't handle server close on non-started stream!");
                // Even an OK status closes the stream with StreamState.Error. The check above
                // throws if the stream was never started.
                replayClient.close(StreamState.Error, status);
                return;
            }
            case 25: {
                RemoteSync remoteStore = (RemoteSync) target;
                Reachability next = (Reachability) argument;
                ConnectivityTracker tracker = (ConnectivityTracker) remoteStore.onlineState;
                // Streams are left alone when the new reachability matches the tracker's current
                // state: REACHABLE with state 2, or UNREACHABLE with state 3. Otherwise they
                // restart, but only while the network is enabled.
                boolean sameState = next.equals(Reachability.REACHABLE)
                        && StringFormatter.matches(tracker.state, 2);
                if (!sameState) {
                    boolean offline = next.equals(Reachability.UNREACHABLE)
                            && StringFormatter.matches(tracker.state, 3);
                    if (!offline && remoteStore.networkEnabled) {
                        ComposeUtils.log(1, "RemoteStore", "Restarting streams for network reachability change.");
                        remoteStore.restartStreams();
                    }
                }
                return;
            }
            case 26: {
                FrameProcessor consumer = (FrameProcessor) target;
                OutputConfig config = (OutputConfig) argument;
                consumer.inputCount++;
                TextureRenderer recycler = consumer.renderer;
                // The renderer must be initialized and this must run on its GL thread before a
                // SurfaceTexture is created on its texture name.
                GlChecks.checkInitialized((AtomicBoolean) recycler.initialized, true);
                GlChecks.checkThread((Thread) recycler.glThread);
                int texName = recycler.textureName;
                SurfaceTexture surfaceTexture = new SurfaceTexture(texName);
                Size size = config.resolution;
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(surfaceTexture);
                SerialExecutor sequential = consumer.executor;
                SwitchCallback onClose = new SwitchCallback(3, consumer, config);
                // The close listener is registered before the surface is provided. Both callbacks
                // run on the consumer's serial executor.
                config.setCloseListener(sequential, onClose);
                SurfaceReleaseCallback onSurface = new SurfaceReleaseCallback(consumer, config, surfaceTexture, surface);
                config.provideSurface(surface, sequential, onSurface);
                surfaceTexture.setOnFrameAvailableListener(consumer, consumer.handler);
                return;
            }
            case 27: {
                FrameProcessor consumer = (FrameProcessor) target;
                FrameRequest listener = (FrameRequest) argument;
                consumer.frameRequests.add(listener);
                return;
            }
            case 28: {
                FrameProcessor consumer = (FrameProcessor) target;
                OutputSurface input = (OutputSurface) argument;
                SerialExecutor sequential = consumer.executor;
                OutputCallback onSurface = new OutputCallback(1, consumer, input);
                Surface surface = input.getSurface(sequential, onSurface);
                consumer.renderer.registerOutputSurface(surface);
                // The surface is registered with the renderer and recorded against its
                // OutputSurface, so it can be found again by that key.
                consumer.outputSurfaces.put(input, surface);
                return;
            }
            // Every kind outside 0 to 28 lands here. The reference must hold a non-null consumer
            // when this runs.
            default: {
                OutputSurface producer = (OutputSurface) target;
                AtomicReference<ResultConsumer> ref = (AtomicReference<ResultConsumer>) argument;
                ResultConsumer listener = ref.get();
                OutputEvent request = new OutputEvent(producer);
                listener.accept(request);
                return;
            }
        }
    }
}
