// no.nordicsemi.android.ble.RequestQueue under its R8 name: the queue that BleManager.beginAtomicRequestQueue builds
// (b0_2() then l(requestHandler)). Its constructor and setRequestHandler are package-private, so this subclass in the
// library's package is the face the app's code builds: l = setRequestHandler, n = add, m = timeout, and the callbacks
// e (Request's successCallback, the field TaskRunnableLibraryKinds kind 16 reads as e) and f (its failCallback).
// Its enqueue (b) is TimeoutableRequest's (e0_2.kt).
package no.nordicsemi.android.ble;

import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;

public class b0_2 extends RequestQueue {
    public b0_2 l(Object requestHandler) {
        setRequestHandler((RequestHandler) requestHandler);
        return this;
    }

    public b0_2 n(Operation operation) {
        add(operation);
        return this;
    }

    public b0_2 m(long timeout) {
        timeout(timeout);
        return this;
    }

    public SuccessCallback getE() {
        return successCallback;
    }

    public void setE(SuccessCallback callback) {
        done(callback);
    }

    public FailCallback getF() {
        return failCallback;
    }

    public void setF(FailCallback callback) {
        fail(callback);
    }
}
