/*
 * Detail state that carries the loaded HomeButtonModel. Equality and hashing depend on the model
 * alone, and toString always prints a null message. model must be non-null for equals and hashCode
 * to work.
 */
package app.shortcuts;

import com.cysarex.assistant.db.home_db.HomeButtonModel;

public final class SuccessState2 extends ShortcutDetailState {
   public final HomeButtonModel model;

   public SuccessState2(HomeButtonModel model) {
      this.model = model;
   }

   public final boolean equals(Object other) {
      boolean result;
      // Same instance, or another SuccessState2 whose model is equal, counts as equal.
      if (this != other && (!(other instanceof SuccessState2) || !this.model.equals(((SuccessState2)other).model))) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public final int hashCode() {
      // The model's hash times 31; for example, a model hash of 2 gives 62.
      return this.model.hashCode() * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("Success(model=");
      builder.append(this.model);
      builder.append(", message=");
      builder.append((Object)null);
      builder.append(')');
      return builder.toString();
   }
}
