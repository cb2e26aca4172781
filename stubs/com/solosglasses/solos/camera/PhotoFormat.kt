// Stand-in for the Solos glasses SDK's photo format enum (not served on Maven Central), in the
// package the app names (solos.camera): the glasses camera delivers its photos as JPEG.
package solos.camera

enum class PhotoFormat {
    JPEG,
}
