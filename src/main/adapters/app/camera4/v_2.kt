// R8 string outline under an obfuscated name (no library class behind it): appends three strings
// to the builder and returns the finished text
package app.camera4

object v_2 {
    @JvmStatic
    fun f(builder: StringBuilder, first: String, second: String, third: String): String =
        builder.append(first).append(second).append(third).toString()
}
