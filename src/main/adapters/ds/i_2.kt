// kotlinx.serialization.json.JsonDecoder
package ds

/**
 * A typealias makes no new type, so any JsonDecoder is an i_2.
 */
typealias i_2 = kotlinx.serialization.json.JsonDecoder
