/*
 * Marker interface that extends ConnectionState and adds no members of its own.
 */
package session;

public interface Ignored extends ConnectionState {

}
