/*
 * A connection state that holds the connected camera connection.
 */
package app.solos

import app.solos.camera.CameraConnection

data class Connected(val device: CameraConnection) : ConnectionState()
