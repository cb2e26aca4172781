/*
 * Gives entries a natural ordering: compareTo delegates to compareWith, which checks each key in
 * turn and returns at the first difference, so an entry ranks higher when flagged, with higher
 * priority, with arguments against none, with more arguments, or restored.
 */
package app.core2

import android.os.Bundle

/** Orders entries by flag, priority, argument count and then restored state. */
class NavEntry(val destination: NavigationDefaults, val args: Bundle?, val flagged: Boolean, val priority: Int, val restored: Boolean) : Comparable<NavEntry> {

    fun compareWith(other: NavEntry): Int {
        val otherArgs = other.args
        if (flagged != other.flagged) {
            return if (flagged) 1 else -1
        }
        val intComparison = priority - other.priority
        if (intComparison > 0) {
            return 1
        } else if (intComparison < 0) {
            return -1
        }
        if (args != null && otherArgs == null) {
            return 1
        } else if (args == null && otherArgs != null) {
            return -1
        } else if (args != null) {
            val argSize = args.size()
            // Both bundles are non-null here, since the earlier branches caught every case with
            // exactly one null.
            val otherSize = otherArgs!!.size()
            val comp = argSize.compareTo(otherSize)
            if (comp > 0) {
                return 1
            } else if (comp < 0) {
                return -1
            }
        }
        // Boolean ordering puts false before true, so restored true against false gives 1.
        val boolComp = restored.compareTo(other.restored)
        if (boolComp > 0) {
            return 1
        }
        return if (boolComp < 0) -1 else 0
    }

    override fun compareTo(other: NavEntry): Int {
        return compareWith(other)
    }
}
