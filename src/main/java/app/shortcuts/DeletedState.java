/*
 * Success marker for a deleted shortcut. Any two instances compare equal, and hashCode returns a
 * constant so that equal instances hash alike.
 */
package app.shortcuts;

public final class DeletedState extends ShortcutDetailState {
   public final boolean equals(Object other) {
      boolean result;
      if (this != other && !(other instanceof DeletedState)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public final int hashCode() {
      return -1613654584;
   }

   public final String toString() {
      return "Deleted(message=Shortcut deleted successfully)";
   }
}
