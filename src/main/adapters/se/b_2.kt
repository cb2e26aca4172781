// R8-merged static helpers: i0 = KClass.java, f0 = Compose snapshotFlow, P = Preconditions.checkNotNull (firestore util copy; firestore is not served, androidx.core throws the same NPE), R = androidx.core Preconditions.checkState
package se

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

object b_2 {
    @JvmStatic fun <T : Any> i0(type: KClass<T>): Class<T> = type.java

    @JvmStatic fun <T> f0(block: () -> T): Flow<T> = androidx.compose.runtime.snapshotFlow(block)

    @JvmStatic fun <T> P(reference: T, message: Any): T = androidx.core.util.Preconditions.checkNotNull(reference, message)

    @JvmStatic fun R(message: String, condition: Boolean) = androidx.core.util.Preconditions.checkState(condition, message)
}
