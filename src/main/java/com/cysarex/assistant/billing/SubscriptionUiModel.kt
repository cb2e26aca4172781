/*
 * Pairs a RevenueCat Offering with a flag for showing a discount banner.
 */
package com.cysarex.assistant.billing

import androidx.annotation.Keep
import com.revenuecat.purchases.Offering

@Keep
data class SubscriptionUiModel(
    val offering: Offering,
    val showDiscountBanner: Boolean
)
