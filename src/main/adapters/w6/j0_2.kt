// androidx.fragment.app.FragmentManager
package w6

/**
 * An alias for the fragment FragmentManager.
 */
typealias j0_2 = androidx.fragment.app.FragmentManager
