package app.di

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * MainActivity's start-up call on its view model: the one job AppViewModel's repositories serve,
 * the install referrer check (InstallReferrerCheck kind 0), run on the view model's scope. The
 * check skips itself once the referrer was stored as checked.
 */
fun AppViewModel.updateUserStatus() {
    viewModelScope.launch(block = InstallReferrerCheck(this, 0))
}
