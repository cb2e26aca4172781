// androidx.compose.ui.text.font.FontFamily.Resolver (b = resolve(fontFamily, fontWeight, fontStyle, fontSynthesis))
package w4

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

typealias j_2 = FontFamily.Resolver

/**
 * Forwards to resolve and returns its State. Callers read that State's value for the resolved
 * typeface, which is null only when no family is passed.
 */
fun FontFamily.Resolver.b(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: FontStyle, fontSynthesis: FontSynthesis): State<Any> =
    resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
