// androidx.compose.foundation.lazy.LazyListScope (the receiver of a LazyColumn/LazyRow content block)
package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

typealias ListScope = LazyListScope

/** items(count, key, contentType, itemContent) with the ComposableLambda the compiled code passes as itemContent */
fun LazyListScope.items(count: Int, key: Any?, contentType: Any?, itemContent: ComposableLambda) {
    items(
        count,
        erased<((Int) -> Any)?>(key),
        erased<((Int) -> Any?)?>(contentType) ?: { null },
        erased<@Composable LazyItemScope.(Int) -> Unit>(itemContent),
    )
}

/** An unchecked cast: a ComposableLambda is a Function4 but reports arity 2, so a checked function-type cast would fail */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any?): T = value as T
