/*
 * Continuation for a suspended FirebaseAuthWrapper.signUpWithEmail call. On resume it stores the
 * delivered value, sets the top bit of label and calls that method again with itself, passing null
 * for the other arguments.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChangePasswordContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public final FirebaseAuthWrapper owner;

  public ChangePasswordContinuation(
      FirebaseAuthWrapper owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The top bit flags this object as a resumption when it is handed back to the owner's method.
    label |= 1 << 31;
    return owner.signUpWithEmail(null, null, this);
  }
}
