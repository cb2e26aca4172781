package solos.camera;

import actions.ConnectionAction;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.bluetooth.DeviceScanResult;
import app.bluetooth.ScanResultListener;

import app.solos.camera.CameraConnection;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.t_2;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.internal.identity_credentials.zza;
import com.google.android.gms.internal.identity_credentials.zzc;
import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.tasks.TaskCompletionSource;

import helpers.ContextHelper;

import io.sentry.android.core.i0_2;

import j0.t0_2;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.CancellationException;

import listeners.ResultListener;

import org.json.JSONObject;

import sessions.InterpreterSession;
import sessions.SessionProvider;

import suppliers.ContextSupplier;
import suppliers.InterpreterSupplier;

import app.support.TimeProvider;

import app.camera4.a1_2;
import app.camera4.j1_2;
import app.camera4.s1_2;

import work.WorkItem;

import x.i_2;

import app.measurement.a4_2;
import app.measurement.u0_2;

/**
 * The library kinds of the merged class MultiHandler (MultiHandler.java builds the rest: fields, constructors
 * and hideKeyboard). Left out: CameraX camera2 internals (kinds 5, 12, default onFailure), Play services
 * identity credentials (protected zza members) and measurement, Play Billing's obfuscated members (kind 4,
 * validateProducts), FragmentManager internals, Crashlytics' settings cache (kind 16) and the suppliers
 * (kind 8) are private or unserved code that no public call reaches; those libraries run their own copies.
 * onDeviceFound is the glasses SDK's camera-scan dispatch: the SDK's scanner is a stand-in here, no file
 * constructs this role, and its DiscoveryState, ConnectionAction and WorkItem classes are held by no file.
 */
/**
 * One class behind many callback interfaces. kind picks the behaviour, and target holds the object
 * that each method casts. Calling a method with a kind it was not built for fails with
 * ClassCastException.
 */
