package app.solos.camera

/**
 * The brand configuration the glasses SDK is set up with. SolosRepository hands this single
 * instance to BrandContext, and from there to ConnectionManager and each CameraConnection.
 */
object BrandConfig
