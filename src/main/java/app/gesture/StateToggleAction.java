/*
 * Forwards a slide gesture to the onboarding view model: variant 0 calls handleForwardSlide, and
 * any other variant calls handleReverseSlide. Both act only when the listener's device kind is 1;
 * every other kind does nothing. Each call returns Unit.INSTANCE.
 */
package app.gesture;

import app.di.SolosAllyGestureListener;

import app.onboarding.SolosOnboardingViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class StateToggleAction implements Function0 {
   // Selects which slide handler of the onboarding view model runs
   public final int variant;
   public final SolosAllyGestureListener listener;

   public StateToggleAction(SolosAllyGestureListener listener, int variant) {
      this.variant = variant;
      this.listener = listener;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            {
               SolosAllyGestureListener gestureListener = this.listener;
               // Kinds 0, 2, 3 and any unlisted kind share the no-op branch; only kind 1 casts the
               // owner, which must then be a SolosOnboardingViewModel or the cast throws.
               switch (gestureListener.getDeviceKind()) {
                  case 0:
                  case 2:
                  case 3:
                  default:
                     return Unit.INSTANCE;
                  case 1:
                     ((SolosOnboardingViewModel)gestureListener.getOwner()).handleForwardSlide();
                     return Unit.INSTANCE;
               }
            }
         default:
            SolosAllyGestureListener gestureListener = this.listener;
            switch (gestureListener.getDeviceKind()) {
               case 0:
               case 2:
               case 3:
               default:
                  break;
               case 1:
                  ((SolosOnboardingViewModel)gestureListener.getOwner()).handleReverseSlide();
            }

            return Unit.INSTANCE;
      }
   }
}
