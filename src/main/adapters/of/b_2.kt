// com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver (m = onEvent)
package of

/**
 * A typealias adds no new type; both names are interchangeable.
 */
typealias b_2 = com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver
