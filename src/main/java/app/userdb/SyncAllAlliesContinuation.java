/*
 * Continuation for a suspended AllyDao.insertAll call. It holds an AllyDao and an ally list in
 * fields while suspended. On resume it stores the value, sets the top bit of label and re-enters
 * with null.
 */
package app.userdb;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncAllAlliesContinuation extends ContinuationImpl {

  public AllyDao repository;
  public ArrayList allies;

  public Object result;
  public int label;
  public final AllyDao owner;

  public SyncAllAlliesContinuation(
      AllyDao owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 1 << 31;
    return owner.insertAll(null, this);
  }
}
