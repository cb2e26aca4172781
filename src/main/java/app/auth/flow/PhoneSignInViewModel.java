package app.auth.flow;

import androidx.lifecycle.y0_2;

import app.auth.FirebaseAuthWrapper;
import app.preferences2.DataStoreRepo;

import app.coroutines.a1_2;
import app.coroutines.k0_2;

public final class PhoneSignInViewModel extends y0_2 {
   public final FirebaseAuthWrapper authRepository;
   public final DataStoreRepo sessionStore;
   public final a1_2 uiState;
   public final k0_2 uiStateFlow;

   public PhoneSignInViewModel(FirebaseAuthWrapper authRepository, DataStoreRepo sessionStore) {
      this.authRepository = authRepository;
      this.sessionStore = sessionStore;
      this.uiState = qr.i_2.c(PhoneSignInIdle.INSTANCE);
      // Wraps the same uiState, so it must be created after uiState is assigned. State starts at
      // PhoneSignInIdle.
      this.uiStateFlow = new k0_2(this.uiState);
   }
}
