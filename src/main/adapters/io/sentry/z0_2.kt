// io.sentry.IScope (n = setUser)
package io.sentry

import io.sentry.protocol.User

typealias z0_2 = IScope

fun IScope.n(user: User?) = setUser(user)
