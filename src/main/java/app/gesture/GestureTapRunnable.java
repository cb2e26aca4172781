/*
 * Runs a deferred gesture step on a SolosAllyGestureListener, reading and updating its tap count,
 * gesture state and long-press flag; the variant comment below names the steps. The tap-resolving
 * step acts only on a count of one or two and then sets tapCount to zero in every case. The
 * long-press step sets its flag and starts listening. The tap-starting step acts only while no
 * gesture is in progress.
 */
package app.gesture;

import com.cysarex.assistant.chat.service.VoiceMicrophoneCameraService;
import com.cysarex.assistant.chat.service.VoiceMicrophoneService;

import app.selvoro.SingleTapAction;

import app.di.SolosAllyGestureListener;

import kotlin.Lazy;

import timber.log.Timber;

public final class GestureTapRunnable implements Runnable {
   // 0 resolves pending taps, 1 confirms a long press, anything else starts a tap
   public final int variant;
   public final SolosAllyGestureListener listener;

   public GestureTapRunnable(SolosAllyGestureListener listener, int variant) {
      this.variant = variant;
      this.listener = listener;
   }

   @Override
   public final void run() {
      switch (this.variant) {
         case 0:
            {
               SolosAllyGestureListener gestureListener = this.listener;
               int tapCount = gestureListener.tapCount;
               if (tapCount == 1) {
                  Timber.Forest.i("SolosAllyGestureListener.handleSingleTap: Single tap detected");
                  // Device kind 2 must own a VoiceMicrophoneCameraService and kind 3 a
                  // VoiceMicrophoneService, or the cast throws ClassCastException; other kinds
                  // ignore a single tap.
                  switch (gestureListener.getDeviceKind()) {
                     case 2:
                        {
                           VoiceMicrophoneCameraService service = (VoiceMicrophoneCameraService)gestureListener.getOwner();
                           // The action is taken from the service's Lazy only when no shutdown was
                           // requested, so a tap during shutdown does nothing.
                           if (!service.shutdownRequested) {
                              ((SingleTapAction)((Lazy)service.lazyValue).getValue()).perform();
                           }
                           break;
                        }
                     case 3:
                        {
                           VoiceMicrophoneService service = (VoiceMicrophoneService)gestureListener.getOwner();
                           if (!service.shutdownRequested) {
                              ((SingleTapAction)((Lazy)service.lazyValue).getValue()).perform();
                           }
                           break;
                        }
                     default:
                        break;
                  }
               } else if (tapCount == 2) {
                  Timber.Forest.i("SolosAllyGestureListener.handleSingleTap: Double tap detected");
                  gestureListener.openOnboardingIfNeeded();
               }

               // Reset for every count, so three or more taps trigger nothing and are discarded.
               gestureListener.tapCount = 0;
               return;
            }
         case 1:
            {
               Timber.Forest.i("SolosAllyGestureListener.handleSlidePressed: Long press confirmed");
               SolosAllyGestureListener gestureListener = this.listener;
               gestureListener.longPressConfirmed = true;
               gestureListener.startListening();
               return;
            }
         default:
            {
               SolosAllyGestureListener gestureListener = this.listener;
               // Only a listener in GestureState.NONE moves to TAP; if another gesture already
               // holds the state, the tap is dropped. slideActive is cleared before
               // handleSingleTap runs.
               if (gestureListener.gestureState == GestureState.NONE) {
                  gestureListener.gestureState = GestureState.TAP;
                  gestureListener.slideActive = false;
                  gestureListener.handleSingleTap();
               }
               return;
            }
      }
   }
}
