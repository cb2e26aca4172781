@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
// androidx.compose.foundation.lazy.LazyListMeasuredItem (internal): one measured item of a lazy list.
// The compiled caller places without the lookahead flag (it does not keep it), so place(scope) places
// as outside lookahead: place(scope, false).
package lazylist

import androidx.compose.foundation.lazy.LazyListMeasuredItem
import androidx.compose.ui.layout.Placeable

typealias MeasuredItem = LazyListMeasuredItem

fun LazyListMeasuredItem.place(scope: Placeable.PlacementScope) = place(scope, false)
