// java.lang.String.concat (what a compiled string template of two parts becomes)
package strings

object StringJoin {
    @JvmStatic fun concat(first: String, second: String?): String = first + second
}
