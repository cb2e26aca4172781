/*
 * Singleton Key, reached through INSTANCE, with no members of its own.
 */
package coroutines.context;

public final class ContextKey implements Key {
   public static final ContextKey INSTANCE = new ContextKey();
}
