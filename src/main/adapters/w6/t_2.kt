// androidx.fragment.app.Fragment
package w6

/**
 * An alias for the fragment Fragment.
 */
typealias t_2 = androidx.fragment.app.Fragment
