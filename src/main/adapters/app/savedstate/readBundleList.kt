// androidx.savedstate.SavedStateReader.getSavedStateList(key), inlined by NavController.restoreState
package app.savedstate

import android.os.Bundle
import androidx.savedstate.read

/**
 * Reads the list of Bundles under key, and a missing key makes the read throw.
 */
fun readBundleList(savedState: Bundle, key: String): List<Bundle> = savedState.read { getSavedStateList(key) }
