// com.google.common.collect.ComparisonChain: x_2.f(result) is its private classify(result), reached as start().compare(result, 0);
// on a chain a(int, int) = compare, b(left, right, comparator) = compare, e() = result
package ke

import com.google.common.collect.ComparisonChain

object x_2 {
    @JvmStatic
    fun f(result: Int): ComparisonChain = ComparisonChain.start().compare(result, 0)
}

fun ComparisonChain.a(left: Int, right: Int): ComparisonChain = compare(left, right)

fun <T> ComparisonChain.b(left: T, right: T, comparator: Comparator<T>): ComparisonChain = compare(left, right, comparator)

fun ComparisonChain.e(): Int = result()
