// androidx.compose.foundation.lazy.LazyItemScope
package s1

/**
 * The receiver of the itemContent lambdas that LazyListScope.a passes to items.
 */
typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
