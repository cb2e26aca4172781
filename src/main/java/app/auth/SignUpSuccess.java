package app.auth;

/**
 * Immutable AuthResult case for a successful sign-up that carries whether the user is new.
 * Equality, hash code and text form all use only isNewUser, so SignUpSuccess(false) equals any
 * other SignUpSuccess(false).
 */
public final class SignUpSuccess extends AuthResult {

  public final boolean isNewUser;

  public SignUpSuccess(boolean isNewUser) {
    this.isNewUser = isNewUser;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SignUpSuccess)) {
      return false;
    }
    SignUpSuccess other = (SignUpSuccess) obj;
    return isNewUser == other.isNewUser;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(isNewUser);
  }

  @Override
  public final String toString() {
    return "SignUpSuccess(isNewUser=" + isNewUser + ")";
  }
}
