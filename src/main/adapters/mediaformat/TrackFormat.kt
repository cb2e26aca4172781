// androidx.media3.common.Format
package mediaformat

/**
 * Pure alias, so TrackFormat and Format are interchangeable without any conversion.
 */
typealias TrackFormat = androidx.media3.common.Format
