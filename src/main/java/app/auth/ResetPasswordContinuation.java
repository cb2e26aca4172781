/*
 * Continuation for a suspended FirebaseAuthWrapper.initGoogleLogin call. On resume it stores the
 * delivered value, sets the top bit of label and calls that method again, passing null and itself.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetPasswordContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public final FirebaseAuthWrapper owner;

  public ResetPasswordContinuation(
      FirebaseAuthWrapper owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 1 << 31;
    return owner.initGoogleLogin(null, this);
  }
}
