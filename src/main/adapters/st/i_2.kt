// retrofit2.http.Header
package st

/**
 * Retrofit sends the parameter as the named header and skips null values.
 */
typealias i_2 = retrofit2.http.Header
