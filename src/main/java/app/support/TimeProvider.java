/*
 * Supplies epoch time to PostHog and acts as a Dagger factory that returns a held value. The int
 * constructor holds either a fresh lock object (type 4) or the platform network time clock.
 * currentTimeMillis reads that clock and falls back to System.currentTimeMillis when the stored or
 * read value is a kotlin.Result.Failure, and both date methods are built on it.
 */
package app.support;

import android.os.SystemClock;

import java.time.Clock;
import java.util.Date;

// The built roles of the merged class (the network-clock PostHog date provider, the lock holder, Dagger's
// instance factory). The obfuscated provider interfaces vr.b_2 / yh.b_2 and the w7 result helpers stand in
// TimeProviderLibraryKinds.java, out of the build: their libraries are unidentified and run their own copies.
public final class TimeProvider implements com.posthog.internal.PostHogDateProvider, dagger.internal.Factory<Object> {
    public final Object value;
    public final int type;

    public TimeProvider(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public Object get() {
        // Every type returns the held value unchanged, so the type only matters to the
        // constructors.
        switch (this.type) {
            case 2:
                return this.value;
            default:
                return this.value;
        }
    }

    /**
     * Wraps a non-null instance with type 5 so that get() hands it back; a null argument throws
     * NullPointerException.
     */
    public static TimeProvider of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new TimeProvider(instance, 5);
    }

    public TimeProvider(int value) {
        this.type = value;
        switch (value) {
            case 4:
                Object lock = new Object();
                this.value = lock;
                break;
            default:
                Object time;

                // If obtaining the network clock throws, the throwable is passed to j7.e_2.l and
                // that result is stored instead, which currentTimeMillis later checks.
                try {
                    time = SystemClock.currentNetworkTimeClock();
                } catch (Throwable e) {
                    time = j7.e_2.l(e);
                }

                this.value = time;
        }
    }

    @Override
    public long currentTimeMillis() {
        Object time0;
        // The clock is read only when construction stored something other than a Failure, and a
        // read that throws goes through the same j7.e_2.l call.
        if (!(this.value instanceof kotlin.Result.Failure)) {
            try {
                time0 = ((Clock)this.value).millis();
            } catch (Throwable ex) {
                time0 = j7.e_2.l(ex);
            }
        } else {
            time0 = this.value;
        }

        Object time = time0;
        // A Failure, whether from construction or from this read, falls back to the device wall
        // clock.
        if (time0 instanceof kotlin.Result.Failure) {
            time = System.currentTimeMillis();
        }

        return ((Number) time).longValue();
    }

    @Override
    public Date addSecondsToCurrentDate(int offset) {
        // offset is multiplied by 1000 in int arithmetic before the addition to a long, so an
        // offset of 60 gives now plus 60,000 ms.
        return new Date(this.currentTimeMillis() + offset * 1000);
    }

    @Override
    public Date currentDate() {
        return new Date(this.currentTimeMillis());
    }

    @Override
    public long nanoTime() {
        // Monotonic nanoseconds from the JVM, independent of the held clock.
        return System.nanoTime();
    }
}
