/*
 * Turns an add or clear options request into a CaptureOption. When a completer is attached, it
 * posts an OptionsUpdateRunnable on the state's executor and returns a label naming the request.
 */
package app.camera2;

import app.concurrent.CaptureOption;
import app.concurrent.Completer;

public final class CaptureOptionsTask implements CaptureOption {
   public final int kind;
   public final Camera2ControlState owner;

   public CaptureOptionsTask(Camera2ControlState owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object attachCompleter(Completer completer) {
      // Kind 0 maps to runnable kind 1, and any other kind maps to runnable kind 0.
      switch (this.kind) {
         case 0:
            Camera2ControlState state = this.owner;
            state.executor.execute(new OptionsUpdateRunnable(state, completer, 1));
            return "addCaptureRequestOptions";
         default:
            state = this.owner;
            state.executor.execute(new OptionsUpdateRunnable(state, completer, 0));
            return "clearCaptureRequestOptions";
      }
   }
}
