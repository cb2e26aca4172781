/*
 * Saves the state of the static StreamManager.handlePacket across suspensions, keeping the topic,
 * the sender and the LivekitModels$DataPacket next to the resume value and label.
 */
package app.datastream;

import io.livekit.android.room.datastream.StreamException;

import livekit.LivekitModels$DataPacket;

import coroutines.impl.ContinuationImpl;

public final class PacketContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final StreamManager this$0;
   public String topic;
   public StreamManager sender;
   public LivekitModels$DataPacket packet;

   public PacketContinuation(StreamManager manager, ContinuationImpl completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) throws StreamException.UnknownStreamException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Because handlePacket is static, the owning manager is passed as its first argument; its
      // outcome is returned unboxed.
      return StreamManager.handlePacket(this.this$0, null, null, this);
   }
}
