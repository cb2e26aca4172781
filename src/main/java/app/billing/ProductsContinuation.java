/*
 * Continuation for one suspending RevenueCatWrapper call. invokeSuspend saves the resumed value in
 * result, sets the top bit of label, and re-enters restorePurchases with itself as the
 * continuation.
 */
package app.billing;

import lo.c_2;

public final class ProductsContinuation extends c_2 {
   public int label;
   public Object result;
   public final RevenueCatWrapper this$0;

   public ProductsContinuation(RevenueCatWrapper wrapper, c_2 completion) {
      super(completion);
      this.this$0 = wrapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.restorePurchases(this);
   }
}
