/*
 * Turns calendar responses into JSON text, parses and formats UTC ISO-8601 timestamps with
 * millisecond precision, and forwards Android MenuItem, Location, View, ViewConfiguration and
 * Context calls, plus a replacing file move. The functions share no state and need no call order;
 * the timestamp functions build a fresh formatter on every call.
 */
package app.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Icon
import android.location.Location
import android.os.Build
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.autofill.AutofillId
import com.cysarex.assistant.chat.CalendarResponse
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject

// Calendar JSON conversion
fun calendarResponseToJson(response: CalendarResponse): String {
    // Output shape is {type, platform, data: {items: [...]}}, with one item per event in the order
    // of response.data.events.
    val json = JSONObject()
    json.put("type", response.type)
    json.put("platform", response.platform)

    val dataObj = JSONObject()
    val itemsArray = JSONArray()
    response.data.events.forEach { event ->
        val eventJson = JSONObject()
        // A null value leaves its key out, since JSONObject.put with null removes the name instead
        // of storing JSON null.
        eventJson.put("title", event.title)
        eventJson.put("startTime", event.startTime)
        eventJson.put("endTime", event.endTime)
        eventJson.put("location", event.location)
        eventJson.put("allDay", event.allDay)
        eventJson.put("status", event.status)
        val attendeesArray = JSONArray()
        // A null list skips this loop, so the event still gets an empty attendees array.
        event.attendees?.forEach { attendee ->
            val attendeeJson = JSONObject()
            attendeeJson.put("name", attendee.name)
            attendeeJson.put("email", attendee.email)
            attendeesArray.put(attendeeJson)
        }
        eventJson.put("attendees", attendeesArray)
        itemsArray.put(eventJson)
    }
    dataObj.put("items", itemsArray)
    json.put("data", dataObj)

    return json.toString()
}

// ISO timestamp parsing; returns 0 when the text cannot be parsed into a date
fun parseIsoTimestamp(timestamp: String): Long {
    // The pattern needs a fraction and a literal Z, so input without a fraction or with an offset
    // like +02:00 fails and yields 0.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    val date = try {
        // Trims the fraction to three digits: ".123456Z" becomes ".123Z"; otherwise SSS would read
        // 123456 as milliseconds, adding about two minutes.
        dateFormat.parse(timestamp.replace(Regex("(\\.\\d{3})\\d+"), "$1"))
    } catch (e: ParseException) {
        null
    }
    return date?.time ?: 0L
}

// ISO timestamp formatting in UTC with millisecond precision
fun formatIsoTimestamp(millis: Long): String {
    return if (Build.VERSION.SDK_INT >= 26) {
        val instant = Instant.ofEpochMilli(millis)
        val formatter = DateTimeFormatterBuilder()
            .appendPattern("yyyy-MM-dd'T'HH:mm:ss")
            .appendFraction(ChronoField.NANO_OF_SECOND, 3, 3, true)
            .appendOffset("+HHmm", "Z")
            .toFormatter()
            .withZone(ZoneOffset.UTC)
        formatter.format(instant)
    } else {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        var formatted = sdf.format(Date(millis))
        // For millis 1234 the remainder is 234, giving ".234".
        val millisPart = String.format(Locale.US, ".%03d", millis % 1000)
        formatted += millisPart + "Z"
        formatted
    }
}

// Adaptive icon creation
fun createAdaptiveIcon(bitmap: Bitmap): Icon {
    // createWithAdaptiveBitmap exists only from API 26, so callers must check the SDK level first.
    return Icon.createWithAdaptiveBitmap(bitmap)
}

// MenuItem methods
fun MenuItem.setTooltipText(text: CharSequence?) {
    // Members win over same-signature extensions, so this and the wrappers below reach the
    // platform member, not themselves.
    this.setTooltipText(text)
}

fun MenuItem.setAlphabeticShortcut(alphaChar: Char, alphaModifiers: Int) {
    this.setAlphabeticShortcut(alphaChar, alphaModifiers)
}

fun MenuItem.setNumericShortcut(numericChar: Char, numericModifiers: Int) {
    this.setNumericShortcut(numericChar, numericModifiers)
}

fun MenuItem.setIconTintList(tintList: ColorStateList?) {
    this.setIconTintList(tintList)
}

fun MenuItem.setIconTintMode(tintMode: PorterDuff.Mode?) {
    this.setIconTintMode(tintMode)
}

fun MenuItem.setContentDescription(description: CharSequence?) {
    this.setContentDescription(description)
}

// Location methods
fun Location.hasVerticalAccuracy(): Boolean {
    return this.hasVerticalAccuracy()
}

fun Location.getVerticalAccuracyMeters(): Float {
    return this.verticalAccuracyMeters
}

fun Location.hasSpeedAccuracy(): Boolean {
    return this.hasSpeedAccuracy()
}

fun Location.getSpeedAccuracyMetersPerSecond(): Float {
    return this.speedAccuracyMetersPerSecond
}

fun Location.hasBearingAccuracy(): Boolean {
    return this.hasBearingAccuracy()
}

fun Location.getBearingAccuracyDegrees(): Float {
    return this.bearingAccuracyDegrees
}

// Autofill
fun View.getAutofillId(): AutofillId? {
    return this.autofillId
}

// ViewConfiguration scroll factors
fun ViewConfiguration.getScaledHorizontalScrollFactor(): Float {
    return this.scaledHorizontalScrollFactor
}

fun ViewConfiguration.getScaledVerticalScrollFactor(): Float {
    return this.scaledVerticalScrollFactor
}

// A not-exported receiver without its own permission is guarded by a dynamic permission instead
fun Context.registerReceiverCompat(
    receiver: BroadcastReceiver?,
    filter: IntentFilter?,
    broadcastPermission: String?,
    scheduler: Handler?,
    flags: Int
): Intent? {
    // Only the RECEIVER_VISIBLE_TO_INSTANT_APPS bit of flags reaches the else branch; the first
    // branch uses the four-argument overload, which passes no flags at all.
    return if ((flags and Context.RECEIVER_NOT_EXPORTED) != 0 && broadcastPermission == null) {
        registerReceiver(receiver, filter, n5.a_2.obtainAndCheckReceiverPermission(this), scheduler)
    } else {
        registerReceiver(receiver, filter, broadcastPermission, scheduler, flags and Context.RECEIVER_VISIBLE_TO_INSTANT_APPS)
    }
}

fun Context.registerReceiverLegacy(
    receiver: BroadcastReceiver?,
    filter: IntentFilter?,
    broadcastPermission: String?,
    scheduler: Handler?,
    flags: Int
): Intent? {
    return registerReceiver(receiver, filter, broadcastPermission, scheduler, flags)
}

fun Context.startForegroundServiceCompat(service: Intent) {
    // The service must then call startForeground within the system's time limit, or the system
    // raises an error against the app.
    startForegroundService(service)
}

// Moves a file, replacing the destination; returns false on I/O failure
fun File.move(destination: File): Boolean {
    return try {
        // REPLACE_EXISTING overwrites a file at destination; a non-empty destination directory
        // still throws DirectoryNotEmptyException, which is an IOException and gives false.
        Files.move(
            this.toPath(),
            destination.toPath(),
            StandardCopyOption.REPLACE_EXISTING
        )
        true
    } catch (e: IOException) {
        false
    }
}
