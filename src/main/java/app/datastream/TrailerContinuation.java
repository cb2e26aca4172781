/*
 * Saves the state of AccountRepository.accountRead across suspensions, with only the resume value
 * and label as fields.
 */
package app.datastream;

import io.livekit.android.room.datastream.StreamException;

import coroutines.impl.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import runtime.Result;

public final class TrailerContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AccountRepository this$0;

   public TrailerContinuation(AccountRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) throws StreamException.UnknownStreamException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // accountRead runs with a null argument and this frame; its outcome is boxed via Result.box
      // unless it is the suspension marker.
      Object outcome = this.this$0.accountRead(null, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Result.box(outcome);
   }
}
