/*
 * Immutable value saying whether the signed-in user is new. Equality, hash code and text form
 * depend only on isNewUser, so two results with the same flag are interchangeable.
 */
package app.auth;

public final class LoginResult {

  public final boolean isNewUser;

  public LoginResult(boolean isNewUser) {
    this.isNewUser = isNewUser;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LoginResult)) {
      return false;
    }
    LoginResult other = (LoginResult) obj;
    return isNewUser == other.isNewUser;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(isNewUser);
  }

  @Override
  public final String toString() {
    return "LoginResult(isNewUser=" + isNewUser + ")";
  }
}
