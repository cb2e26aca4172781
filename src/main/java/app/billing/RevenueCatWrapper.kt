/*
 * Wraps the suspending calls of the shared Purchases instance in one singleton, so callers get
 * customer info, the current offering, login, logout, restore and purchase results directly. Most
 * methods log the result, then log and rethrow any exception unchanged. isPaidUser and
 * getCurrentActiveSubscriptionDetails both build on getCustomerInfo. Two methods differ:
 * isPaidUser turns any failure into false, and logout has no catch. purchasePackage turns a user
 * cancellation into its own exception, and getPlanPeriod maps package identifiers to a period name
 * without calling the SDK.
 */
package app.billing
import timber.log.a

import android.app.Activity
import com.cysarex.assistant.tools.billing.PurchaseCancelledException
import com.cysarex.assistant.tools.billing.RevenueCatException
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesTransactionException
import com.revenuecat.purchases.awaitCustomerInfo
import com.revenuecat.purchases.awaitLogIn
import com.revenuecat.purchases.awaitLogOut
import com.revenuecat.purchases.awaitOfferings
import com.revenuecat.purchases.awaitPurchase
import com.revenuecat.purchases.awaitRestore
import com.revenuecat.purchases.data.LogInResult
import timber.log.Timber

object RevenueCatWrapper {

    suspend fun getCustomerInfo():CustomerInfo {
        try {
            val customerInfo = Purchases.sharedInstance.awaitCustomerInfo()
            Timber.e("RevenueCatWrapper.getCustomerInfo: ${customerInfo}")
            return customerInfo
        }
        catch (ex:Exception) {
            Timber.d(ex, "RevenueCatWrapper.getCustomerInfo: ")
            throw ex
        }
    }

    suspend fun getCurrentOffering():Offering {
        try {
            val currentOffering = Purchases.sharedInstance.awaitOfferings()
            Timber.e("RevenueCatWrapper.getCurrentOffering: ${currentOffering}")
            // When the offerings hold no current offering, a RevenueCatException is thrown inside
            // the try, so the catch below logs it and rethrows it like SDK errors.
            return currentOffering.current ?: throw RevenueCatException("null current offering")
        } catch (ex : Exception) {
            Timber.d(ex, "RevenueCatWrapper.getCurrentOffering: ")
            throw ex
        }
    }

    suspend fun login(userId:String):LogInResult {
        try {
            val loginResult = Purchases.sharedInstance.awaitLogIn(userId)
            Timber.e("RevenueCatWrapper.login: ${loginResult}")
            return loginResult
        } catch (ex : Exception) {
            Timber.d(ex, "RevenueCatWrapper.login: ")
            throw ex
        }
    }

    /**
     * There is no try here, so a failed logout reaches the caller without being logged.
     */
    suspend fun logout() {
        Purchases.sharedInstance.awaitLogOut()
        Timber.e("User logged out.")
    }

    /**
     * Any exception while fetching customer info gives false, so callers cannot tell an error
     * apart from a user with no entitlements.
     */
    suspend fun isPaidUser():Boolean{
        try {
            // True when at least one entitlement is active; for example, one active entitlement
            // gives true and none gives false.
            return (!getCustomerInfo().entitlements.active.isEmpty()).also {
                Timber.a("RevenueCatWrapper.isPaidUser: $it")
            }
        } catch (ex : Exception) {
            Timber.d(ex, "RevenueCatWrapper.isPaidUser: ")
        }
        return false
    }

    suspend fun restorePurchases():CustomerInfo {
        try {
            val restorePurchases = Purchases.sharedInstance.awaitRestore()
            Timber.e("RevenueCatWrapper.restorePurchases: ${restorePurchases}")
            return restorePurchases
        } catch (ex : Exception) {
            Timber.d(ex, "RevenueCatWrapper.restorePurchases: ")
            throw ex
        }
    }

    suspend fun getCurrentActiveSubscriptionDetails():EntitlementInfo?{
        try {
            val customerInfo = getCustomerInfo()
            val activeEntitlement = customerInfo.entitlements.active.values.toList()
            Timber.e("RevenueCatWrapper.getCurrentActiveSubscriptionDetails: activeEntitlement:${activeEntitlement}")
            // When several entitlements are active, only the first in the map's iteration order is
            // returned. It is null when none are active.
            return activeEntitlement.firstOrNull()
        } catch (ex: Exception) {
            Timber.d(ex, "RevenueCatWrapper.getCurrentActiveSubscriptionDetails: ")
            throw ex
        }
    }

    suspend fun purchasePackage(activity: Activity, rcPackage: Package): CustomerInfo {
        // The params are built outside the try, so a failure here is not logged by this method.
        val params = PurchaseParams.Builder(activity, rcPackage).build()

        try {
            val purchasesResult = Purchases.sharedInstance.awaitPurchase(params)
            Timber.e("RevenueCatWrapper.purchasePackage: Success ${purchasesResult}")
            return purchasesResult.customerInfo

        } catch (e: PurchasesTransactionException) {
            // A cancellation becomes PurchaseCancelledException so callers can tell it apart from
            // a real failure. It is thrown from inside a catch block, so the generic catch below
            // does not catch it again. This catch must stay before the Exception catch, or that
            // clause would take these errors.
            if (e.userCancelled) {
                Timber.e("Purchase cancelled by user.")
                throw PurchaseCancelledException()
            } else {
                Timber.d(e, "Purchase error:")
                throw e
            }
        } catch (ex : Exception) {
            Timber.d(ex, "RevenueCatWrapper.purchasePackage: ")
            throw ex
        }
    }

    @JvmStatic
    fun getPlanPeriod(activePackageIdentifier: String): String? {
        return when {
            // The prefixes are checked in order: "monthly_basic" gives "monthly", "pro_custom_x"
            // gives "yearly", and "weekly" gives null.
            activePackageIdentifier.startsWith("monthly") -> "monthly"
            activePackageIdentifier.startsWith("yearly") || activePackageIdentifier.startsWith("pro_custom") -> "yearly"
            else -> null
        }
    }

}
