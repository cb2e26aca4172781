/*
 * Continuation for a suspended AllyDao.insertOrUpdate call. It holds an AllyDao and one AllyEntity
 * while suspended. On resume it records the value, flags label and re-enters with null.
 */
package app.userdb;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncAllyContinuation extends ContinuationImpl {

  public AllyDao repository;
  public AllyEntity ally;

  public Object result;
  public int label;
  public final AllyDao owner;

  public SyncAllyContinuation(
      AllyDao owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 1 << 31;
    return owner.insertOrUpdate(null, this);
  }
}
