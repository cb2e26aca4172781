package app.solos.camera

/**
 * The glasses device connection under the name the camera-connect code uses (CameraListener,
 * TryConnectToCameraLambda): the same object SolosRepository keeps as lastDevice and hands to
 * detachCameraListener, i.e. [CameraConnection].
 */
typealias Camera2 = CameraConnection
