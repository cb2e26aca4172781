/*
 * A coroutine body that sets the send button's state from a captured SendButtonState and the text
 * held in a Compose MutableState. It keeps an int variant, which create passes on to each new
 * instance. Both variant branches of invoke and invokeSuspend run the same steps: rethrow a failed
 * result, then, unless the captured state is RENDERING, invoke updateState with ENABLED or
 * DISABLED. The body never suspends, so invoke finishes the whole update in one call.
 */
package app.camera3;

import app.selvoro.SendButtonState;
import fo.a0_2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import ko.a_2;
import kr.o;
import lo.i_2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScanButtonStateCoroutine extends i_2 implements Function2<Object, Object, Object> {
   /**
    * Chooses the branch in create, invoke and invokeSuspend. Only 0 is kept exactly; any other
    * value becomes 1 in copies made by create.
    */
   public final int $handleOpaqueNativeStreamObservation;
   public final Function1 $updateState;
   public final SendButtonState $willSpeakActionTriggered;
   public final MutableState state;

   public ScanButtonStateCoroutine(SendButtonState willSpeakActionTriggered, Function1 updateState, MutableState state, Continuation continuation, int variant) {
      super(2, continuation);
      this.$handleOpaqueNativeStreamObservation = variant;
      this.$willSpeakActionTriggered = willSpeakActionTriggered;
      this.$updateState = updateState;
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Example: an instance built with variant 5 produces a copy with variant 1, while variant 0
      // produces variant 0. The first argument is ignored.
      switch (this.$handleOpaqueNativeStreamObservation) {
         case 0:
            return new ScanButtonStateCoroutine(this.$willSpeakActionTriggered, this.$updateState, this.state, continuation, 0);
         default:
            return new ScanButtonStateCoroutine(this.$willSpeakActionTriggered, this.$updateState, this.state, continuation, 1);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The scope is only cast, and the value returned by invokeSuspend is discarded in favour of
      // Unit, which is what every branch returns anyway.
      switch (this.$handleOpaqueNativeStreamObservation) {
         case 0: {
            ScanButtonStateCoroutine coroutine = (ScanButtonStateCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
            kotlin.Unit unit = a0_2.a;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         default: {
            ScanButtonStateCoroutine coroutine = (ScanButtonStateCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
            kotlin.Unit unit = a0_2.a;
            coroutine.invokeSuspend(unit);
            return unit;
         }
      }
   }

   // Unless rendering, the send button is enabled only while the text is not blank.
   @Override
   public final Object invokeSuspend(Object result) {
      // At most one updateState call happens per run. No call at all happens when the captured
      // state is RENDERING.
      switch (this.$handleOpaqueNativeStreamObservation) {
         case 0:
            Object coroutineSuspended = a_2.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            if (this.$willSpeakActionTriggered != SendButtonState.RENDERING) {
               // The state must hold a String. When o.p0 returns false for it, the result is
               // ENABLED; when it returns true, the result is DISABLED.
               if (!o.p0((String)this.state.getValue())) {
                  this.$updateState.invoke(SendButtonState.ENABLED);
               } else {
                  this.$updateState.invoke(SendButtonState.DISABLED);
               }
            }

            return a0_2.a;
         default:
            coroutineSuspended = a_2.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            if (this.$willSpeakActionTriggered != SendButtonState.RENDERING) {
               if (!o.p0((String)this.state.getValue())) {
                  this.$updateState.invoke(SendButtonState.ENABLED);
               } else {
                  this.$updateState.invoke(SendButtonState.DISABLED);
               }
            }

            return a0_2.a;
      }
   }
}
