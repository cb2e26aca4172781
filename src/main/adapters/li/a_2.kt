// com.google.gson.reflect.TypeToken
package li

/**
 * Gson's type token, which captures a full generic type for deserialization.
 */
typealias a_2<T> = com.google.gson.reflect.TypeToken<T>
