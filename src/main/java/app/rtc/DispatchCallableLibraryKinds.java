package app.rtc;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.core.os.OperationCanceledException;

import com.google.android.gms.internal.measurement.zzt;
import com.google.android.gms.internal.play_billing.zzam;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzhz;
import com.google.android.gms.internal.play_billing.zzib;
import com.google.android.gms.internal.play_billing.zzic;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.android.gms.internal.play_billing.zzig;
import com.google.android.gms.internal.play_billing.zzjm;
import com.google.android.gms.internal.play_billing.zzjo;
import com.google.android.gms.internal.play_billing.zzjt;
import com.google.android.gms.internal.play_billing.zzjv;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import livekit.org.webrtc.Logging;
import livekit.org.webrtc.PeerConnectionFactory;

import kotlin.Unit;
import app.billing.BillingConnection;
import app.billing.BillingStatus;
import app.billing.BillingTask;
import app.billing.Throwables;
import app.billing.Track;
import app.loader.BackgroundTask;
import app.measurement.MeasurementComponent;
import app.measurement.MeasurementRequest;
import app.measurement.MeasurementRuntime;
import app.measurement.MeasurementService;
import app.measurement.SettingsStore;

/**
 * The library kinds of the merged class DispatchCallable (DispatchCallable.java builds kinds 0 and 2).
 * Left out: kind 1 is androidx.loader's ModernAsyncTask worker (private fields), 3 play-billing's
 * internal support check, 4 and the default play-services measurement internals (obfuscated
 * members no public call reaches).
 * Those libraries run their own copies.
 *
 * Runs one of several jobs picked by kind. 0 is WebRTC init, 1 a background task, 2 a Runnable, 3
 * a billing support check and 4 a settings wrapper. Any other value runs the measurement check,
 * and payload must match the kind.
 */
public final class DispatchCallable implements Callable<Object> {
    public final int kind;
    public final Object payload;

