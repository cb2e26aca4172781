// Stand-in for the Solos glasses SDK's gesture kinds (not served on Maven Central), in the package
// the app names (sdk): the touch and power-button events the glasses report.
package sdk

enum class GestureType {
    SINGLE_TAP,
    DOUBLE_TAP,
    SLIDE_FORWARD,
    SLIDE_REVERSE,
    SLIDE_PRESSED,
    SLIDE_RELEASED,
    VB_PRESSED,
    VB_RELEASED,
}
