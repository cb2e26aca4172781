/*
 * Saves the state of StreamManager.collectChunks across suspensions: the resume value, the label
 * and its locals, including the sender, the Logger2 reader and the chunk list.
 */
package app.datastream;

import app.log.Logger2;

import coroutines.impl.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import runtime.Result;

import java.util.ArrayList;

public final class ChunkCollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final StreamManager this$0;
   public StreamManager sender;
   public Logger2 reader;
   public ArrayList chunks;

   public ChunkCollectContinuation(StreamManager manager, ContinuationImpl completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.this$0.collectChunks(null, null, this);
      // The suspension marker is returned as is; any other outcome is boxed by Result.box.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Result.box(outcome);
   }
}
