/*
 * A process-wide AtomicReference that starts as null and is reached through the static ACTIVE
 * field.
 */
package app.bluetooth;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ActiveRequestHolder {
    public static final AtomicReference ACTIVE = new AtomicReference<>(null);
}
