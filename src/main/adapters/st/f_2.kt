// retrofit2.http.GET
package st

/**
 * Retrofit GET method annotation, whose value is the relative URL.
 */
typealias f_2 = retrofit2.http.GET
