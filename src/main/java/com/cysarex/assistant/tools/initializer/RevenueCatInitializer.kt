/*
 * Configures the RevenueCat Purchases SDK with the current user's id from the auth wrapper, then
 * sets display name, email and phone on the shared instance. It runs after Koin and Firebase auth
 * setup.
 */
package com.cysarex.assistant.tools.initializer

import android.content.Context
import androidx.startup.Initializer
import app.auth.FirebaseAuthWrapper
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import jf.e_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class RevenueCatInitializer : Initializer<Unit>, KoinComponent {
    private val wrapper: Lazy<FirebaseAuthWrapper> = inject()

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            FirebaseAuthInitializer::class.java,
            KoinInitializer::class.java
        )
    }

    override fun create(context: Context) {
        // Get user
        val currentUser = wrapper.value.getCurrentUser()
        // userId is null when no user is signed in yet; RevenueCat then assigns its own anonymous
        // id.
        val userId: String? = (currentUser as e_2?)?.b?.a
        val userEmail: String? = (currentUser as e_2?)?.b?.e
        val userName: String? = (currentUser as e_2?)?.b?.c
        val userPhone: String? = (currentUser as e_2?)?.b?.f

        // The local backend (JVM system property app.backend) stands in for RevenueCat's hosts when set.
        System.getProperty("app.backend")?.let { Purchases.proxyURL = java.net.URL(it) }
        Purchases.configure(
            PurchasesConfiguration.Builder(context, "REVENUECAT_API_KEY")
                .appUserID(userId).build()
        )
        Timber.e("RevenueCat SDK initialized.")

        // set display name
        Purchases.sharedInstance.setDisplayName(userName)
        // set email
        Purchases.sharedInstance.setEmail(userEmail)
        // set phone number
        Purchases.sharedInstance.setPhoneNumber(userPhone)

        Timber.e("RevenueCatInitializer is initialized with userId: $userId")
    }

}
