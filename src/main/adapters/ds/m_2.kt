// kotlinx.serialization.json.JsonEncoder
package ds

/**
 * This is the same type as JsonEncoder, so values pass both ways with no conversion.
 */
typealias m_2 = kotlinx.serialization.json.JsonEncoder
