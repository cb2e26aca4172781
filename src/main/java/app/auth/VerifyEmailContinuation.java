/*
 * Continuation for a suspended FirebaseAuthWrapper.signInWithEmail call. On resume it stores the
 * delivered value, sets the top bit of label and calls that method again with two nulls and
 * itself.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyEmailContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public final FirebaseAuthWrapper owner;

  public VerifyEmailContinuation(
      FirebaseAuthWrapper owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 1 << 31;
    return owner.signInWithEmail(null, null, this);
  }
}
