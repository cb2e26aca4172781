// com.google.common.collect.ImmutableList (static i = builder())
package ke

import com.google.common.collect.ImmutableList

object h0_2 {
    /**
     * Starts an empty builder for an immutable list.
     */
    @JvmStatic
    fun i(): ImmutableList.Builder<Any?> = ImmutableList.builder()
}
