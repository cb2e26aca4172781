package app.camera3;

import fo.a0_2;
import i.n_2;
import app.util2.e_2;
import coroutines.context.c_2;
import ko.a_2;
import lo.i_2;
import nr.c0_2;
import t2.w0_2;
import uo.m_2;
import uo.o;

public final class CameraPermissionCoroutine extends i_2 implements m_2 {
   public final o permissionArg;
   public final boolean permissionValue;
   public final n_2 socketCallback;
   public final String socketId;
   public final String socketPath;
   public final boolean socketProtocol;
   public final w0_2 state;

   public CameraPermissionCoroutine(n_2 socketCallback, o permissionArg, boolean permissionValue, String socketPath, String socketId, boolean socketProtocol, w0_2 state, c_2 continuation) {
      this.socketCallback = socketCallback;
      this.permissionArg = permissionArg;
      this.permissionValue = permissionValue;
      this.socketPath = socketPath;
      this.socketId = socketId;
      this.socketProtocol = socketProtocol;
      this.state = state;
      super(2, continuation);
   }

   @Override
   public final c_2 create(Object value, c_2 continuation) {
      // Each run gets a fresh copy carrying the same captured values, bound to its own
      // continuation.
      return new CameraPermissionCoroutine(this.socketCallback, this.permissionArg, this.permissionValue, this.socketPath, this.socketId, this.socketProtocol, this.state, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The body has no suspension point, so it runs to completion here and Unit is returned.
      CameraPermissionCoroutine coroutine = (CameraPermissionCoroutine)this.create((c0_2)scope, (c_2)continuation);
      a0_2 unit = a0_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   // Forwards the arguments once the camera permission is granted, otherwise asks for it.
   @Override
   public final Object invokeSuspend(Object result) {
      a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
      e_2.A(result);
      // state must hold a Boolean; null or any other type fails the cast or unboxing.
      if ((Boolean)this.state.getValue()) {
         Boolean permissionValue = this.permissionValue;
         Boolean socketProtocol = this.socketProtocol;
         this.permissionArg.j(permissionValue, this.socketPath, this.socketId, socketProtocol);
      } else {
         // On this path the captured arguments are not forwarded, and nothing in this block calls
         // j after the request.
         this.socketCallback.b0("android.permission.CAMERA");
      }

      return a0_2.a;
   }
}
