// androidx.savedstate: state.read { getSavedState(key) } (SavedStateReader.getSavedState, as
// SavedStateRegistryImpl.consumeRestoredStateForKey reads a restored entry)
package bundles

import android.os.Bundle
import androidx.savedstate.read

object BundleReader {
    @JvmStatic
    fun readBundle(state: Bundle, key: String): Bundle = state.read { getSavedState(key) }
}
