/*
 * Marker interface over Element that declares no members of its own.
 */
package coroutines.context;

public interface ContinuationContextElement extends Element {
}
