/*
 * Binds the type argument Map<String, Any?> to li.a_2 through an empty subclass.
 */
package analytics.flags

class StringObjectMapType : li.a_2<Map<String, Any?>>()
