/*
 * Empty type with no fields, constructor arguments or methods.
 */
package app.util4;

public final class Idle {
}
