/*
 * Captures every argument of ChatInputKt.ChatScreen so the call can be repeated later as a
 * two-argument function of a Composer and an int. The constructor stores twenty-six values in the
 * exact order ChatScreen takes them, followed by three int masks. invoke replays the call with the
 * Composer it is given and the three stored masks. The int argument invoke receives is not used.
 * No field is reassigned after construction, so every replay passes identical values apart from
 * the Composer.
 */
package app.camera3;

import app.selvoro.SendButtonState;
import com.cysarex.assistant.tools.BitmapModel;
import fo.a0_2;
import app.audio.OnceValue;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import app.util4.CallConnectionState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class CameraScreenInvoker implements Function2 {
   public final boolean $torchAvailable;
   public final BitmapModel $bitmap;
   public final StateFlow $completedSession;
   public final SendButtonState $sendButtonState;
   public final OnceValue $firstElement;
   public final Function0 $onDismiss;
   public final Function0 $onLongPress;
   public final Function0 $onFlip;
   public final OnceValue $secondElement;
   public final OnceValue $thirdElement;
   public final OnceValue $fourthElement;
   public final CallConnectionState $controller;
   public final boolean $backToggleAvailable;
   public final CoroutineScope $scope;
   public final String $title;
   public final String $text;
   public final boolean $isRecording;
   public final Function4 $onCapture;
   public final Function1 $updateState;
   public final Function0 $onTextUpdate;
   public final Function1 $onGalleryImageSelected;
   public final Function1 $onValueChange;
   public final Function0 $onFocus;
   public final Function0 $onSwipeLeft;
   public final Function1 $onStateChange;
   public final Function1 $onResult;
   /**
    * The first of the three masks captured from the caller. invoke passes it on with its lowest
    * bit forced on. For example, 6 becomes 7, and 7 stays 7.
    */
   public final int $changed;
   /**
    * The second and third masks are forwarded without change, each through t2.s_2.D just as the
    * first is.
    */
   public final int $changed1;
   public final int $changed2;

   /**
    * The order of these parameters must stay in step with the argument order at the ChatScreen
    * call in invoke. Several neighbours share a type (OnceValue, Function0, Function1), so a swap
    * would still compile and silently pass values into the wrong slots.
    */
   public CameraScreenInvoker(boolean torchAvailable, BitmapModel bitmap, StateFlow completedSession, SendButtonState sendButtonState, OnceValue firstElement, Function0 onDismiss, Function0 onLongPress, Function0 onFlip, OnceValue secondElement, OnceValue thirdElement, OnceValue fourthElement, CallConnectionState controller, boolean backToggleAvailable, CoroutineScope scope, String title, String text, boolean isRecording, Function4 onCapture, Function1 updateState, Function0 onTextUpdate, Function1 onGalleryImageSelected, Function1 onValueChange, Function0 onFocus, Function0 onSwipeLeft, Function1 onStateChange, Function1 onResult, int changed, int changed1, int changed2) {
      this.$torchAvailable = torchAvailable;
      this.$bitmap = bitmap;
      this.$completedSession = completedSession;
      this.$sendButtonState = sendButtonState;
      this.$firstElement = firstElement;
      this.$onDismiss = onDismiss;
      this.$onLongPress = onLongPress;
      this.$onFlip = onFlip;
      this.$secondElement = secondElement;
      this.$thirdElement = thirdElement;
      this.$fourthElement = fourthElement;
      this.$controller = controller;
      this.$backToggleAvailable = backToggleAvailable;
      this.$scope = scope;
      this.$title = title;
      this.$text = text;
      this.$isRecording = isRecording;
      this.$onCapture = onCapture;
      this.$updateState = updateState;
      this.$onTextUpdate = onTextUpdate;
      this.$onGalleryImageSelected = onGalleryImageSelected;
      this.$onValueChange = onValueChange;
      this.$onFocus = onFocus;
      this.$onSwipeLeft = onSwipeLeft;
      this.$onStateChange = onStateChange;
      this.$onResult = onResult;
      this.$changed = changed;
      this.$changed1 = changed1;
      this.$changed2 = changed2;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Arguments go through in field order, followed by the Composer cast from the first
      // parameter and the three transformed masks. The result is discarded and Unit is returned.
      ChatInputKt.ChatScreen(
         this.$torchAvailable,
         this.$bitmap,
         this.$completedSession,
         this.$sendButtonState,
         this.$firstElement,
         this.$onDismiss,
         this.$onLongPress,
         this.$onFlip,
         this.$secondElement,
         this.$thirdElement,
         this.$fourthElement,
         this.$controller,
         this.$backToggleAvailable,
         this.$scope,
         this.$title,
         this.$text,
         this.$isRecording,
         this.$onCapture,
         this.$updateState,
         this.$onTextUpdate,
         this.$onGalleryImageSelected,
         this.$onValueChange,
         this.$onFocus,
         this.$onSwipeLeft,
         this.$onStateChange,
         this.$onResult,
         (Composer) composer,
         t2.s_2.D(this.$changed | 1),
         t2.s_2.D(this.$changed1),
         t2.s_2.D(this.$changed2)
      );
      return a0_2.a;
   }
}
