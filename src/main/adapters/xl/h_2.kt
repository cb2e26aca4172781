// com.squareup.moshi.Json
package xl

/**
 * Names the same Moshi annotation as Json, so both names work interchangeably.
 */
typealias h_2 = com.squareup.moshi.Json
