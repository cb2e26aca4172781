package app.tracking

import android.content.Context

/**
 * Koin builds one per app from the application context (DefinitionFactory2, index 4) and hands
 * it to AppViewModel. No caller reads anything from it but the context it was built with.
 */
class TaskRepository(val context: Context)
