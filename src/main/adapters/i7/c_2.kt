// androidx.media3.common.AudioAttributes
package i7

/**
 * Alias for Media3's AudioAttributes, which describe how played audio is used.
 */
typealias c_2 = androidx.media3.common.AudioAttributes
