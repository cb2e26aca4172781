// com.squareup.moshi.JsonClass
package xl

/**
 * Kotlin lets this alias stand in wherever Moshi's JsonClass annotation is used.
 */
typealias JsonClass = com.squareup.moshi.JsonClass
