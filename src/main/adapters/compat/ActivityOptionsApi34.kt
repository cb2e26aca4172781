// android.app.ActivityOptions API 34 (foundation's TextClassificationHelper34): background activity starts allowed for the pending intent
package compat

import android.app.ActivityOptions
import androidx.annotation.RequiresApi

object ActivityOptionsApi34 {
    @RequiresApi(34)
    @JvmStatic fun configure(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
