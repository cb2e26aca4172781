// R8-merged static helpers; the members here are the ones the screens call.
package gi

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.viewmodel.defaultExtras

object a0_2 {
    /** org.koin.viewmodel.defaultExtras(owner): the owner's default CreationExtras (koinViewModel inlines it). */
    @JvmStatic
    fun t(owner: ViewModelStoreOwner): CreationExtras = defaultExtras(owner)

    /** kotlin.collections.indices(Collection): the collection's valid indices (CollectionsKt.getIndices). */
    @JvmStatic
    fun B(collection: Collection<*>): IntRange = collection.indices

    /** kotlin.collections.listOf(vararg elements): the elements as a read-only list (CollectionsKt.listOf). */
    @JvmStatic
    fun K(elements: Array<out Any?>): List<Any?> = listOf(*elements)
}
