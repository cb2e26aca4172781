// retrofit2.Response
package http

/**
 * A Retrofit Response holds the status, the headers and either the body or the error body.
 */
typealias HttpResponse = retrofit2.Response<Any?>
