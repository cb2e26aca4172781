/*
 * Continuation for a suspended FirebaseAuthWrapper.loginAnonymously call. On resume it stores the
 * delivered value, sets the top bit of label and calls that method again with itself as the only
 * argument.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteAccountContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public final FirebaseAuthWrapper owner;

  public DeleteAccountContinuation(
      FirebaseAuthWrapper owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 1 << 31;
    return owner.loginAnonymously(this);
  }
}
