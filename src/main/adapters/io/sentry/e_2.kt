// io.sentry.Breadcrumb: e = type, g = category
package io.sentry

typealias e_2 = Breadcrumb

val Breadcrumb.e: String? get() = type

val Breadcrumb.g: String? get() = category
