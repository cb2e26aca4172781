/*
 * Success handler for a Firebase AuthResult. It reads whether the user is new, wraps that flag as
 * LoginSuccess(LoginResult) and passes it to the dispatch callback, then returns Unit. The kind
 * field only changes which debug message is logged; both branches build and send the same result.
 */
package app.auth;

import app.ui.dispatch.DispatchFunction;

import com.google.firebase.auth.AdditionalUserInfo;
import com.google.firebase.auth.AuthResult;

import kotlin.Unit;

import timber.log.Timber;

import kotlin.jvm.functions.Function1;

public final class SignInResultCallback implements Function1 {

  public final int kind;
  public final DispatchFunction callback;

  public SignInResultCallback(DispatchFunction callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object obj) {
    int kind = this.kind;
    AuthResult task = (AuthResult) obj;
    // Kind 0 logs the whole AuthResult under checkPending. Any other kind logs only the user under
    // activitySignIn.
    switch (kind) {
      case 0: {
        Timber.Forest.d("checkPending:onSuccess:" + task);
        AdditionalUserInfo result = task.getAdditionalUserInfo();
        // A missing AdditionalUserInfo counts as an existing user, so isNewUser falls back to
        // false.
        boolean isNewUser = result != null ? result.isNewUser() : false;
        LoginSuccess value = new LoginSuccess(new LoginResult(isNewUser));
        callback.invoke(value);
        break;
      }
      default: {
        Timber.Forest.d("activitySignIn:onSuccess:" + task.getUser());
        AdditionalUserInfo result = task.getAdditionalUserInfo();
        boolean isNewUser = result != null ? result.isNewUser() : false;
        LoginSuccess value = new LoginSuccess(new LoginResult(isNewUser));
        callback.invoke(value);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
