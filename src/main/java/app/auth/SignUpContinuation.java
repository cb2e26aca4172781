/*
 * Continuation for a suspended FirebaseAuthWrapper.loginWithEmail call. It keeps email and
 * password in fields while suspended. On resume it records the value, flags label and re-enters
 * with null credentials.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignUpContinuation extends ContinuationImpl {

  public String email;
  public String password;

  public Object result;
  public int label;
  public final FirebaseAuthWrapper owner;

  public SignUpContinuation(
      FirebaseAuthWrapper owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 1 << 31;
    return owner.loginWithEmail(null, null, this);
  }
}
