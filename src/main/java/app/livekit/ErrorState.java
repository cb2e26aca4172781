/*
 * Abstract base with no members for error values; RoomNullError is one concrete case.
 */
package app.livekit;

public abstract class ErrorState {
}
