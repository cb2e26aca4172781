/*
 * Saves the state of the static StreamManager.dispatchPacket across suspensions, keeping the
 * sender and the LivekitModels$DataPacket beside the resume value and label.
 */
package app.datastream;

import io.livekit.android.room.datastream.StreamException;

import coroutines.impl.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import livekit.LivekitModels$DataPacket;

import runtime.Result;

public final class PacketDispatchContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final StreamManager this$0;
   public StreamManager sender;
   public LivekitModels$DataPacket packet;

   public PacketDispatchContinuation(StreamManager manager, ContinuationImpl completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) throws StreamException.UnknownStreamException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The owning manager goes in as the first argument of the static call; nulls fill the other
      // two, and this frame is the continuation.
      Object outcome = StreamManager.dispatchPacket(this.this$0, null, null, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Result.box(outcome);
   }
}
