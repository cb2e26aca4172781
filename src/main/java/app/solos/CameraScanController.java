package app.solos;

import nr.z1_2;

/**
 * Owns a coroutine scope and the scan and connect state. The flows expose the two mutable states.
 */
public final class CameraScanController {
    public boolean scanning;
    public final sr.d_2 scope;
    public final qr.a1_2 scanState;
    public final qr.k0_2 scanStateFlow;
    public final qr.a1_2 connectState;
    public final qr.k0_2 connectStateFlow;

    public CameraScanController() {
        ur.e_2 defaultDispatcher = nr.o0_2.a;
        ur.d_2 dispatcher = ur.d_2.c;
        z1_2 job = nr.e0_2.d();
        dispatcher.getClass();
        // The scope combines ur.d_2.c with a job created here, so it does not depend on any
        // caller's scope.
        this.scope = nr.e0_2.b(jo.f_2.C(dispatcher, job));
        // Scanning starts false and the connect state starts null until a launched scan updates
        // them.
        scanState = qr.i_2.c(Boolean.FALSE);
        this.scanStateFlow = new qr.k0_2(scanState);
        connectState = qr.i_2.c(null);
        connectStateFlow = new qr.k0_2(connectState);
    }

    public final void launchScan(boolean connect) {
        // connect is passed through to ScanStateLambda, which runs in this controller's scope.
        ScanStateLambda lambda = new ScanStateLambda(0, this, null, connect);
        nr.e0_2.A(scope, null, lambda, 3);
    }
}
