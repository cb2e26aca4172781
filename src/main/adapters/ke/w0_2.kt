// com.google.common.collect.Ordering (a = reverse)
package ke

import com.google.common.collect.Ordering

typealias w0_2 = Ordering<Any?>

/**
 * Ordering that sorts the other way, e.g. 3,2,1 instead of 1,2,3.
 */
fun <T> Ordering<T>.a(): Ordering<T> = reverse()
