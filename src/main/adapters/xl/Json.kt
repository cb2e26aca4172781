// com.squareup.moshi.Json
package xl

/**
 * Kotlin lets this alias stand in wherever Moshi's Json annotation is used.
 */
typealias Json = com.squareup.moshi.Json
