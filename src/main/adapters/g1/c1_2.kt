// androidx.compose.animation.core.FiniteAnimationSpec<Float> (the motion specs a SheetState keeps)
package g1

typealias c1_2 = androidx.compose.animation.core.FiniteAnimationSpec<Float>
