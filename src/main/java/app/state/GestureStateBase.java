/*
 * Root of the gesture state types; IDLE holds the shared IdleState instance.
 */
package app.state;

public abstract class GestureStateBase {
   public static final IdleState IDLE = new IdleState();
}
