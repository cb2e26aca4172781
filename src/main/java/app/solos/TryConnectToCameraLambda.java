/*
 * Coroutine body that starts a camera connection attempt for one device address and reports
 * through a shared cancellable continuation. If the connection already has an active camera, it
 * resumes the continuation with CONNECTED at once. Otherwise it installs a new scan listener on
 * the repository, adds that listener to the command channel, starts a scan, and launches a timeout
 * coroutine in the captured scope. The listener and the timeout coroutine receive the same
 * continuation, timeout and address, so either one can finish the wait later. The body never
 * suspends.
 */
package app.solos;

import app.cameracontrol.CameraCommandChannel;
import app.solos.camera.CameraConnection;

import timber.log.Timber;

public final class TryConnectToCameraLambda extends lo.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final CameraConnection camera;
    public final String deviceAddress;
    public final SolosRepository repo;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlinx.coroutines.CancellableContinuation resumer;
    public final long timeoutMillis;

    public TryConnectToCameraLambda(CameraConnection camera2, String str, SolosRepository solosRepository, kotlinx.coroutines.CoroutineScope coroutineScope, kotlinx.coroutines.CancellableContinuation continuation, long j, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.camera = camera2;
        this.deviceAddress = str;
        this.repo = solosRepository;
        this.scope = coroutineScope;
        this.resumer = continuation;
        this.timeoutMillis = j;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies every captured value into a new instance and stores the receiver scope in L$0,
        // which invokeSuspend reads back.
        TryConnectToCameraLambda tryConnectToCameraLambda = new TryConnectToCameraLambda(this.camera, this.deviceAddress, this.repo, this.scope, this.resumer, this.timeoutMillis, continuation);
        tryConnectToCameraLambda.L$0 = obj;
        return tryConnectToCameraLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs its body once. The body never returns the
        // suspended marker, so invoke returns Unit directly.
        TryConnectToCameraLambda tryConnectToCameraLambda = (TryConnectToCameraLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = fo.a0_2.a;
        tryConnectToCameraLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = fo.a0_2.a;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        Object suspended = ko.a_2.COROUTINE_SUSPENDED;
        j7.e_2.A(obj);
        Timber.Forest tree = Timber.Forest;
        app.internal2.MultiDispatcher status = this.camera.getActiveCamera();
        tree.d("SolosRepo.tryToConnectToCamera: current device camera status: " + (status != null ? (String) status.primary : null)
                + " default is " + deviceAddress);
        // The active camera is read a second time for the decision, so the logged status and the
        // tested value come from separate reads.
        app.internal2.MultiDispatcher activeCamera = this.camera.getActiveCamera();
        if (activeCamera == null) {
            // No camera yet: register a scan listener, start scanning and launch the connect coroutine.
            tree.i("SolosRepo.tryToConnectToCamera: Looking for Camera: " + deviceAddress);
            repo.detachCameraListener(this.camera);
            SolosRepository repository = repo;
            CameraListener listener = new CameraListener(repository, this.timeoutMillis, deviceAddress, this.resumer, this.camera);
            // The listener is stored on the repository and the connection is recorded as the last
            // device before the scan starts.
            repository.setCameraScanListener$assistant(listener);
            repo.setLastDevice$assistant(this.camera);
            CameraConnection device = this.camera;
            Object addResult;
            try {
                CameraCommandChannel client = device.getCommandChannel();
                // A null command channel is not treated as an error. addResult becomes null,
                // fo.n_2.a yields no Throwable, and nothing is logged.
                if (client != null) {
                    ((com.google.android.gms.common.internal.t_2) client.scanCallbacks).a(listener);
                    addResult = unit;
                } else {
                    addResult = null;
                }
            } catch (Throwable addFailure) {
                // A thrown error is wrapped by j7.e_2.l and recovered by fo.n_2.a for a warning
                // log, so a failed registration never stops the scan attempt.
                addResult = j7.e_2.l(addFailure);
            }
            Throwable addError = fo.n_2.a(addResult);
            if (addError != null) {
                Timber.Forest.w(addError, "SolosRepo.tryToConnectToCamera: addScanCallbackListener failed");
            }
            CameraConnection scanDevice = this.camera;
            Object scanResult;
            try {
                CameraCommandChannel client = scanDevice.getCommandChannel();
                if (client != null) {
                    client.startScan();
                    scanResult = unit;
                } else {
                    scanResult = null;
                }
            } catch (Throwable scanFailure) {
                // Scan start is guarded the same way. A failure only logs a warning, and the
                // timeout coroutine is still launched.
                scanResult = j7.e_2.l(scanFailure);
            }
            Throwable scanError = fo.n_2.a(scanResult);
            if (scanError != null) {
                Timber.Forest.w(scanError, "SolosRepo.tryToConnectToCamera: startScan failed");
            }
            // The timeout coroutine is launched in the captured scope, not the receiver scope held
            // in L$0. This body returns right after launching it.
            nr.e0_2.A(scope, null, new CameraTimeoutCoroutine(repo, this.timeoutMillis, this.resumer, deviceAddress, this.camera), 3);
            return unit;
        }
        tree.i("SolosRepo.tryToConnectToCamera: camera already present (" + (String) activeCamera.primary + ")");
        // The isActive check prevents resuming a continuation that has already completed or been
        // cancelled. Resuming a completed one would throw.
        if (this.resumer.isActive()) {
            this.resumer.resumeWith(ConnectResult.CONNECTED);
        }
        return unit;
    }
}
