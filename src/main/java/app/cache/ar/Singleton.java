/*
 * Final class whose only member is the shared static INSTANCE field.
 */
package app.cache.ar;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();
}
