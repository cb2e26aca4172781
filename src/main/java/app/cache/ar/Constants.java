/*
 * Holds shared singletons: one Constants instance and one DefaultInstance object.
 */
package app.cache.ar;

public final class Constants {
    public static final Constants INSTANCE = new Constants();
    public static final DefaultInstance instance = new DefaultInstance();
}
