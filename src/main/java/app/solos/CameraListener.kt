package app.solos

import app.solos.camera.Camera2
import kotlinx.coroutines.CancellableContinuation

/**
 * The scan listener tryToConnectToCamera registers while it looks for the glasses' camera
 * (TryConnectToCameraLambda). A scan result is handled by MultiCaseFunction kind 22: it is dropped
 * when source's attempt counter has moved past attemptId, and otherwise connects to the camera
 * when its name equals targetName (a null targetName takes the first camera found), resuming
 * repo with the outcome.
 */
class CameraListener(
    val source: SolosRepository,
    val attemptId: Long,
    val targetName: String?,
    val repo: CancellableContinuation<ConnectResult>,
    val connection: Camera2
) : CameraScanListener
