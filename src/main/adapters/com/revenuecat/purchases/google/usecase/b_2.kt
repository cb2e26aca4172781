// com.android.billingclient.api.BillingConfigResponseListener (RevenueCat's use-case listener; a = onBillingConfigResponse)
package com.revenuecat.purchases.google.usecase

import com.android.billingclient.api.BillingConfig
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingResult

/**
 * Aliases Play Billing's BillingConfigResponseListener and adds a short call a that delivers a
 * result and its config.
 */
typealias b_2 = BillingConfigResponseListener

/**
 * config is nullable and reaches the listener as given, null included.
 */
fun BillingConfigResponseListener.a(result: BillingResult, config: BillingConfig?) = onBillingConfigResponse(result, config)
