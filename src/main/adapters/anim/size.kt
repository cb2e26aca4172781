// androidx.compose.animation.core.AnimationVector.size (Kotlin-internal; read through VectorComponents)
package anim

fun androidx.compose.animation.core.AnimationVector.size(): Int = VectorComponents.size(this)
