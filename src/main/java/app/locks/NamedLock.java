/*
 * Gives each name one process-wide ReentrantLock, so every NamedLock built with the same name
 * shares and contends on that one lock. Each instance can also carry its own TaggedHolder when
 * tracking is requested.
 */
package app.locks;

import app.coroutine2.TaggedHolder;

import app.support3.ComponentFactory;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {

    public static final ComponentFactory guard = new ComponentFactory(15);
    // One shared lock per name, reused by every instance created with that name.
    public static final LinkedHashMap<String, ReentrantLock> locks = new LinkedHashMap<>();

    public final ReentrantLock lock;
    public final TaggedHolder tracker;

    public NamedLock(String name, boolean track) {
        ReentrantLock resolved;
        // Lookup and insert run under the static guard's monitor. Without it, two threads creating
        // the first instance for a name could each install a different lock.
        synchronized (guard) {
            resolved = locks.get(name);
            if (resolved == null) {
                resolved = new ReentrantLock();
                locks.put(name, resolved);
            }
        }
        this.lock = resolved;
        // The tracker stays null when track is false.
        this.tracker = track ? new TaggedHolder(name, 28) : null;
    }
}
