/*
 * Declares one operation that compares two RemoteTrackPublication values and returns a boolean.
 */
package app.cache.ar;

import types.RemoteTrackPublication;

public interface EqualityChecker {
    boolean areEqual(RemoteTrackPublication selfN, RemoteTrackPublication otherN);
}
