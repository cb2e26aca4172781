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

   /** The chat's message list (state), under the name the text chat writes it by. */
   @SuppressWarnings("unchecked")
   public MutableStateFlow<java.util.List<com.cysarex.assistant.chat.MessageModel>> getMutableMessages() {
      return this.state;
   }

   /** The read-only view of the message list (viewModel), under the name the text chat reads it by. */
   @SuppressWarnings("unchecked")
   public StateFlow<java.util.List<com.cysarex.assistant.chat.MessageModel>> getMessages() {
      return this.viewModel;
   }
}
