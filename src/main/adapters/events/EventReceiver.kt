// com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver (onEvent(name, params))
package events

/**
 * Alias only; any Crashlytics analytics receiver is an EventReceiver as is.
 */
typealias EventReceiver = com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver
