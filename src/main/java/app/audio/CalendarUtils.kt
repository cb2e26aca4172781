package app.audio

import com.cysarex.assistant.chat.CalendarResponse

/**
 * The calendar helpers under the name the calendar upload (SuspendTask, case 22) uses; each hands
 * on to the top-level function in PlatformCompat that does the work.
 */
object CalendarUtils {
    /** The range's ISO start or end date as epoch milliseconds. */
    fun parseDate(date: String): Long = parseIsoTimestamp(date)

    /** An event's epoch milliseconds as an ISO timestamp in UTC. */
    fun formatDate(millis: Long): String = formatIsoTimestamp(millis)

    fun toJson(response: CalendarResponse): String = calendarResponseToJson(response)
}
