// retrofit2.Response
package app.http

/**
 * Retrofit response whose body is typed Any?, so its type goes unchecked.
 */
typealias Response = retrofit2.Response<Any?>
