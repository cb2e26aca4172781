// com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource (c = registerBreadcrumbHandler)
package pf

/**
 * Alias for the Crashlytics source that breadcrumb handlers are registered with.
 */
typealias a_2 = com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
