/*
 * Saves the state of StreamManager.processHeader across suspensions: the topic, the sender and the
 * StreamHeader, plus the resume value and label.
 */
package app.datastream;

import coroutines.impl.ContinuationImpl;

import streams.StreamHeader;

public final class HeaderContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final StreamManager this$0;
   public String topic;
   public StreamManager sender;
   public StreamHeader header;

   public HeaderContinuation(StreamManager manager, ContinuationImpl completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The outcome of processHeader is returned unboxed.
      return this.this$0.processHeader(null, this);
   }
}
