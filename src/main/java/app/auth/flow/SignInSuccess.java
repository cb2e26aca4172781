/*
 * A LoginUiState for a finished sign-in, carrying whether the user is new. equals and hashCode
 * depend only on isNewUser, so two instances with the same flag compare equal. toString gives, for
 * example, Success(isNewUser=true).
 */
package app.auth.flow;

public final class SignInSuccess extends LoginUiState {
   public final boolean isNewUser;

   public SignInSuccess(boolean isNewUser) {
      this.isNewUser = isNewUser;
   }

   @Override
   public boolean equals(Object other) {
      return this == other?true:(!(other instanceof SignInSuccess)?false:this.isNewUser == ((SignInSuccess)other).isNewUser);
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.isNewUser);
   }

   @Override
   public String toString() {
      return "Success(isNewUser=" + this.isNewUser + ")";
   }
}
