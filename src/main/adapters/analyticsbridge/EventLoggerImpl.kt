// com.google.firebase.analytics.connector.AnalyticsConnector (logEvent(origin, name, params))
package analyticsbridge

typealias EventLoggerImpl = com.google.firebase.analytics.connector.AnalyticsConnector
