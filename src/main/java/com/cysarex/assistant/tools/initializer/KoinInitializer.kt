package com.cysarex.assistant.tools.initializer

import android.content.Context
import androidx.startup.Initializer
import com.cysarex.assistant.TimberInitializer
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class KoinInitializer : Initializer<Unit> {

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(TimberInitializer::class.java)
    }

    override fun create(context: Context) {
        // Every Koin-backed initializer lists this one as a dependency. startKoin throws if Koin
        // is already started, so it must run once per process.
        startKoin {
            androidContext(context)
        }
    }

}
