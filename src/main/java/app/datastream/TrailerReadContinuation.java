/*
 * Saves the state of ByteStreamChunkWriter.write across suspensions, holding just the resume value
 * and the label.
 */
package app.datastream;

import io.livekit.android.room.datastream.StreamException;

import coroutines.impl.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import runtime.Result;

public final class TrailerReadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ByteStreamChunkWriter this$0;

   public TrailerReadContinuation(ByteStreamChunkWriter writer, ContinuationImpl completion) {
      super(completion);
      this.this$0 = writer;
   }

   @Override
   public final Object invokeSuspend(Object result) throws StreamException.UnknownStreamException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // write gets null plus this frame; a COROUTINE_SUSPENDED result is returned untouched, and
      // other results are wrapped with Result.box.
      Object outcome = this.this$0.write(null, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Result.box(outcome);
   }
}
