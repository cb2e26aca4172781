// com.squareup.moshi.JsonClass
package moshi

/**
 * Annotation alias, read by the library exactly as its own annotation.
 */
typealias JsonClass = com.squareup.moshi.JsonClass
