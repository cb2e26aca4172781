/*
 * Holds the auth, RevenueCat and history wrappers, and in its constructor hands a
 * SuspendTaskRunner bound to this instance to e0_2.A on t0_2.g(this). The work therefore starts
 * with the view model and needs no later call. The three fields are assigned before that step,
 * since the runner receives this.
 */
package app.auth.flow;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.ViewModel;

import app.assistant.flow.SuspendTaskRunner;
import app.auth.FirebaseAuthWrapper;
import app.billing.RevenueCatWrapper;
import app.tracking.HistoryRepository;

import nr.e0_2;

public final class OtpVerificationViewModel extends ViewModel {
   public final FirebaseAuthWrapper authRepository;
   public final RevenueCatWrapper verifier;
   public final HistoryRepository notifier;

   public OtpVerificationViewModel(FirebaseAuthWrapper authRepository, RevenueCatWrapper verifier, HistoryRepository notifier) {
      this.authRepository = authRepository;
      this.verifier = verifier;
      this.notifier = notifier;
      e0_2.A(t0_2.g(this), null, new SuspendTaskRunner(this, null), 3);
   }
}
