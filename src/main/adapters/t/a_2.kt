// androidx.arch.core.util.Function (used raw; apply_2 = apply)
package t

import androidx.arch.core.util.Function

typealias a_2 = Function<Any?, Any?>

fun <I, O> Function<I, O>.apply_2(input: I): O = apply(input)
