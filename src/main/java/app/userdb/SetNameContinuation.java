/*
 * Continuation for a suspended UserDbRepo.setSelectedAllyByLocalId call. It keeps a name field
 * while suspended. On resume it stores the value, flags label and re-enters with null.
 */
package app.userdb;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetNameContinuation extends ContinuationImpl {

  public String name;

  public Object result;
  public int label;
  public final UserDbRepo owner;

  public SetNameContinuation(
      UserDbRepo owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 1 << 31;
    return owner.setSelectedAllyByLocalId(null, this);
  }
}
