// androidx.savedstate.SavedStateReader.getSavedState(key), inlined by NavController.restoreState
package app.savedstate

import android.os.Bundle
import androidx.savedstate.read

/**
 * Reads the nested Bundle stored under key, and a missing key makes the read throw.
 */
fun readBundle(savedState: Bundle, key: String): Bundle = savedState.read { getSavedState(key) }
