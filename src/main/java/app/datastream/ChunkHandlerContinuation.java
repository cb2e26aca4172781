/*
 * Saves the state of StreamManager.handleChunks across suspensions, keeping the ChunkHandler, a
 * name and the sender beside the resume value and label.
 */
package app.datastream;

import coroutines.impl.ContinuationImpl;

import streams.ChunkHandler;

public final class ChunkHandlerContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final StreamManager this$0;
   public ChunkHandler handler;
   public String name;
   public StreamManager sender;

   public ChunkHandlerContinuation(StreamManager manager, ContinuationImpl completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Returns the outcome of handleChunks without boxing, unlike the frames that wrap
      // non-suspended results.
      return this.this$0.handleChunks(null, this);
   }
}
