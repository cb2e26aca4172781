/*
 * Adds nothing to OnceValueBase; take yields its value once, then null.
 */
package app.audio;

public final class EmptyOnceLatch extends OnceValueBase {}
