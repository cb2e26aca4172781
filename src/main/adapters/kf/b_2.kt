// com.google.firebase.components.Component: a = name
package kf

import com.google.firebase.components.Component

typealias b_2 = Component<Any?>

/**
 * Optional debug name of a Firebase component; null when it is not set.
 */
val Component<*>.a: String? get() = name
