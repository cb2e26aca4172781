/*
 * Saves the state of StreamChunkWriter.send across suspensions; it keeps only the resume value and
 * the label, with no locals.
 */
package app.datastream;

import io.livekit.android.room.datastream.StreamException;

import coroutines.impl.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import runtime.Result;

public final class HeaderReadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final StreamChunkWriter this$0;

   public HeaderReadContinuation(StreamChunkWriter writer, ContinuationImpl completion) {
      super(completion);
      this.this$0 = writer;
   }

   @Override
   public final Object invokeSuspend(Object result) throws StreamException.UnknownStreamException {
      this.result = result;
      // Marks the call as a resumption of this frame
      this.label |= Integer.MIN_VALUE;
      // send is called with a null argument and this frame; a suspension marker is passed back
      // unchanged, and anything else goes through Result.box.
      Object outcome = this.this$0.send(null, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Result.box(outcome);
   }
}
