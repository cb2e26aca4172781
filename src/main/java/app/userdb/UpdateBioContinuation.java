/*
 * Continuation for a suspended UserDbRepo.insertUserBio call. It keeps the UserBioModel in userBio
 * while suspended. On resume it stores the value, sets the top bit of label and re-enters with
 * null.
 */
package app.userdb;

import com.cysarex.assistant.db.user_db.UserBioModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateBioContinuation extends ContinuationImpl {

  public UserBioModel userBio;

  public Object result;
  public int label;
  public final UserDbRepo owner;

  public UpdateBioContinuation(
      UserDbRepo owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 1 << 31;
    return owner.insertUserBio(null, this);
  }
}
