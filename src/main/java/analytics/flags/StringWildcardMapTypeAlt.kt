/*
 * Declares the same empty li.a_2 subclass as StringWildcardMapType, also with Map<String, *>.
 */
package analytics.flags

class StringWildcardMapTypeAlt : li.a_2<Map<String, *>>()
