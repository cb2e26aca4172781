package subscription

import com.cysarex.assistant.billing.SubscriptionUiModel

/**
 * The current offering loaded, as the model the plans pager shows.
 */
data class PlanLoadingSuccess(val uiModel: SubscriptionUiModel) : PlansState()
