/*
 * Lazily creates a single process-wide logger that writes to Android logging under the
 * "FirebasePerformance" tag, and only while its enabled flag is set. Building one also fetches a
 * shared ComponentFactory, creating it with argument 0 under a class lock if none exists yet. The
 * format methods call String.format only after the enabled check, so disabled logging pays no
 * formatting cost. Errors go to i0_2.e, warnings to i0_2.q, and debug and info messages to
 * android.util.Log.
 */
package app.support3;

import android.util.Log;

import io.sentry.android.core.i0_2;

import java.util.Locale;

public final class Logger2 {
    /**
     * Volatile so that the unlocked first check in getInstance never sees a reference to a
     * half-built logger.
     */
    public static volatile Logger2 instance;
    /**
     * Starts false, so every logging method does nothing until a caller sets this field.
     */
    public boolean enabled = false;
    public final ComponentFactory platformLogger;
    public Logger2() {
        ComponentFactory factory;
        // Locking on the ComponentFactory class means two loggers built at once still end up
        // sharing one factory.
        synchronized (ComponentFactory.class) {
            if (ComponentFactory.instance == null) {
                ComponentFactory.instance = new ComponentFactory(0);
            }
            factory = ComponentFactory.instance;
        }
        platformLogger = factory;
    }
    public static Logger2 getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a logger.
            synchronized (Logger2.class) {
                if (instance == null) {
                    instance = new Logger2();
                }
            }
        }
        return instance;
    }
    public final void debug(String message) {
        if (enabled) {
            platformLogger.getClass();
            Log.d("FirebasePerformance", message);
        }
    }
    public final void debugFormat(String format, Object... args) {
        if (enabled) {
            // Locale.ENGLISH keeps output independent of the device locale, for example "%.2f"
            // with 1.5 gives "1.50" and never "1,50".
            String formatted = String.format(Locale.ENGLISH, format, args);
            platformLogger.getClass();
            Log.d("FirebasePerformance", formatted);
        }
    }
    public final void errorFormat(String format, Object... args) {
        if (enabled) {
            String formatted = String.format(Locale.ENGLISH, format, args);
            platformLogger.getClass();
            i0_2.e("FirebasePerformance", formatted);
        }
    }
    public final void infoFormat(String format, Object... args) {
        if (enabled) {
            String formatted = String.format(Locale.ENGLISH, format, args);
            platformLogger.getClass();
            Log.i("FirebasePerformance", formatted);
        }
    }
    public final void warn(String message) {
        if (enabled) {
            platformLogger.getClass();
            i0_2.q("FirebasePerformance", message);
        }
    }
    public final void warnFormat(String format, Object... args) {
        if (enabled) {
            String formatted = String.format(Locale.ENGLISH, format, args);
            platformLogger.getClass();
            i0_2.q("FirebasePerformance", formatted);
        }
    }
}
