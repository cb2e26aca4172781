package app.di
import io.sentry.protocol.b
import io.sentry.protocol.a
import io.sentry.n

import io.sentry.protocol.h0_2
import io.sentry.v3_2
import io.sentry.z0_2

/**
 * Builds a Sentry user from the given account's details and sets it on the scope.
 */
class UserScopeCallback(@JvmField val user: hf.h_2?, @JvmField val id: Int) : v3_2 {

    //@formatter:off
    override fun run(scope: z0_2) {
        // Id 0 accepts a null user and sets both fields to null; any other id needs a non-null
        // jf.e_2 and throws otherwise.
        when (id) {
    0 -> {
        h0_2().also {
            it.a =
                if (user != null) (user as jf.e_2).b.e else null
            it.b =
                if (user != null) (user as jf.e_2).b.a else null
            scope.n(it)
        }
    }
    else -> {
        h0_2().also {
            val info = (user as jf.e_2).b
            it.a = info.e
            it.b = info.a
            scope.n(it)
        }
    }
} } }
