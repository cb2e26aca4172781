// Stand-in for Cloud Firestore's wire value (not served on Maven Central): one typed field value,
// read by the app's code through the getters below.
package com.google.firestore.v1

import com.google.protobuf.ByteString
import com.google.protobuf.Timestamp

/** [payload] is the value of the kind [valueTypeCase] names (GeoPoint, ArrayValue, MapValue, Timestamp, ByteString ...). */
class Value(val valueTypeCase: ValueTypeCase, private val payload: Any?) {
    enum class ValueTypeCase {
        NULL_VALUE, BOOLEAN_VALUE, INTEGER_VALUE, DOUBLE_VALUE, TIMESTAMP_VALUE, STRING_VALUE,
        BYTES_VALUE, REFERENCE_VALUE, GEO_POINT_VALUE, ARRAY_VALUE, MAP_VALUE, VALUETYPE_NOT_SET,
    }

    /** A geographic point. */
    class GeoPoint(val latitude: Double, val longitude: Double)

    val booleanValue: Boolean get() = payload as? Boolean ?: false
    val integerValue: Long get() = payload as? Long ?: 0L
    val doubleValue: Double get() = payload as? Double ?: 0.0
    val timestampValue: Timestamp get() = payload as? Timestamp ?: Timestamp.getDefaultInstance()
    val stringValue: String get() = if (valueTypeCase == ValueTypeCase.STRING_VALUE) payload as String else ""
    val bytesValue: ByteString get() = payload as? ByteString ?: ByteString.EMPTY
    val referenceValue: String get() = if (valueTypeCase == ValueTypeCase.REFERENCE_VALUE) payload as String else ""
    val geoPointValue: GeoPoint get() = payload as? GeoPoint ?: GeoPoint(0.0, 0.0)
    val arrayValue: ArrayValue get() = payload as? ArrayValue ?: ArrayValue(emptyList())
    val mapValue: MapValue get() = payload as? MapValue ?: MapValue(emptyMap())
}

/** A list of values. */
class ArrayValue(val valuesList: List<Value>) {
    val valuesCount: Int get() = valuesList.size
}

/** Named values. */
class MapValue(val fieldsMap: Map<String, Value>)
