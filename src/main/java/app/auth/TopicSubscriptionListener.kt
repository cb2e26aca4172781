/*
 * Logs whether a subscribe or unsubscribe task for the solos_user topic succeeded, with operation
 * choosing which; it only logs and gives nothing back to callers.
 */
package app.auth

import com.google.android.gms.tasks.OnCompleteListener

import timber.log.Timber

// operation 0 reports a subscription, any other value an unsubscription
class TopicSubscriptionListener (val operation: Int) :
        OnCompleteListener<Any> {

    override fun onComplete(task: com.google.android.gms.tasks.Task<Any>) {
        when (operation) {
            0 -> {
                // Success is logged at error level and failure at debug level, with the task's
                // exception attached.
                if (task.isSuccessful) {
                    Timber.e("Successfully subscribed to topic: solos_user")
                } else {
                    Timber.d(task.exception, "Failed to subscribe to topic: solos_user")
                }
            }
            else -> {
                if (task.isSuccessful) {
                    Timber.e("Successfully unsubscribed from topic: solos_user")
                } else {
                    Timber.d(task.exception, "Failed to unsubscribe from topic: solos_user")
                }
            }
        }
    }
}
