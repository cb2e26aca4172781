// androidx.compose.foundation.lazy.LazyItemScope (the receiver of a lazy list item's content)
package lazylist

typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
