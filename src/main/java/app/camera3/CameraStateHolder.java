package app.camera3;

import go.u_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.coroutines.i_2;
import kotlinx.coroutines.flow.StateFlow;

public final class CameraStateHolder {
   public final MutableStateFlow state;
   public final StateFlow viewModel;

   public CameraStateHolder() {
      this.state = i_2.c(u_2.a);
      // The view model is built after the state so it wraps that same state instance.
      this.viewModel = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);
   }
}
