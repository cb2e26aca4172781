// retrofit2.http.Query
package st

/**
 * Retrofit appends the parameter as a URL query pair and skips null values.
 */
typealias t_2 = retrofit2.http.Query
