// Stand-in for the Solos glasses SDK's posture alert method (not served on Maven Central), in the
// package the app names (app.bluetooth): how the glasses alert (AllDayPostureConfig.alertMethod).
// The app only holds it, so no values are named here.
package app.bluetooth

enum class AlertMethod
