/*
 * Continuation for a suspended FirebaseAuthWrapper.getBearerToken call. On resume it keeps the
 * delivered value, sets the top bit of label and re-enters that method with false and itself.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckUserContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public final FirebaseAuthWrapper owner;

  public CheckUserContinuation(
      FirebaseAuthWrapper owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 1 << 31;
    return owner.getBearerToken(false, this);
  }
}
