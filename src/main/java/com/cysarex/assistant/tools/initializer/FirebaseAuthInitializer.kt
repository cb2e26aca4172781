/*
 * Sets up Firebase authentication at app start once logging and Koin are ready. It resolves the
 * injected auth wrapper, initializes the app, installs Play Integrity App Check, and hands the
 * wrapper a credential manager and the FirebaseAuth instance. Only then does it attach a state
 * listener built on that wrapper, and it starts an anonymous sign-in when nobody is signed in.
 */
package com.cysarex.assistant.tools.initializer

import se.b
import android.content.Context
import androidx.startup.Initializer
import auth.AuthListener
import app.auth.FirebaseAuthWrapper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import androidx.credentials.CredentialManager
import com.cysarex.assistant.TimberInitializer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class FirebaseAuthInitializer : Initializer<Unit>, KoinComponent {

    private val wrapper: Lazy<FirebaseAuthWrapper> = inject()

    /**
     * The wrapper's lazy handle, as the anonymous sign-in coroutine that create() launches reads it
     * (app.bluetooth.SuspendTask kind 10).
     */
    internal val authManager: Lazy<FirebaseAuthWrapper> get() = wrapper

    /**
     * App Startup runs these first, so Koin has started before wrapper.value resolves and Timber
     * is ready before the log calls.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(TimberInitializer::class.java, KoinInitializer::class.java)
    }

    override fun create(context: Context) {
        Timber.e("FirebaseAuthInitializer.create: start")
        // Initialize Firebase Wrapper
        val authWrapper = wrapper.value
        Timber.e("FirebaseAuthWrapper.init: ")
        se.f_2.initializeApp(context)
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
        authWrapper.credentialManager = CredentialManager.create(context)
        val firebaseAuth = FirebaseAuth.getInstance()
        // Both wrapper fields are set before the listener holding the wrapper is attached.
        authWrapper.firebaseAuth = firebaseAuth
        // Register the wrapper's listener with FirebaseAuth
        val listener = AuthListener(authWrapper)
        firebaseAuth.addAuthStateListener(listener)

        Timber.e("FirebaseAuthInitializer is initialized.")

        // Launch coroutine to sign in user if not signed in
        if (!wrapper.value.isUserLoggedIn()) {
            MainScope().launch {
                wrapper.value.loginAnonymously()
            }
        }
    }
}
