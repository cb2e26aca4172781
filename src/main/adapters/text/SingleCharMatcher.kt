// com.google.common.base.CharMatcher.is(c): its class CharMatcher.Is is package-private, so the used
// constructor call is served by this factory
package text

import com.google.common.base.CharMatcher

fun SingleCharMatcher(c: Char): CharMatcher = CharMatcher.`is`(c)
