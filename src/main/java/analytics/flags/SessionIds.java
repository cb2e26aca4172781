/*
 * Static holder whose mutable sessionUuid starts as the very EMPTY_UUID instance, alongside a
 * shared lock object.
 */
package analytics.flags;

import java.util.UUID;

public abstract class SessionIds {

    public static final Object LOCK;
    public static final UUID EMPTY_UUID;
    public static UUID sessionUuid;

    static {
        LOCK = new Object();
        UUID new_uuid = new UUID(0L, 0L);
        EMPTY_UUID = new_uuid;
        sessionUuid = new_uuid;
    }
}
