// androidx.compose.foundation.lazy.LazyListScope (the receiver of a LazyColumn/LazyRow content block)
package lazylist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import s1.a

typealias ListScope = LazyListScope

/** items(count, key, contentType, itemContent) with the ComposableLambda the compiled code passes as itemContent */
fun LazyListScope.items(count: Int, key: Any?, contentType: Any?, itemContent: ComposableLambda) =
    a(count, key, contentType, itemContent)
