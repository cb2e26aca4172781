/*
 * Suspending helpers: a flow body that ticks every ten seconds, WebRTC answer creation that
 * suspends for its result, and a loop that waits on frames.
 */
package app.solos

import androidx.compose.runtime.withFrameNanos
import app.rtc.SuspendingSdpObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import livekit.org.webrtc.MediaConstraints
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.SessionDescription

suspend fun FlowCollector<Unit>.multiMode() {
  // Never ends by itself; only cancelling the collector stops it.
  while (true) {
    emit(Unit)
    delay(10_000)
  }
}

internal suspend inline fun PeerConnection.createAnswer(): SessionDescription? {
  val constraints = MediaConstraints()
  val observer = SuspendingSdpObserver(23)
  createAnswer(observer, constraints)
  // Suspends until the observer reports, which may give null.
  return observer.await()
}

suspend fun CoroutineScope.awaitFramesWhileActive() {
  // Waits one frame at a time until the scope is cancelled.
  while (isActive) {
    withFrameNanos { }
  }
}
