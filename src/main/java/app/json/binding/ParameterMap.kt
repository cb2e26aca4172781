/*
 * Maps each constructor parameter to the value at its index in parameterValues, treating the
 * NoValue marker as absent. Lookups index the array by KParameter.index, so values must follow
 * parameter order and cover every index.
 */
package app.json.binding

import java.util.AbstractMap
import kotlin.reflect.KParameter

/** An immutable type-safe map of constructor parameters to their values. */
class ParameterMap(
        val parameterKeys: List<KParameter>,
        val parameterValues: Array<Any?>
) : AbstractMutableMap<KParameter, Any?>() {

  override val entries: MutableSet<MutableMap.MutableEntry<KParameter, Any?>>
    get() {
      // entries is rebuilt on each access as a new LinkedHashSet that keeps parameter order.
      return parameterKeys.mapIndexed { index, key ->
        AbstractMap.SimpleEntry<KParameter, Any?>(key, parameterValues[index])
      }.filterTo(LinkedHashSet<MutableMap.MutableEntry<KParameter, Any?>>()) {
        // The reference check drops NoValue slots, so parameters without a value are left out of
        // iteration and size.
        it.value !== NoValue
      }
    }

  override fun containsKey(key: KParameter): Boolean {
    val index = key.index
    return parameterValues[index] !== NoValue
  }

  override fun getOrDefault(key: KParameter, defaultValue: Any?): Any? {
    return super.getOrDefault(key, defaultValue)
  }

  override fun get(key: KParameter): Any? {
    val index = key.index
    // A NoValue slot reads as null, the same as a parameter whose value is null, and containsKey
    // tells the two apart.
    return parameterValues[index].takeIf { it !== NoValue }
  }

  override fun remove(key: KParameter): Any? {
    return super.remove(key)
  }

  override fun remove(key: KParameter, value: Any?): Boolean {
    return super.remove(key, value)
  }

  /**
   * Nothing is stored, so the values change only through whoever holds parameterValues.
   */
  override fun put(key: KParameter, value: Any?): Any? = null
}
