// kotlin.text.StringsKt__StringsJVMKt (R8-renamed facade part): b0 = String.startsWith(prefix, ignoreCase)
package kr

object v_2 {
    @JvmStatic fun b0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
