/*
 * Configures PostHog analytics and then identifies the current user. A configuration object is
 * built from the ingest host, and under one lock it is passed to two setup calls. Values are then
 * read from the auth wrapper's current user into userId, email, name and phone, and sent with an
 * identify call when an id exists.
 */
package com.cysarex.assistant.tools.initializer

import android.content.Context
import androidx.startup.Initializer
import app.auth.FirebaseAuthWrapper
import jf.e_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import el.H
import el.I
import el.J
import el.K
import dl.N0
import dl.O0
import dl.C
import dl.q

class PostHogInitializer : Initializer<Unit>, KoinComponent {
    private val wrapper: Lazy<FirebaseAuthWrapper> = inject()

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // This dependency brings Koin and the auth wrapper up first. The anonymous sign-in started
        // there may still be running, so the current user can be null here.
        return listOf(FirebaseAuthInitializer::class.java)
    }

    override fun create(context: Context) {

        Timber.e("PostHogWrapper.init: ")
        // Initialize PostHogWrapper
        val config = el.b_2("https://us.i.posthog.com").apply {
            H = true
            I = true
            J = true
            K = hh.b_2(12)
        }
        // Both setup calls run while holding the same lock, so no other code synchronized on it
        // runs between them.
        synchronized(el.a_2.a) {
            el.a_2.a(context.applicationContext ?: context, config)
            dl.b_2.N0.C(config)
        }

        // Identify user
        val currentUser = wrapper.value.getCurrentUser()
        val userId: String? = (currentUser as e_2?)?.b?.a
        // Missing fields become empty strings, so the property map always has all three keys.
        val email: String = (currentUser as e_2?)?.b?.e ?: ""
        val name: String = (currentUser as e_2?)?.b?.c ?: ""
        val phone: String = (currentUser as e_2?)?.b?.f ?: ""

        // With no current user, userId is null and identify is skipped.
        if (userId != null) {
            val property = mapOf(
                "email" to email,
                "name" to name,
                "phone" to phone
            )
            Timber.e("PostHogWrapper.identify: userId: $userId, property: $property")
            dl.b_2.O0.q(userId, property)
        }

        Timber.e("PostHogInitializer is initialized.")
    }
}
