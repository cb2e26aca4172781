/*
 * As an AndroidX App Startup Initializer with no dependencies, create turns Crashlytics collection
 * on and plants a ReleaseLogTree, so later Timber calls go through that tree.
 */
package com.cysarex.assistant

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.di.ReleaseLogTree
import timber.log.Timber

class TimberInitializer : Initializer<Unit> {

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context) {
        val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCrashlyticsCollectionEnabled(true)
        Timber.plant(ReleaseLogTree())
        Timber.e("TimberInitializer is initialized.")
    }
}
