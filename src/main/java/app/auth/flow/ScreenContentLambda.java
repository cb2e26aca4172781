/*
 * Wraps one composable call with captured arguments in a Function2; caseIndex picks the call. Case
 * 0 is LoginRoute, 1 is TextFieldSelectionHandle, 2 is FadingContent, and any other index gives
 * SwitchRow. first and second are held as Object and cast in each case, so the constructor used
 * must match the case it sets. invoke uses the Composer and never reads changedArg.
 */
package app.auth.flow;

import ui.components.LoginScreenHelper;
import ally.ui2.FormComponents;
import ui.components.ComponentsKt;

import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
   public final int caseIndex;
   public final Object first;
   public final boolean flag;
   public final Object second;
   public final int changedBits;

   /**
    * The caller picks caseIndex. Case 0 needs a NavController and an OtpVerificationViewModel; any
    * index other than 0, 1 or 2 needs a String and a Function1. Other types throw
    * ClassCastException in invoke.
    */
   public ScreenContentLambda(Object first, boolean flag, Object second, int changedBits, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.changedBits = changedBits;
   }

   public ScreenContentLambda(boolean flag, ResolvedTextDirection first, TextFieldSelectionManager second, int changedBits) {
      this.caseIndex = 1;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.changedBits = changedBits;
   }

   /**
    * The changed parameter is not stored. changedBits here carries FadingContent's third argument,
    * not recomposition flags.
    */
   public ScreenContentLambda(boolean flag, androidx.compose.ui.Modifier first, int changedBits, androidx.compose.runtime.internal.ComposableLambda second, int changed) {
      this.caseIndex = 2;
      this.flag = flag;
      this.first = first;
      this.changedBits = changedBits;
      this.second = second;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.caseIndex) {
      case 0: {
         androidx.navigation.NavController navController = (androidx.navigation.NavController)this.first;
         OtpVerificationViewModel viewModel = (OtpVerificationViewModel)this.second;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         // OR-ing 1 sets the low bit before t2.s_2.D: changedBits 4 becomes 5, and 5 stays 5.
         int flags = t2.s_2.D(this.changedBits | 1);
         LoginScreensKt.LoginRoute(navController, this.flag, viewModel, composer, flags, 0);
         break;
      }
      case 1: {
         ResolvedTextDirection target = (ResolvedTextDirection)this.first;
         TextFieldSelectionManager value = (TextFieldSelectionManager)this.second;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         int flags = t2.s_2.D(this.changedBits | 1);
         TextFieldSelectionManagerKt.TextFieldSelectionHandle(this.flag, target, value, composer, flags);
         break;
      }
      case 2: {
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.first;
         androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda)this.second;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         // Case 2 passes a fixed 3121 because its changedBits is spent as a FadingContent
         // argument.
         int flags = t2.s_2.D(3121);
         // content is cast to Function2, the type FadingContent takes for it.
         ComponentsKt.FadingContent(this.flag, modifier, this.changedBits, (kotlin.jvm.functions.Function2) content, composer, flags);
         break;
      }
      default: {
         // The default branch covers every index other than 0, 1 and 2.
         String text = (String)this.first;
         kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)this.second;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         int flags = t2.s_2.D(this.changedBits | 1);
         FormComponents.SwitchRow(text, this.flag, callback, composer, flags);
         break;
      }
      }

      return fo.a0_2.a;
   }
}
