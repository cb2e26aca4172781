/*
 * Singleton gesture state exposed as INSTANCE2; it adds nothing to GestureStateBase.
 */
package app.state;

public final class ActiveState extends GestureStateBase {
   public static final ActiveState INSTANCE2 = new ActiveState();
}
