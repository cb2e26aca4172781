// androidx.compose.animation.AnimatedVisibilityScope (the receiver of AnimatedVisibility content)
package app.animation

typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
