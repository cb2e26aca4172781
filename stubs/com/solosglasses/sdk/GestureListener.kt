// Stand-in for the Solos glasses SDK's gesture callback (not served on Maven Central), in the
// package the app names (sdk): the SDK calls it with each gesture the glasses report.
package sdk

interface GestureListener {
    fun onGestureDetected(gesture: GestureType)
}
