// androidx.compose.animation.core.Animatable
package g1

typealias c_2<T, V> = androidx.compose.animation.core.Animatable<T, V>
