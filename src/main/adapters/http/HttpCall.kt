// retrofit2.Call
package http

/**
 * A Retrofit Call runs one HTTP request, either synchronously or with a callback.
 */
typealias HttpCall = retrofit2.Call<Any?>
