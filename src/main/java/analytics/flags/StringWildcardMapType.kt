/*
 * Binds the type argument Map<String, *> to li.a_2 through an empty subclass.
 */
package analytics.flags

class StringWildcardMapType : li.a_2<Map<String, *>>()
