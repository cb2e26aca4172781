package app.solos;

import kotlinx.coroutines.CompletableJob;

/**
 * Owns a coroutine scope and the scan and connect state. The flows expose the two mutable states.
 */
public final class CameraScanController {
    public boolean scanning;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlinx.coroutines.flow.MutableStateFlow scanState;
    public final kotlinx.coroutines.flow.StateFlow scanStateFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow connectState;
    public final kotlinx.coroutines.flow.StateFlow connectStateFlow;

    public CameraScanController() {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = nr.o0_2.a;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = ur.d_2.c;
        CompletableJob job = nr.e0_2.d();
        dispatcher.getClass();
        // The scope combines ur.d_2.c with a job created here, so it does not depend on any
        // caller's scope.
        this.scope = nr.e0_2.b(jo.f_2.C(dispatcher, job));
        // Scanning starts false and the connect state starts null until a launched scan updates
        // them.
        scanState = qr.i_2.c(Boolean.FALSE);
        this.scanStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(scanState);
        connectState = qr.i_2.c(null);
        connectStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(connectState);
    }

    public final void launchScan(boolean connect) {
        // connect is passed through to ScanStateLambda, which runs in this controller's scope.
        ScanStateLambda lambda = new ScanStateLambda(0, this, null, connect);
        nr.e0_2.A(scope, null, lambda, 3);
    }

    /**
     * Hands a scan request to the glasses: the connect state carries it to the chat service's
     * collector (StateCollector kind 1), whose FrameCollector takes the photo and processes the
     * scanned document.
     */
    public final void takePhotoForScanImage(com.cysarex.assistant.webrtc.MessageScanDocumentInfo info) {
        connectState.setValue(info);
    }
}
