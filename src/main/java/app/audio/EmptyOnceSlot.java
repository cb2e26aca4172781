/*
 * Concrete OnceValueBase with no members of its own; all behaviour is inherited.
 */
package app.audio;

public final class EmptyOnceSlot extends OnceValueBase {}
