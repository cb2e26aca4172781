package app.solos

import app.solos.camera.CameraConnection
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Cancellation handler that runs the connect-failure cleanup in the continuation's context. */
private class ConnectFailureHandler(
    private val continuation: CancellableContinuation<ConnectResult>,
    private val device: CameraConnection,
    private val attemptsRef: Ref.ObjectRef<CountDownLatch>,
    private val connectedRef: Ref.ObjectRef<Boolean>,
    private val listener: SolosConnectCallback,
    private val repo: SolosRepository,
) : (Throwable) -> Unit {
  override operator fun invoke(it: Throwable) {
    // The cleanup suspends, so it runs in a new coroutine on the continuation's context, without
    // its cancelled Job, and this handler returns at once. The Throwable is not used.
    CoroutineScope(continuation.context.minusKey(Job)).launch {
      repo.onConnectFailure(device, attemptsRef, connectedRef, listener)
    }
  }
}
