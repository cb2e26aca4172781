package com.cysarex.assistant

import android.app.Application

/**
 * The app's Application. Koin and the SDKs start through androidx.startup's initializers
 * (KoinInitializer and the ones that depend on it), so nothing starts here; ProviderLambda id 0
 * resolves the chat service starter from this application's Koin scope.
 */
class EnvisionApplication : Application()
