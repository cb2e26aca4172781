/*
 * Holds the auth and session-store dependencies and the sign-in screen state. uiState is a
 * MutableStateFlow seeded with PhoneSignInIdle, and uiStateFlow is its read-only StateFlow view
 * for observers. Nothing in this class changes the state after construction.
 */
package app.auth.flow;

import androidx.lifecycle.ViewModel;

import app.auth.FirebaseAuthWrapper;
import app.preferences2.DataStoreRepo;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PhoneSignInViewModel extends ViewModel {
   public final FirebaseAuthWrapper authRepository;
   public final DataStoreRepo sessionStore;
   public final MutableStateFlow uiState;
   public final StateFlow uiStateFlow;

   public PhoneSignInViewModel(FirebaseAuthWrapper authRepository, DataStoreRepo sessionStore) {
      this.authRepository = authRepository;
      this.sessionStore = sessionStore;
      this.uiState = qr.i_2.c(PhoneSignInIdle.INSTANCE);
      this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiState);
   }
}
