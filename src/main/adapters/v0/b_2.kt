// androidx.camera.core.resolutionselector.ResolutionSelector (package-private constructor; R8 dropped the always-null
// ResolutionFilter): made through its Builder from the aspect-ratio strategy, resolution strategy and allowed mode
package v0

import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy

fun b_2(aspectRatioStrategy: AspectRatioStrategy, resolutionStrategy: ResolutionStrategy?, allowedResolutionMode: Int): ResolutionSelector {
    val builder = ResolutionSelector.Builder()
        .setAspectRatioStrategy(aspectRatioStrategy)
        .setAllowedResolutionMode(allowedResolutionMode)
    if (resolutionStrategy != null) {
        builder.setResolutionStrategy(resolutionStrategy)
    }
    return builder.build()
}
