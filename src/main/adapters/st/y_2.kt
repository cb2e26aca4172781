// retrofit2.http.Url
package st

/**
 * Retrofit uses the parameter as the request URL, resolved against the base URL.
 */
typealias y_2 = retrofit2.http.Url