public class MultiHandler implements ScanResultListener, RemoteCall<Object, Object>, l.b_2, androidx.camera.core.impl.utils.futures.FutureCallback<Object>,
        ContextSupplier, ResultListener, u0_2 {
    public final int kind;
    public Object target;

    public MultiHandler(int kind) {
        this.kind = kind;
    }

    /**
     * On API 33 and up, wraps the camera's dynamic range profiles as kind 12. With an older API or
     * no profiles, it returns y.d_2.a.
     */
    public static MultiHandler fromCharacteristics(i_2 characteristics) {
        int version = Build.VERSION.SDK_INT;
        MultiHandler handler = null;
        if (version >= 33) {
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) characteristics.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (profiles != null) {
                // This check always holds here, because version >= 33 was already tested.
                se.b_2.R(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        version >= 33);
                handler = new MultiHandler(new y.c_2(profiles), 12);
            }
        }
        if (handler == null) {
            return y.d_2.a;
        }
        return handler;
    }

    @Override
    public void onFailure(Throwable error) {
        switch (kind) {
            case 5: {
                a1_2 session = (a1_2) target;
                synchronized (session.a_3) {
                    session.d.p();
                    int code = w.v_2.k(session.j);
                    // Under the session lock, e() runs only for codes 4, 5 or 6. A
                    // CancellationException skips both the log and e().
                    if ((code == 4 || code == 5 || code == 6) && !(error instanceof CancellationException)) {
                        md.b_2.P("CaptureSession",
                                "Opening session with fail ".concat(w.v_2.m(session.j)), error);
                        session.e();
                    }
                }
                break;
            }
            default: {
                s1_2 state = (s1_2) target;
                synchronized (state.a) {
                    if (state.k != null) {
                        Iterator iterator = state.k.iterator();
                        while (iterator.hasNext()) {
                            ((t0_2) iterator.next()).b();
                        }
                        // Clearing k after releasing its surfaces means a later call finds nothing
                        // to release again.
                        state.k = null;
                    }
                }
                state.u.c();
                j1_2 list = state.b;
                // Release the sessions opened before this one
                Iterator sessions = ((ArrayList) list.M()).iterator();
                while (sessions.hasNext()) {
                    s1_2 other = (s1_2) sessions.next();
                    // Sessions after this one in the list are left alone. If this session is
                    // missing from the list, every session in it is released.
                    if (other == state) break;
                    synchronized (other.a) {
                        if (other.k != null) {
                            Iterator surfaces = other.k.iterator();
                            while (surfaces.hasNext()) {
                                ((t0_2) surfaces.next()).b();
                            }
                            other.k = null;
                        }
                    }
                    other.u.c();
                }
                // This session leaves list.e only after the earlier sessions are released, and
                // only while holding list.b.
                synchronized (list.b) {
                    ((LinkedHashSet) list.e).remove(state);
                }
                break;
            }
        }
    }

    @Override
    public void accept(Object client, Object source) {
        GetCredentialRequest getCredentialRequest = (GetCredentialRequest) this.target;
        com.google.android.gms.common.internal.BaseGmsClient credentialClient = (ud.d_2) client;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) source;
        ud.e_2 callback = new ud.e_2(taskCompletionSource);
        zza service = (ud.a_2) (ud.c_2) credentialClient.getService();
        // The token, the callback and then the request must be written in this order, then sent as
        // transaction code 1.
        Parcel parcel = service.obtainAndWriteInterfaceToken();
        zzc.zzc(parcel, callback);
        zzc.zzb(parcel, getCredentialRequest);
        service.transactAndReadExceptionReturnVoid(1, parcel);
    }

    @Override
    public void onDeviceFound(DeviceScanResult result) {
        DiscoveryState state = (DiscoveryState) target;
        t_2 throttle = (t_2) state.throttle;
        String address = result.address;
        // An address that throttle.d accepts is dropped. Otherwise throttle.a records it before
        // the connection work item is dispatched.
        if (throttle.d(address)) return;
        throttle.a(address);
        ConnectionAction action = new ConnectionAction(
                (CameraConnection) state.connection, result.name, address, 8);
        ((t_2) state.dispatcher).b(new WorkItem(action, 22));
    }

    @Override
    public void c(String s, int code, Throwable error, byte[] data, Map map) {
        ((a4_2) target).w(s, code, error, data, map);
    }

    @Override
    public void onStateChanged(int i) {
    }

    @Override
    public void e(Object result) {
        switch (kind) {
            case 4: {
                ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) target;
                l.a_2 activityResult = (l.a_2) result;
                Intent intent = activityResult.b;
                int responseCode = com.google.android.gms.internal.play_billing.zzc.zzh(intent, "ProxyBillingActivityV2").a;
                ResultReceiver resultReceiver = activity.L0;
                // A receiver, when set, always gets the response code before finish. A result code
                // other than -1 or a nonzero response code is only logged.
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
                }
                if (activityResult.a != -1 || responseCode != 0) {
                    com.google.android.gms.internal.play_billing.zzc.zzn("ProxyBillingActivityV2",
                            "External offer dialog finished with resultCode: " + activityResult.a
                                    + " and billing's responseCode: " + responseCode);
                }
                activity.finish();
                break;
            }
            default: {
                Map map = (Map) result;
                w6.j0_2 manager = (w6.j0_2) target;
                // keys and values come from the same map, so index i pairs them. A granted value
                // maps to 0 and a denied one to -1.
                String[] keys = (String[]) map.keySet().toArray(new String[0]);
                ArrayList values = new ArrayList(map.values());
                int[] results = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    results[i] = ((Boolean) values.get(i)).booleanValue() ? 0 : -1;
                }
                // Takes one queued request per result, from the front of G. An empty queue or an
                // unknown fragment is only logged.
                w6.f0_2 request = (w6.f0_2) manager.G.pollFirst();
                if (request == null) {
                    i0_2.q("FragmentManager", "No permissions were requested for " + this);
                } else {
                    String who = request.a;
                    if (manager.c.y(who) == null) {
                        i0_2.q("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
                    } else {
                        manager.c.y(who).onRequestPermissionsResult(request.b, keys, results);
                    }
                }
                break;
            }
        }
    }

    public JSONObject loadCachedSettings() {
        Exception toFailure;
        // Returns the parsed JSON, or null when the file is missing or any Exception occurs while
        // reading or parsing. Levels 3 and 2 are Log.DEBUG and Log.VERBOSE.
        boolean loggable = Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream stream = null;
        if (loggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        try {
            File file = (File) this.target;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                qf.f_2.b(null, "Error while closing settings cache file.");
                return null;
            }
            stream = a.a_2.p(file, new FileInputStream(file));
            JSONObject jSONObject = new JSONObject(qf.f_2.i(stream));
            qf.f_2.b(stream, "Error while closing settings cache file.");
            return jSONObject;
        } catch (Exception e) {
            toFailure = e;
        } catch (Throwable th) {
            qf.f_2.b(stream, "Error while closing settings cache file.");
            throw th;
        }
        try {
            i0_2.d("FirebaseCrashlytics", "Failed to fetch cached settings", toFailure);
        } finally {
            qf.f_2.b(stream, "Error while closing settings cache file.");
        }
        return null;
    }

    public void validateProducts(ArrayList productList) {
        // Rejects an empty list. Products whose b is "play_pass_subs" are left out of the type
        // check. For example, play_pass_subs plus one other type passes, but two other types
        // throw.
        if (productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet productTypes = new HashSet();
        Iterator iterator = productList.iterator();
        while (iterator.hasNext()) {
            vb.t_2 product = (vb.t_2) iterator.next();
            if (!"play_pass_subs".equals(product.b)) {
                productTypes.add(product.b);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        // target changes only after both checks pass.
        this.target = zzbt.zzj(productList);
    }

    @Override
    public Object get() {
        int i = this.kind;
        // Kind 8 wraps a new supplier.get() session. Every other kind expects a TimeProvider whose
        // value is a Context.
        if (i != 8) {
            return new ContextHelper((Context) ((TimeProvider) this.target).value);
        }
        InterpreterSupplier supplier = (InterpreterSupplier) this.target;
        InterpreterSession session = (InterpreterSession) supplier.get();
        return new SessionProvider(session);
    }

    public void requestFocusInView() {
        View root = (View) this.target;
        if (root != null) {
            View view = root;
            // A text-editor root takes focus itself. Otherwise the currently focused view is used,
            // falling back to the content view. Nothing is posted unless that view has window
            // focus.
            if (root.isInEditMode() || root.onCheckIsTextEditor()) {
                root.requestFocus();
            } else {
                view = root.getRootView().findFocus();
            }
            if (view == null) {
                view = root.getRootView().findViewById(android.R.id.content);
            }
            if (view != null && view.hasWindowFocus()) {
                view.post(new rg.n_2(view, 24));
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 5: {
                Void ignored = (Void) result;
                break;
            }
            default: {
                Void ignored = (Void) result;
                break;
            }
        }
    }

    /**
     * Kind 16 points at "com.crashlytics.settings.json" under fileStore.d, the file that
     * loadCachedSettings reads.
     */
    public MultiHandler(wf.b_2 fileStore) {
        this.kind = 16;
        this.target = new File((File) fileStore.d, "com.crashlytics.settings.json");
    }

    public MultiHandler(Object value, int i) {
        this.kind = i;
        this.target = value;
    }
}
