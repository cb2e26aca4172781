// com.android.billingclient.api.ProductDetailsResponseListener (RevenueCat's use-case listener; a = onProductDetailsResponse)
package com.revenuecat.purchases.google.usecase

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult

/**
 * Aliases Play Billing's ProductDetailsResponseListener and adds a short call a that delivers a
 * product-details query.
 */
typealias c_2 = ProductDetailsResponseListener

/**
 * The BillingResult and the QueryProductDetailsResult both reach the listener unchanged, in the
 * same order.
 */
fun ProductDetailsResponseListener.a(result: BillingResult, details: QueryProductDetailsResult) =
    onProductDetailsResponse(result, details)
