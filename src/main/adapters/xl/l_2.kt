// com.squareup.moshi.JsonClass
package xl

/**
 * Names the same annotation as JsonClass, so both names work interchangeably.
 */
typealias l_2 = com.squareup.moshi.JsonClass
