// com.google.common.collect.ComparisonChain: z_2.a is its private ACTIVE chain, which start() returns
package ke

import com.google.common.collect.ComparisonChain

object z_2 {
    @JvmStatic
    val a: ComparisonChain get() = ComparisonChain.start()
}
