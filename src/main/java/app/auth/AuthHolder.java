/*
 * Holds the FirebaseAuthWrapper given at construction and exposes it as a final field.
 */
package app.auth;

public final class AuthHolder {
  public final FirebaseAuthWrapper repository;

  public AuthHolder(FirebaseAuthWrapper repository) {
    this.repository = repository;
  }
}
