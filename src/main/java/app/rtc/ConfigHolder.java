/*
 * Exposes one shared Lazy, built from TrackKind.INSTANCE at class load.
 */
package app.rtc;

import kotlin.Lazy;

public abstract class ConfigHolder {
    public static final Lazy config = io.sentry.config.a_2.R(TrackKind.INSTANCE);
}
