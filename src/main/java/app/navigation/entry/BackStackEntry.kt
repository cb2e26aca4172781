/*
 * Wraps a NavBackStackEntry by copying its fields and building a saved-state controller and a
 * lifecycle registry for it. updateState runs the saved-state setup once, guarded by saved. It
 * then moves the registry to whichever of currentState and maxState is lower. Callers change those
 * two fields and call updateState again to apply them.
 */
package app.navigation.entry

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.t0_2
import androidx.lifecycle.w0_2
import androidx.lifecycle.x_2
import app.action.EntryAction
import app.core2.NavBackStackEntry
import app.state.StateRegistry
import io.sentry.android.core.internal.debugmeta.a_2
import t2.b0_2
import t2.g

internal class BackStackEntry(val args: NavBackStackEntry) {
    val destination = args.destination
    val arguments = args.arguments
    var currentState = args.lifecycleState
    val stateRegistry = args.stateRegistry
    val entryId = args.id
    val savedState = args.savedState
    val savedStateController = a_2(StateRegistry(args, EntryAction(args, 11)))
    val lifecycleRegistry = x_2(args, true)
    var maxState = Lifecycle.State.INITIALIZED
    var saved = false

    /**
     * Reading .value evaluates this lazy during construction, whereas savedStateHandle waits until
     * its first access.
     */
    val defaultFactory = lazy(b0_2(9)).value as w0_2

    val savedStateHandle by lazy(b0_2(10))

    /** Returns a copy of the arguments, or `null` when there are none. */
    fun copyArguments(): Bundle? {
        // Returns a new Bundle holding the same top-level entries, so adding keys to it leaves
        // arguments unchanged.
        return arguments?.let { originalBundle ->
            bundleOf().apply {
                putAll(originalBundle)
            }
        }
    }

    fun updateState() {
        // Attach and restore the saved state only on the first update
        if (!saved) {
            savedStateController.F()
            saved = true
            // Runs only when the entry came with a stateRegistry, and always before G receives
            // savedState.
            if (stateRegistry != null) {
                t0_2.c(args)
            }
            savedStateController.G(savedState)
        }

        // The lifecycle never goes beyond maxState
        if (currentState.ordinal < maxState.ordinal) {
            lifecycleRegistry.g(currentState)
        } else {
            lifecycleRegistry.g(maxState)
        }
    }

    override fun toString() = "${NavBackStackEntry::class.simpleName}($entryId)" +
            " destination=$destination"
}
