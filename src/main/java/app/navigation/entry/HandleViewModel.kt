/*
 * A ViewModel that only holds a SavedStateHandle, exposed as handle.
 */
package app.navigation.entry

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class HandleViewModel(val handle: SavedStateHandle) : ViewModel()
