package app.camera

import java.text.DateFormat
import java.time.OffsetDateTime
import java.util.Date

/**
 * Shared helpers. combineHash is the step the data classes' hashCode repeats for each Int field:
 * the running hash plus the field's hash, times 31. formatDate turns a server timestamp into the
 * day label the conversation history shows (and groups by).
 */
object DateFormatter {
    @JvmStatic
    fun combineHash(value: Int, acc: Int): Int = (acc + Integer.hashCode(value)) * 31

    /**
     * An ISO-8601 timestamp (e.g. "2025-03-01T10:15:30.123456Z") becomes the day in the device's
     * locale and time zone; text that does not parse is shown as it came.
     */
    @JvmStatic
    fun formatDate(timestamp: String): String = try {
        val instant = OffsetDateTime.parse(timestamp).toInstant()
        DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(instant.toEpochMilli()))
    } catch (e: Exception) {
        timestamp
    }
}
