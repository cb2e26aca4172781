// androidx.compose.ui.text.AnnotatedString.Annotation
package s4

/**
 * The common supertype of string annotations and link annotations in an AnnotatedString.
 */
typealias b_2 = androidx.compose.ui.text.AnnotatedString.Annotation
