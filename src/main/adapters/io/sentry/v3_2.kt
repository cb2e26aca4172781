// io.sentry.ScopeCallback (R8 renamed run to j)
package io.sentry

typealias v3_2 = ScopeCallback
