/*
 * Turns each incoming push message into a system notification that opens MainActivity when tapped.
 * The title and body come from the data payload first, then the notification payload. An optional
 * "redirectToURL" data entry travels to the activity as an intent extra. On Oreo and later a
 * channel is created before posting. New tokens are only logged.
 */
package com.cysarex.assistant.tools.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.bluetooth.CompatHelpers
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cysarex.assistant.MainActivity
import com.cysarex.assistant.R
import timber.log.Timber

class AllyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.e("From: ${remoteMessage.from}")
        Timber.e("Message data payload: ${remoteMessage.data}")
        remoteMessage.notification?.let { notification ->
            Timber.e("Message Notification Body: ${notification.body}")
        }

        Timber.e("AllyFirebaseMessagingService.sendNotification: ${remoteMessage.data}")
        val data = remoteMessage.data
        // The data entry wins: a data title "Sale" with a notification title "Hi" yields "Sale",
        // and if both are missing the app name is used.
        val title = data["title"] ?: remoteMessage.notification?.title ?: getString(R.string.app_name)
        // May stay null, and then the notification shows no body text.
        val messageBody = data["body"] ?: remoteMessage.notification?.body
        val redirectToURL = data["redirectToURL"]

        val mainIntent = Intent(this, MainActivity::class.java).apply {
            // If MainActivity is already in the task, the activities above it are cleared and the
            // existing instance receives the intent instead of a new one being created.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            redirectToURL?.let {
                putExtra("redirectToURL", it)
            }
        }
        // The request code and intent stay the same each time, so FLAG_UPDATE_CURRENT reuses one
        // PendingIntent and replaces its extras with the newest redirectToURL.
        val pendingIntent = PendingIntent.getActivity(
            this,
            DEFAULT_ID,
            mainIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = CHANNEL_ID
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.outline_remix_logo_24)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CompatHelpers.createMarketingChannel().also {
                notificationManager.createNotificationChannel(it)
            }
        }

        // The ID is fixed, so each message replaces the previous notification rather than adding
        // another.
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        // The token is logged only and is not stored or forwarded here.
        Timber.e("Token received: $token")
    }

    companion object {
        private const val NOTIFICATION_ID = 1001
        private const val DEFAULT_ID = 0
        private const val CHANNEL_ID = "marketing_channel"
    }
}
