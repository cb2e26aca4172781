package accountinfo

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The suspend block that [StateViewModel] launches from its constructor. Kind 1 loads the plan of
 * a paid user into selectedState; the work itself is in [AccountInfoTask].
 */
class ConnectionState(
    private val viewModel: StateViewModel,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> AccountInfoTask(viewModel).isPaidUser()
            else -> throw IllegalStateException("ConnectionState: no block for kind $kind")
        }
    }
}
