package app.ui

/**
 * The content-type lambda of a lazy list built with items(list) and no contentType (ComposeLambda
 * kinds 4, 20 and 25): LazyDsl's default contentType gives every item the type null, so invoke
 * reads the item at [index] and returns null. Every kind reads the same way.
 */
class ItemTypeLambda(
    val kind: Int,
    val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
