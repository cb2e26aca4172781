// androidx.camera.core.ImageAnalysis.Builder: b = getMutableConfig(), a() = build(); m(option, value) on that
// MutableConfig = insertOption (setResolutionSelector(s) inlined as b.m(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, s))
package d0

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.MutableConfig

typealias c0_2 = ImageAnalysis.Builder

val ImageAnalysis.Builder.b: MutableConfig get() = mutableConfig

fun <T> MutableConfig.m(option: Config.Option<T>, value: T) = insertOption(option, value)

fun ImageAnalysis.Builder.a(): ImageAnalysis = build()
