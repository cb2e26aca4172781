/*
 * Continuation for a suspended UserDbRepo.deleteAlly call. On resume it stores the delivered
 * value, sets the top bit of label and re-enters deleteAlly with null and itself.
 */
package app.userdb;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearSessionContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public final UserDbRepo owner;

  public ClearSessionContinuation(
      UserDbRepo owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 1 << 31;
    return owner.deleteAlly(null, this);
  }
}
