/*
 * Immutable AuthResult case for a successful sign-in that carries whether the user is new.
 * Equality, hash code and text form all use only isNewUser, so SignInSuccess(true) equals any
 * other SignInSuccess(true).
 */
package app.auth;

public final class SignInSuccess extends AuthResult {

  public final boolean isNewUser;

  public SignInSuccess(boolean isNewUser) {
    this.isNewUser = isNewUser;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SignInSuccess)) {
      return false;
    }
    SignInSuccess other = (SignInSuccess) obj;
    return isNewUser == other.isNewUser;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(isNewUser);
  }

  @Override
  public final String toString() {
    return "SignInSuccess(isNewUser=" + isNewUser + ")";
  }
}
