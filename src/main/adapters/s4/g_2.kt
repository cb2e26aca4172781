// androidx.compose.ui.text.AnnotatedString
package s4

/**
 * Its plain characters are read through the b extension below.
 */
typealias g_2 = androidx.compose.ui.text.AnnotatedString


/** text */
val androidx.compose.ui.text.AnnotatedString.b: String get() = text
