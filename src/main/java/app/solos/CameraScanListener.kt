package app.solos

/**
 * Listener that tryToConnectToCamera registers on a device's camera scanner while it looks for
 * the glasses' camera. SolosRepository keeps the one registered last so that detachCameraListener
 * can take it off the scanner again.
 */
interface CameraScanListener
