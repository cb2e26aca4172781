// androidx.compose.animation.AnimatedContentScope (the receiver of AnimatedContent content)
package animation

typealias ContentScope = androidx.compose.animation.AnimatedContentScope
