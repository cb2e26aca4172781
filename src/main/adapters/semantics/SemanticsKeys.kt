// androidx.compose.ui.semantics.SemanticsProperties (traversalOrder = TraversalIndex)
package semantics

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object SemanticsKeys {
    /**
     * TraversalIndex holds a Float. Accessibility traversal visits lower values earlier, and the
     * default is 0.
     */
    @JvmField val traversalOrder: SemanticsPropertyKey<Float> = SemanticsProperties.TraversalIndex
}
