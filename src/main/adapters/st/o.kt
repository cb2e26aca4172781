// retrofit2.http.POST
package st

/**
 * Retrofit POST method annotation, whose value is the relative URL.
 */
typealias o = retrofit2.http.POST
