// com.android.billingclient.api.AcknowledgePurchaseResponseListener (RevenueCat's use-case listener; c = onAcknowledgePurchaseResponse)
package com.revenuecat.purchases.google.usecase

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult

/**
 * Aliases Play Billing's AcknowledgePurchaseResponseListener and adds a short call c that delivers
 * an acknowledge result.
 */
typealias a_2 = AcknowledgePurchaseResponseListener

/**
 * Passes the BillingResult to the listener unchanged.
 */
fun AcknowledgePurchaseResponseListener.c(result: BillingResult) = onAcknowledgePurchaseResponse(result)
