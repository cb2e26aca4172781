// androidx.compose.foundation.lazy.LazyListState; x (static) = LazyListState.Companion (whose Saver restores p_2(index, offset))
package s1

import androidx.compose.foundation.lazy.LazyListState

typealias p_2 = LazyListState

val LazyListState.Companion.x: LazyListState.Companion get() = this
