// androidx.compose.foundation.lazy.LazyListScope (the receiver of a LazyColumn/LazyRow content block)
package lazylist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import s1.a

typealias ListScope = LazyListScope

/** items(count, key, contentType, itemContent) with the ComposableLambda the compiled code passes as itemContent */
fun LazyListScope.items(count: Int, key: Any?, contentType: Any?, itemContent: ComposableLambda) =
    a(count, key, contentType, itemContent)

/** item(key, contentType, content) with the ComposableLambda the compiled code passes as content */
fun LazyListScope.item(key: Any?, contentType: Any?, content: ComposableLambda) =
    item(key, contentType, itemErased<@androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit>(content))

/** An unchecked cast: a ComposableLambda reports another arity than the function type it stands for */
@Suppress("UNCHECKED_CAST")
private fun <T> itemErased(value: Any?): T = value as T
