/*
 * Continuation for one suspending RevenueCatWrapper call. When resumed it stores the incoming
 * value in result, sets label's sign bit without touching the lower bits, and re-enters
 * getCurrentOffering, passing itself.
 */
package app.billing;

import com.cysarex.assistant.tools.billing.RevenueCatException;
import lo.c_2;

public final class PurchaseContinuation extends c_2 {
   public int label;
   public Object result;
   public final RevenueCatWrapper this$0;

   public PurchaseContinuation(RevenueCatWrapper wrapper, c_2 completion) {
      super(completion);
      this.this$0 = wrapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getCurrentOffering(this);
   }
}
