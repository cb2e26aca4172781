// androidx.camera.core.impl.ImageOutputConfig: G = OPTION_RESOLUTION_SELECTOR
package j0

import androidx.camera.core.impl.ImageOutputConfig

/**
 * Config option key holding the use case's resolution selector.
 */
object z0_2 {
    @JvmField val G = ImageOutputConfig.OPTION_RESOLUTION_SELECTOR
}
