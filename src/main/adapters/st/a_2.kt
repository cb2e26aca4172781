// retrofit2.http.Body
package st

/**
 * Retrofit sends the parameter as the request body, serialized by a converter.
 */
typealias a_2 = retrofit2.http.Body
