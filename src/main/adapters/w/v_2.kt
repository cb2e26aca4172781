// R8's shared enum-unboxing utility: an unboxed enum value is its ordinal + 1 (0 stands for null);
// k = ordinal(value), n = values(count), the values 1..count in declaration order
package w

object v_2 {
    @JvmStatic
    fun k(value: Int): Int = value - 1

    @JvmStatic
    fun n(count: Int): IntArray = IntArray(count) { it + 1 }
}
