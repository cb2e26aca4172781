package s4

/**
 * A camera that the glasses' camera scan found, as the scan hands it to each registered
 * CameraListener (MultiCaseFunction kind 22): its advertised name, which that listener compares
 * with the name it looks for (a null target takes the first camera found), and its id, which the
 * connect that follows (androidx.lifecycle.m0_2 case 3) passes with the name to
 * CameraConnection.connectCamera(cameraName, cameraUuid).
 */
class ScanMatch(val deviceName: String?, val cameraUuid: String?)
