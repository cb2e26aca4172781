// androidx.camera.core.impl.utils.futures.AsyncFunction
package m0

import androidx.camera.core.impl.utils.futures.AsyncFunction

/**
 * A CameraX future step that maps an input to a future output.
 */
typealias a_2<I, O> = AsyncFunction<I, O>
