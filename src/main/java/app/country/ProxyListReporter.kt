/*
 * Kind 0 reads the item at the given index and returns null. Any other kind joins the items and
 * passes them with "proxies" to the span's n, skipping empty lists.
 */
package app.country
import io.sentry.n


class ProxyListReporter(
    val kind: Int,
    val items: List<Any?>,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            items[(it as Number).toInt()]
            null
        }
        else -> {
            val span = it as io.sentry.i1_2
            if (items.isNotEmpty()) {
                val hint = items.joinToString(transform = io.sentry.okhttp.d_2.c)
                span.n(hint, "proxies")
            }
            Unit
        }
    }
}
