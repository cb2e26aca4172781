/*
 * Continuation for a suspended UserDbRepo.getAllAllies call. On resume it keeps the delivered
 * value, sets the top bit of label and calls getAllAllies again with itself.
 */
package app.userdb;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteAllyContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public final UserDbRepo owner;

  public DeleteAllyContinuation(
      UserDbRepo owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 1 << 31;
    return owner.getAllAllies(this);
  }
}
