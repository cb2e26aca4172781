// io.sentry.protocol.User (a = email, b = id)
package io.sentry.protocol

typealias h0_2 = User

var User.a: String?
    get() = email
    set(value) { email = value }

var User.b: String?
    get() = id
    set(value) { id = value }
