/*
 * Starts the Koin container at app start, after Timber. The module declarations are delegated to a
 * ChatSetupAction applied to the startKoin builder, so initializers that inject must list this one
 * as a dependency.
 */
package com.cysarex.assistant.tools.initializer

import android.content.Context
import androidx.startup.Initializer
import com.cysarex.assistant.TimberInitializer
import app.selvoro.ChatSetupAction
import org.koin.core.context.startKoin

class KoinInitializer : Initializer<Unit> {

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(TimberInitializer::class.java)
    }

    override fun create(context: Context) {
        startKoin {
            // Declares the Android context and loads the app and feature modules.
            ChatSetupAction(context, 2).invoke(this)
        }
    }

}
