// androidx.compose.animation.core.AnimationVector.get(index) (Kotlin-internal; read through VectorComponents)
package anim

operator fun androidx.compose.animation.core.AnimationVector.get(index: Int): Float = VectorComponents.get(this, index)
