package app.bluetooth;

import java.time.LocalDateTime;
import java.time.ZoneId;

public abstract class TimeConstants {
    /**
     * Epoch seconds for 2020-01-01 00:00 local time.
     */
    public static final long EPOCH_2020_SECONDS;

    public static final int ZERO = 0;

    static {
        // Calculate epoch seconds for 2020-01-01 00:00 in system timezone.
        LocalDateTime date = LocalDateTime.of(2020, 1, 1, 0, 0);
        // The zone is read once at class load, so devices in different zones get different values,
        // e.g. 1577836800 in UTC.
        ZoneId zone = ZoneId.systemDefault();
        EPOCH_2020_SECONDS = date.atZone(zone).toEpochSecond();
    }
}
