package subscription

import com.cysarex.assistant.billing.SubDetailsUiModel

/** The subscription state once the details are loaded: the screen shows [model]. */
data class SubscriptionLoadSuccess(val model: SubDetailsUiModel) : SubscriptionState()
