// kotlin.collections.CollectionsKt.joinToString$default as R8 left it: (items, separator, prefix, postfix, transform, mask);
// a set mask bit (1 separator, 2 prefix, 4 postfix, 32 transform) takes joinToString's default.
package text

object ListJoiner {
    @JvmStatic
    fun join(
        items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?, mask: Int,
    ): String = items.joinToString(
        separator = if (mask and 1 == 0) separator!! else ", ",
        prefix = if (mask and 2 == 0) prefix!! else "",
        postfix = if (mask and 4 == 0) postfix!! else "",
        transform = if (mask and 32 == 0) transform else null,
    )
}
