/*
 * A DeviceMessage for a finished download, carrying the assembled a_2 as debugMeta.
 */
package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2

class ImageCompletedEvent(
    imageId: String,
    val debugMeta: a_2
) : DeviceMessage()