    public DispatchCallable(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 1: {
                BackgroundTask async = (BackgroundTask) this.payload;
                AtomicBoolean atomicBoolean = async.cancelled;
                // Marks the task as started before the worker runs.
                async.invoked.set(true);
                try {
                    // 10 is Android's background thread priority, which keeps this work below the
                    // UI thread.
                    android.os.Process.setThreadPriority(10);
                    try {
                        async.worker.execute();
                    } catch (OperationCanceledException e) {
                        // A cancellation is swallowed only when the task was already cancelled.
                        // Otherwise it propagates like any other failure.
                        if (!atomicBoolean.get()) {
                            throw e;
                        }
                    }
                    // Sends any binder commands this thread has queued now rather than later.
                    Binder.flushPendingCommands();
                } catch (Throwable th) {
                    try {
                        // Any failure marks the task cancelled and is rethrown, and the finally
                        // still posts a null result. Each path posts exactly once.
                        atomicBoolean.set(true);
                        throw th;
                    } finally {
                        async.postResult(null);
                    }
                }
                async.postResult(null);
                return null;
            }
            case 3: {
                final BillingTask billingTask = (BillingTask) this.payload;
                BillingConnection connection = billingTask.client;
                Object obj = connection.lock;
                boolean z = false;
                synchronized (obj) {
                    // State 3 ends the job without delivering any result.
                    if (connection.state == 3) {
                        return null;
                    }
                    if (connection.state == 1) {
                        // z records whether the state was 1. It only changes how latency and the
                        // outcome are logged.
                        z = true;
                    }
                }
                Bundle bundle = !TextUtils.isEmpty(null) ? new Bundle() : null;
                if (bundle != null) {
                    bundle.putString("accountName", null);
                    zzc.zzc(bundle, connection.clientVersion, connection.clientSessionId, connection.configFlags);
                }
                zzie zzieVar = zzie.REASON_UNSPECIFIED;
                zzam zzamVar;
                // The service is read under the lock, then called outside it.
                synchronized (connection.lock) {
                    zzamVar = connection.service;
                }
                // A missing service resets state to 0 and reports SERVICE_DISCONNECTED without
                // probing.
                if (zzamVar == null) {
                    BillingConnection resetConnection = billingTask.client;
                    resetConnection.setState(0);
                    BillingStatus disconnected = Track.SERVICE_DISCONNECTED;
                    resetConnection.logFailure(billingTask.retryCount, zzie.SERVICE_RESET_TO_NULL, disconnected);
                    billingTask.deliverResult(disconnected);
                    return null;
                }
                BillingConnection bc = billingTask.client;
                String packageName = bc.context.getPackageName();
                int ret_i = 3;
                int i7 = 25;
                try {
                    // Find the highest API level that supports subscriptions.
                    while (true) {
                        // Levels 25 down to 3 are probed and the first response of 0 wins. If no
                        // level answers 0, the level becomes 0. For example, a service accepting 9
                        // gives i7 = 9.
                        if (i7 < 3) {
                            i7 = 0;
                            break;
                        }
                        if (bundle == null) {
                            ret_i = zzamVar.zzw(i7, packageName, "subs");
                        } else {
                            ret_i = zzamVar.zzc(i7, packageName, "subs", bundle);
                        }
                        if (ret_i == 0) {
                            zzc.zzm("BillingClient", "highestLevelSupportedForSubs: " + i7);
                            break;
                        }
                        i7--;
                    }
                    // With i7 = 9 both flags are true. With i7 = 4 only subscriptionsSupported is
                    // true.
                    bc.subscriptionsUpdateSupported = i7 >= 5;
                    bc.subscriptionsSupported = i7 >= 3;
                    if (i7 < 3) {
                        zzieVar = zzie.SUBSCRIPTIONS_NOT_SUPPORTED;
                        zzc.zzm("BillingClient", "In-app billing API does not support subscription on this device.");
                    }
                    // This is the same descending probe for in-app items. If no level answers 0,
                    // inAppApiLevel keeps its earlier value and ret_i holds the level-3 response.
                    for (int i8 = 25; i8 >= 3; i8--) {
                        if (bundle == null) {
                            ret_i = zzamVar.zzw(i8, packageName, "inapp");
                        } else {
                            ret_i = zzamVar.zzc(i8, packageName, "inapp", bundle);
                        }
                        if (ret_i == 0) {
                            bc.inAppApiLevel = i8;
                            zzc.zzm("BillingClient", "mHighestLevelSupportedForInApp: " + i8);
                            break;
                        }
                    }
                    BillingConnection.applyInAppApiLevel(bc, bc.inAppApiLevel);
                    if (bc.inAppApiLevel < 3) {
                        // This is set after the subscription reason, so an in-app failure replaces
                        // it in the log.
                        zzieVar = zzie.ONE_TIME_PRODUCT_NOT_SUPPORTED;
                        zzc.zzn("BillingClient", "In-app billing API version 3 is not supported on this device.");
                    }
                    BillingConnection.applyResponseCode(bc, ret_i);
                } catch (Exception e2) {
                    zzc.zzo("BillingClient", "Exception while checking if billing is supported; try to reconnect", e2);
                    // DeadObjectException is a RemoteException subclass, so it is tested first. It
                    // alone maps to SERVICE_DISCONNECTED.
                    boolean z1 = e2 instanceof DeadObjectException;
                    zzie failureReason;
                    if (z1) {
                        failureReason = zzie.IS_BILLING_SUPPORTED_DEAD_OBJECT_EXCEPTION;
                    } else if (e2 instanceof RemoteException) {
                        failureReason = zzie.IS_BILLING_SUPPORTED_REMOTE_EXCEPTION;
                    } else if (e2 instanceof SecurityException) {
                        failureReason = zzie.IS_BILLING_SUPPORTED_SECURITY_EXCEPTION;
                    } else {
                        failureReason = zzie.IS_BILLING_SUPPORTED_SERVICE_CALL_EXCEPTION;
                    }
                    // Exception text is attached only for the generic service-call reason.
                    String details = failureReason.equals(zzie.IS_BILLING_SUPPORTED_SERVICE_CALL_EXCEPTION)
                            ? Throwables.describe(e2) : null;
                    // Any exception resets state to 0 before the failure is logged and delivered.
                    billingTask.client.setState(0);
                    billingTask.logResult(z1 ? Track.SERVICE_DISCONNECTED : Track.SERVICE_ERROR, failureReason, details, z);
                    billingTask.deliverResult(z1 ? Track.SERVICE_DISCONNECTED : Track.SERVICE_ERROR);
                    return null;
                }
                // Only the last in-app response decides the outcome. A subscription-only failure
                // still ends in OK.
                if (ret_i != 0) {
                    BillingStatus result = Track.BILLING_UNAVAILABLE;
                    billingTask.logResult(result, zzieVar, null, z);
                    billingTask.deliverResult(result);
                } else {
                    try {
                        Long valueOf = billingTask.latencyMillis(z);
                        if (z) {
                            zzhz zze = zzib.zzc();
                            zze.zzo(6);
                            zzjt zzc2 = zzjv.zzc();
                            boolean z2 = true;
                            // A retry is flagged whenever retryCount is positive.
                            if (billingTask.retryCount <= 0) {
                                z2 = false;
                            }
                            zzc2.zza(z2);
                            zzc2.zzl(billingTask.retryCount);
                            if (valueOf != null) {
                                zzc2.zzm(valueOf.longValue());
                            }
                            zze.zzn(zzc2);
                            billingTask.client.logSuccess((zzib) zze.zze());
                        } else {
                            zzjm zzc3 = zzjo.zzc();
                            zzic zzic = zzig.zzc();
                            zzic.zzo(0);
                            zzc3.zza(zzic);
                            if (valueOf != null) {
                                zzc3.zzl(valueOf.longValue());
                            }
                            billingTask.client.logger.logEvent((zzjo) zzc3.zze());
                        }
                    } catch (Throwable e2) {
                        // Logging failures are swallowed so OK is still delivered.
                        zzc.zzo("BillingClient", "Unable to log.", e2);
                    }
                    billingTask.deliverResult(Track.OK);
                }
                return null;
            }
            case 4:
                // Each call wraps the store's settingsData in a new object.
                return new zzt(((SettingsStore) this.payload).settingsData);
            default:
                MeasurementService service = (MeasurementService) this.payload;

                // These checks run first, so any error they raise comes before the fixed
                // IllegalStateException.
                service.host.verifyThread();
                MeasurementComponent component = service.host.component;
                MeasurementRuntime.requireInitialized(component);
                component.checkReady();

                // This branch never returns normally.
                throw new IllegalStateException("Unexpected call on client side");
        }
    }

    public DispatchCallable(MeasurementService service, MeasurementRequest request, String str) {
        // Kind 5 reaches the default branch, which needs payload to be a MeasurementService.
        this.kind = 5;
        this.payload = service;
    }
}
