// Stand-in for a Solos glasses SDK type (not served on Maven Central), in the package the app names
// (app.bluetooth): the listener a camera device's state (CameraDeviceState) is built with and holds.
// The code calls none of its members, so none is named here.
package app.bluetooth

interface CameraListener
