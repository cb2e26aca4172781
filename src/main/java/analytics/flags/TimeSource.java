/*
 * Clock contract supplying dates and time readings through one interface.
 */
package analytics.flags;

import java.util.Date;

public interface TimeSource {

    Date currentDate();

    Date dateAt(int offsetMs);

    long elapsedRealtime();

    long now();
}
