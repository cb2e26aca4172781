// androidx.compose.foundation.lazy.LazyListScope (the receiver of a LazyColumn/LazyRow content block; R8 names the
// internal LazyListIntervalContent that implements it); a = items(count, key, contentType, itemContent)
package s1

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

typealias f_2 = LazyListScope

/** items(count, key, contentType, itemContent); itemContent is the ComposableLambda the compiled code passes */
fun LazyListScope.a(count: Int, key: Any?, contentType: Any?, itemContent: Any) {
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
