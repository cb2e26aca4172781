/*
 * Extends InstanceHolder and adds a static field exposing the shared Constants.INSTANCE.
 */
package app.cache.ar;

public interface DefaultInstanceHolder extends InstanceHolder {
    public static final Constants constants = Constants.INSTANCE;
}
