/*
 * Provides one shared, field-free InstanceHolder through the static INSTANCE field.
 */
package app.rtc;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
