// Stand-in for the Solos glasses SDK's camera resolution enum (not served on Maven Central), in the
// package the app names (solos.camera): the picture sizes the glasses camera can be asked for.
package solos.camera

enum class SceneResolution {
    RESOLUTION_1024_768,
    RESOLUTION_2048_1536,
}
