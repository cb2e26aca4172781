// io.sentry.Sentry (b = getCurrentScopes)
package io.sentry

object e4_2 {
    @JvmStatic fun b(): IScopes = Sentry.getCurrentScopes()
}
