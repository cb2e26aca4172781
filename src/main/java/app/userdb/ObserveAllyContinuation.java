/*
 * Continuation for a suspended UserDbRepo.getSelectedAlly call. On resume it stores the delivered
 * value, sets the top bit of label and re-enters getSelectedAlly with itself.
 */
package app.userdb;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveAllyContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public final UserDbRepo owner;

  public ObserveAllyContinuation(
      UserDbRepo owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 1 << 31;
    return owner.getSelectedAlly(this);
  }
}
