// Stand-in for the Solos glasses SDK's camera handle (not served on Maven Central), in the package
// the app names (app.bluetooth): the enum that picks a camera in the SDK's camera commands
// (CaptureImageCommand, CameraDeviceState.downloadImage; OrdinalDispatch sends its ordinal as the
// query kind). The code names none of its values, so none is named here.
package app.bluetooth

enum class CameraHandle
