/*
 * Continuation for a suspended FirebaseAuthWrapper.handleSignIn call. On resume it stores the
 * delivered value, sets the top bit of label and re-enters that method with null and itself.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignOutContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public final FirebaseAuthWrapper owner;

  public SignOutContinuation(
      FirebaseAuthWrapper owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 1 << 31;
    return owner.handleSignIn(null, this);
  }
}
