package upgrade

/**
 * Why the subscription plans screen is opened. The route passes it as reasonForSubscription
 * ("SubscriptionPlansScreen?upgrade_ally_pro").
 */
enum class UpgradeSource {
    UPGRADE_ALLY_PRO,
}
