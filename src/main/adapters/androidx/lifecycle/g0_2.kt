// androidx.lifecycle.Observer
package androidx.lifecycle

/**
 * Names the LiveData Observer with its value type erased.
 */
typealias g0_2 = Observer<Any?>
