// androidx.camera.core.resolutionselector.AspectRatioStrategy in the one-argument form R8 left: the fallback rule,
// FALLBACK_RULE_AUTO in every strategy the library itself makes (RATIO_4_3/RATIO_16_9_FALLBACK_AUTO_STRATEGY), was folded in
package v0

import androidx.camera.core.resolutionselector.AspectRatioStrategy

fun a_2(preferredAspectRatio: Int): AspectRatioStrategy =
    AspectRatioStrategy(preferredAspectRatio, AspectRatioStrategy.FALLBACK_RULE_AUTO)
