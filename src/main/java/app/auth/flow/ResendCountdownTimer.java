/*
 * Counts down 60 seconds in 1-second ticks on the given LoginPhoneViewModel. Each tick writes
 * (true, seconds left) into its state. At the end it restores (false, 0) and sets uiState to
 * ResendTimerFinished.
 */
package app.auth.flow;

import android.os.CountDownTimer;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResendCountdownTimer extends CountDownTimer {
   public final LoginPhoneViewModel viewModel;

   public ResendCountdownTimer(LoginPhoneViewModel viewModel) {
      super(60000L, 1000L);
      this.viewModel = viewModel;
   }

   @Override
   public void onFinish() {
      LoginPhoneViewModel viewModel = this.viewModel;
      viewModel.state.setValue(new kotlin.Pair(Boolean.FALSE, 0));
      MutableStateFlow uiState = viewModel.uiState;
      uiState.setValue(ResendTimerFinished.INSTANCE);
   }

   @Override
   public void onTick(long millisUntilFinished) {
      // Integer division truncates, so 59,500 ms left shows as 59.
      int seconds = (int)(millisUntilFinished / 1000L);
      this.viewModel.state.setValue(new kotlin.Pair(Boolean.TRUE, seconds));
   }
}
