// androidx.compose.ui.semantics.SemanticsProperties (the keys the app uses)
package p4

import androidx.compose.ui.semantics.SemanticsProperties

object w_2 {
    @JvmField val f = SemanticsProperties.CollectionInfo
    @JvmField val g = SemanticsProperties.CollectionItemInfo
    @JvmField val j = SemanticsProperties.LiveRegion
    @JvmField val l = SemanticsProperties.IsContainer
    @JvmField val t = SemanticsProperties.TraversalIndex
    @JvmField val x = SemanticsProperties.IsDialog
    @JvmField val z = SemanticsProperties.TestTag
}
