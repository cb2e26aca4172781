package app.lists

/**
 * The index lambdas of a lazy list built from a list of items (ContentLambda kind 1): each hands
 * the item at the given index to [itemFunction]. Kind 9 wraps the item key function, kind 10 the
 * item content-type function; both read the item the same way.
 */
class IndexedItemLambda(
    val kind: Int,
    val itemFunction: (Any?) -> Any?,
    val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = itemFunction(items[index])
}
