/*
 * Static one-line wrappers around Android and java.time calls: receiver registration with flags,
 * scan and text builder settings, a fixed notification channel, font variation and date
 * conversion.
 */
package app.bluetooth;

import android.app.NotificationChannel;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.text.StaticLayout;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class CompatHelpers {
    /**
     * Only senders holding the named permission can deliver to this receiver, the null scheduler
     * runs onReceive on the main thread, and i is passed through as the flags.
     */
    public static void registerReceiverWithPermission(Context context, android.content.BroadcastReceiver receiver, IntentFilter intentFilter, int i) {
        context.registerReceiver(receiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, i);
    }

    /**
     * Produces year-month-day only; the time part of the LocalDateTime is dropped.
     */
    public static String formatIsoDate(LocalDateTime localDateTime) {
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    /**
     * setLegacy(false) lets the scan report extended advertisements as well as legacy ones.
     */
    public static ScanSettings.Builder disableLegacyScan(ScanSettings.Builder builder) {
        return builder.setLegacy(false);
    }

    public static NotificationChannel createMarketingChannel() {
        return new NotificationChannel("marketing_channel", "General", 3);
    }

    public static void registerReceiver(Context context, android.content.BroadcastReceiver receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }

    /**
     * Passing null clears any variation previously set on the Paint.
     */
    public static void resetFontVariation(Paint paint) {
        paint.setFontVariationSettings(null);
    }

    /**
     * Keeps the same instant and expresses it at UTC offset zero.
     */
    public static OffsetDateTime toUtcDateTime(Instant instant) {
        return instant.atOffset(ZoneOffset.UTC);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }

    public static void setFontVariation(Paint paint, String variation) {
        paint.setFontVariationSettings(variation);
    }
}
