// com.google.common.base.CharMatcher.none() (DEFAULT: the trimmer Splitter.on starts with)
package text

import com.google.common.base.CharMatcher

object CharMatchers {
    @JvmField
    val DEFAULT: CharMatcher = CharMatcher.none()
}
