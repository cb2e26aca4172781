package subscription

import com.cysarex.assistant.billing.SubDetailsUiModel
import java.text.DateFormat
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/**
 * The fetch SubscriptionViewModel launches when it is built (kind 1, its one kind): the state is
 * SubscriptionFetching while RevenueCat is asked for the active entitlement, then
 * SubscriptionLoadSuccess with the plan's product identifier, its expiry date and its period
 * (RevenueCatWrapper.getPlanPeriod), which SubscriptionRoute shows. No active entitlement, or a
 * failed request, gives LoadError. [completion] is the launch's and is not kept.
 */
class FetchUserSubscriptionLambda(
    private val viewModel: SubscriptionViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { fetchUserSubscription() }.startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    private suspend fun fetchUserSubscription() {
        val state = viewModel.mutableState as MutableStateFlow<Any?>
        state.value = SubscriptionFetching
        state.value = try {
            val entitlement = viewModel.repository.getCurrentActiveSubscriptionDetails()
            if (entitlement == null) {
                LoadError()
            } else {
                SubscriptionLoadSuccess(
                    SubDetailsUiModel(
                        identifier = entitlement.productIdentifier,
                        expirationDate = entitlement.expirationDate?.let { DateFormat.getDateInstance().format(it) },
                        planPeriod = viewModel.repository.getPlanPeriod(entitlement.productIdentifier),
                    )
                )
            }
        } catch (e: Exception) {
            Timber.d(e, "SubscriptionViewModel.fetchUserSubscription: ")
            LoadError()
        }
    }
}
