package app.solos.camera

import android.content.Context

/**
 * Holds the application context together with the brand configuration.
 */
class BrandContext(
    val context: Context?,
    val config: BrandConfig,
)
