/*
 * Holds only a session id string; two instances are equal when their ids match.
 */
package app.session.dependency

internal data class SessionDetails(val sessionId: String)
