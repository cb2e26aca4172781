// io.sentry.SentryOptions.BeforeBreadcrumbCallback (execute(Breadcrumb, Hint))
package io.sentry

typealias l5_2 = SentryOptions.BeforeBreadcrumbCallback
