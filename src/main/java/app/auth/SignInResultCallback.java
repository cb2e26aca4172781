package app.auth;

import app.ui.dispatch.DispatchFunction;

import jf.b0_2;
import jf.c0_2;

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
    c0_2 task = (c0_2) obj;
    // Both branches send the same LoginSuccess; they differ only in the log text, and only the
    // default branch logs task.a.
    switch (kind) {
      case 0: {
        Timber.Forest.d("checkPending:onSuccess:" + task);
        b0_2 result = task.b;
        // A null task.b is reported as an existing user, with isNewUser false.
        boolean isNewUser = result != null ? result.c : false;
        LoginSuccess value = new LoginSuccess(new LoginResult(isNewUser));
        callback.invoke(value);
        break;
      }
      default: {
        Timber.Forest.d("activitySignIn:onSuccess:" + task.a);
        b0_2 result = task.b;
        boolean isNewUser = result != null ? result.c : false;
        LoginSuccess value = new LoginSuccess(new LoginResult(isNewUser));
        callback.invoke(value);
        break;
      }
    }
    // The callback runs exactly once per invocation, and Unit is always returned.
    return Unit.INSTANCE;
  }
}
