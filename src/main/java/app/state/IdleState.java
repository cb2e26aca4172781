/*
 * Concrete GestureStateBase with no members; its shared instance is GestureStateBase.IDLE.
 */
package app.state;

public final class IdleState extends GestureStateBase {
}
