/*
 * Success marker for a saved shortcut. Every instance equals every other, and the constant hash
 * code keeps that equality consistent in hashed collections.
 */
package app.shortcuts;

public final class CreatedState extends ShortcutDetailState {
   public final boolean equals(Object other) {
      boolean result;
      if (this != other && !(other instanceof CreatedState)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public final int hashCode() {
      return 522932378;
   }

   public final String toString() {
      return "Created(message=Shortcut saved successfully)";
   }
}
