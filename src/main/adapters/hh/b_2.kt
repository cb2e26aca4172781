// com.posthog.android.replay.PostHogSessionReplayConfig's default-arguments constructor as R8 left it:
// only the defaults mask stays, the arguments every call site passed the same (the JVM zero values
// false / null) were folded away. A set bit keeps the library default, a clear bit the folded
// value; bits 0..3 are maskAllTextInputs, maskAllImages, captureLogcat, drawableConverter (the
// parameters of the version the app was built with; later ones keep their defaults).
package hh

import com.posthog.android.replay.PostHogSessionReplayConfig

fun b_2(defaults: Int): PostHogSessionReplayConfig = PostHogSessionReplayConfig().apply {
    if (defaults and 1 == 0) maskAllTextInputs = false
    if (defaults and 2 == 0) maskAllImages = false
    if (defaults and 4 == 0) captureLogcat = false
    if (defaults and 8 == 0) drawableConverter = null
}
