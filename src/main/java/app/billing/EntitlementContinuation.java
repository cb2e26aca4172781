/*
 * Continuation for one suspending RevenueCatWrapper call. On resume it keeps the value in result,
 * sets label's sign bit, and calls login with a null first argument and itself.
 */
package app.billing;

import lo.c_2;

public final class EntitlementContinuation extends c_2 {
   public int label;
   public Object result;
   public final RevenueCatWrapper this$0;

   public EntitlementContinuation(RevenueCatWrapper wrapper, c_2 completion) {
      super(completion);
      this.this$0 = wrapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.login(null, this);
   }
}
