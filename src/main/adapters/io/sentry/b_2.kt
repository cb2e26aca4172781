// io.sentry.Breadcrumb
package io.sentry

/**
 * Alias for Sentry's Breadcrumb; e_2 aliases the same type.
 */
typealias b_2 = Breadcrumb
