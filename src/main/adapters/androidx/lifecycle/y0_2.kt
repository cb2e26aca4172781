// androidx.lifecycle.ViewModel
package androidx.lifecycle

/**
 * Second name for the androidx ViewModel base class.
 */
typealias y0_2 = ViewModel
