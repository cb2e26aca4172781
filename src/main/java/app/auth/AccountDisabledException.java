/*
 * Stateless AuthResult case for a disabled account, reached through the shared INSTANCE. Because
 * the class has no fields, any two instances are equal and share one fixed hash code.
 */
package app.auth;

public final class AccountDisabledException extends AuthResult {

  public static final AccountDisabledException INSTANCE = new AccountDisabledException();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AccountDisabledException)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 422485239;
  }

  @Override
  public final String toString() {
    return "AccountDisabledException";
  }
}
