package subscription

/**
 * State of the subscription plans: the fixed states of [SubscriptionStatus], or the loaded plans
 * in [PlanLoadingSuccess].
 */
abstract class PlansState
