package s4

/**
 * A camera that the glasses' camera scan found, as the scan hands it to each registered
 * CameraListener (MultiCaseFunction kind 22): its advertised name, which that listener compares
 * with the name it looks for (a null target takes the first camera found).
 */
class ScanMatch(val deviceName: String?)
