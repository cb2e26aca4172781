// R8-outlined string helpers (no library class): A(a, b) = StringBuilder().append(a).append(b).toString()
// (order seen in app/ui/compose/ScreenContentLambda.kt: A(label, " +")).
package aj

object a_2 {
    @JvmStatic fun A(first: Any?, second: Any?): String = StringBuilder().append(first).append(second).toString()

    /** d(value, prefix) = prefix + value (AppHelpersKt.gattStatusToString: "(unknown) " + status) */
    @JvmStatic fun d(value: Int, prefix: String): String = StringBuilder().append(prefix).append(value).toString()
}
