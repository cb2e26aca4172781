// okhttp3.Protocol
package app.http

/**
 * Alias for the OkHttp protocol a connection uses, such as HTTP/2.
 */
typealias HttpProtocol = okhttp3.Protocol
