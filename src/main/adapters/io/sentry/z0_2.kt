// io.sentry.IScope (n = setUser)
package io.sentry

import io.sentry.protocol.User

/**
 * Alias for Sentry's IScope. The extensions below forward to its user, session, replay id, screen
 * and transaction accessors.
 */
typealias z0_2 = IScope

fun IScope.n(user: User?) = setUser(user)

/** getSession() */
fun IScope.r(): Session? = session

/** setReplayId(replayId) */
fun IScope.l(replayId: io.sentry.protocol.SentryId) = setReplayId(replayId)

/** setScreen(screen) */
fun IScope.w(screen: String?) = setScreen(screen)

/** getScreen() */
fun IScope.D(): String? = screen

/** withTransaction(callback) */
fun IScope.E(callback: Scope.IWithTransaction) = withTransaction(callback)
