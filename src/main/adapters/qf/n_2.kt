// com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler (the app holds CrashlyticsCore's handler)
package qf

typealias n_2 = com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
