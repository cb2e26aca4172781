/*
 * A coroutine body that runs without suspending and acts on a Boolean held in a Compose
 * MutableState. When that value is true, it hands two stored flags and two stored strings to a
 * four-argument callback. Otherwise it launches the camera permission request through an
 * ActivityResultLauncher. create copies every captured value into a fresh instance tied to the new
 * continuation, and invoke builds that instance and runs invokeSuspend on it once with Unit.
 */
package app.camera3;

import fo.a0_2;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import ko.a_2;
import lo.i_2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class CameraPermissionCoroutine extends i_2 implements Function2<Object, Object, Object> {
   public final kotlin.jvm.functions.Function4 permissionArg;
   public final boolean permissionValue;
   public final ActivityResultLauncher socketCallback;
   public final String socketId;
   public final String socketPath;
   public final boolean socketProtocol;
   /**
    * Read afresh on every run, so the branch follows the current value rather than the value at
    * construction; it must hold a non-null Boolean or unboxing throws.
    */
   public final MutableState state;

   public CameraPermissionCoroutine(ActivityResultLauncher socketCallback, kotlin.jvm.functions.Function4 permissionArg, boolean permissionValue, String socketPath, String socketId, boolean socketProtocol, MutableState state, Continuation continuation) {
      super(2, continuation);
      this.socketCallback = socketCallback;
      this.permissionArg = permissionArg;
      this.permissionValue = permissionValue;
      this.socketPath = socketPath;
      this.socketId = socketId;
      this.socketProtocol = socketProtocol;
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The first argument is ignored; only the continuation changes, and all seven captured
      // values are shared with the new instance as they are.
      return new CameraPermissionCoroutine(this.socketCallback, this.permissionArg, this.permissionValue, this.socketPath, this.socketId, this.socketProtocol, this.state, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The scope is cast to CoroutineScope but never used beyond that, and the result of
      // invokeSuspend is dropped because that method returns Unit in every branch.
      CameraPermissionCoroutine coroutine = (CameraPermissionCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      kotlin.Unit unit = a0_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   // Forwards the arguments once the camera permission is granted, otherwise asks for it.
   @Override
   public final Object invokeSuspend(Object result) {
      Object coroutineSuspended = a_2.COROUTINE_SUSPENDED;
      // Any failure carried by the resumed result is rethrown here, before the callback or the
      // launcher is touched.
      ResultKt.throwOnFailure(result);
      if ((Boolean)this.state.getValue()) {
         // The booleans are boxed because Function4.invoke takes Objects. Note the argument order:
         // permissionValue, socketPath, socketId, then socketProtocol, with the path before the
         // id.
         Boolean permissionValue = this.permissionValue;
         Boolean socketProtocol = this.socketProtocol;
         ((kotlin.jvm.functions.Function4) this.permissionArg).invoke(permissionValue, this.socketPath, this.socketId, socketProtocol);
      } else {
         // Only the permission request is started here; the grant answer comes back through the
         // launcher's registered callback, so this pass never calls permissionArg.
         this.socketCallback.launch("android.permission.CAMERA");
      }

      return a0_2.a;
   }
}
