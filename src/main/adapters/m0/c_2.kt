// androidx.camera.core.impl.utils.futures.FutureCallback (Y = onFailure)
package m0

import androidx.camera.core.impl.utils.futures.FutureCallback

/**
 * A callback told when a future succeeds with a value or fails.
 */
typealias c_2<V> = FutureCallback<V>
