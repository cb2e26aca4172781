// com.google.android.gms.measurement.api.AppMeasurementSdk
package analytics

/**
 * Shorter name for the Google measurement SDK's AppMeasurementSdk class.
 */
typealias MeasurementSdk = com.google.android.gms.measurement.api.AppMeasurementSdk
