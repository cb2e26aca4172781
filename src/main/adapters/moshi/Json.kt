// com.squareup.moshi.Json
package moshi

/**
 * Annotation alias; writing it here equals writing the library's own annotation.
 */
typealias Json = com.squareup.moshi.Json
