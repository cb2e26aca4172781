/*
 * Continuation for a suspended FirebaseStorageWrapper.getAllyOnboardingFiles call. It has list and
 * iterator fields that hold values while the call is suspended.
 */
package app.auth;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectAlliesContinuation extends ContinuationImpl {

  public List list;
  public Iterator iterator;

  public Object result;
  public int state;
  public int label;
  public final FirebaseStorageWrapper owner;

  public CollectAlliesContinuation(
      FirebaseStorageWrapper owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Here the resume flag goes into state, not label, before the owner's method is re-entered
    // with a null first argument.
    state |= 1 << 31;
    return owner.getAllyOnboardingFiles(null, this);
  }
}
