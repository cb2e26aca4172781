/*
 * Saves the state of StreamChunkSender.sendChunks across suspensions, holding the current sender
 * and an Iterator alongside the resume value and label.
 */
package app.datastream;

import io.livekit.android.room.datastream.StreamException;

import coroutines.impl.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import runtime.Result;

import java.util.Iterator;

public final class ChunkIteratorContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final StreamChunkSender this$0;
   public StreamChunkSender current;
   public Iterator iterator;

   public ChunkIteratorContinuation(StreamChunkSender sender, ContinuationImpl completion) {
      super(completion);
      this.this$0 = sender;
   }

   @Override
   public final Object invokeSuspend(Object result) throws StreamException.UnknownStreamException {
      this.result = result;
      // Sets the sign bit of label while keeping its low bits, then re-enters sendChunks with null
      // arguments and this frame.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.this$0.sendChunks(null, null, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Result.box(outcome);
   }
}
