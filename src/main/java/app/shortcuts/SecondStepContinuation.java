/*
 * Saves the result and a label for a suspended deleteShortcutApi call. On resume it sets the top
 * bit of label and calls that method again with itself, passing null for both data arguments.
 */
package app.shortcuts;

import suspending.BaseContinuation;

public final class SecondStepContinuation extends BaseContinuation {
   public int label;
   public Object result;
   public final ShortcutsRepository repository;

   public SecondStepContinuation(ShortcutsRepository repository, BaseContinuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.deleteShortcutApi(null, null, this);
   }
}
