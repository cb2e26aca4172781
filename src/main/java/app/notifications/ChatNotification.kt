package app.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.cysarex.assistant.R

/**
 * The chat services' foreground notification, on the "TextChatServiceChannel" channel that
 * BaseChatService creates before posting it; a tap opens the app.
 */
fun buildNotification(context: Context): Notification {
    val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
    val pendingIntent = launchIntent?.let {
        PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
    return NotificationCompat.Builder(context, "TextChatServiceChannel")
        .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
        .setSmallIcon(R.drawable.ic_mic_24)
        .setContentIntent(pendingIntent)
        .setOngoing(true)
        .setPriority(NotificationCompat.PRIORITY_LOW)
        .build()
}
