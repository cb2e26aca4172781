package app.camera3;

import go.u_2;
import app.coroutines.a1_2;
import app.coroutines.i_2;
import app.coroutines.k0_2;

public final class CameraStateHolder {
   public final a1_2 state;
   public final k0_2 viewModel;

   public CameraStateHolder() {
      this.state = i_2.c(u_2.a);
      // The view model is built after the state so it wraps that same state instance.
      this.viewModel = new k0_2(this.state);
   }
}
