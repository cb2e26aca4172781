/*
 * An action with no arguments: when invoked it hands a MultiStateContinuation for the given
 * LoginPhoneViewModel to e0_2.A on t0_2.g(viewModel), then pops the NavController back stack. Case
 * 0 and the default branch run identical steps, so caseIndex does not change what happens.
 */
package app.auth.flow;

import androidx.lifecycle.t0_2;

import kotlin.jvm.functions.Function0;

import app.ui.MultiStateContinuation;

import nr.e0_2;

public final class ResendCodeAction implements Function0 {
   public final int caseIndex;
   public final LoginPhoneViewModel viewModel;
   /**
    * Despite its name this is a NavController, and invoke pops it every time, not only after a
    * success.
    */
   public final androidx.navigation.NavController onSuccess;

   public ResendCodeAction(LoginPhoneViewModel viewModel, androidx.navigation.NavController onSuccess, int caseIndex) {
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
      this.onSuccess = onSuccess;
   }

   @Override
   public final Object invoke() {
      switch(this.caseIndex) {
      case 0: {
         LoginPhoneViewModel viewModel = this.viewModel;
         e0_2.A(t0_2.g(viewModel), null, new MultiStateContinuation(viewModel, null, 12), 3);
         this.onSuccess.popBackStack();
         break;
      }
      default: {
         LoginPhoneViewModel viewModel = this.viewModel;
         e0_2.A(t0_2.g(viewModel), null, new MultiStateContinuation(viewModel, null, 12), 3);
         this.onSuccess.popBackStack();
         break;
      }
      }

      return fo.a0_2.a;
   }
}
