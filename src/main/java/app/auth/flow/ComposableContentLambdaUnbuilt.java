/*
 * Draws a single text string inside Compose. The caseIndex, fixed when the object is built, picks
 * the text composable, and invoke is called with a Composer and an Integer of changed flags. Cases
 * 1, 8, 9, 10, 11 and default first ask the composer whether to run, and skip the group otherwise.
 * Cases 2 and 3 call their composable directly. Every path returns the same shared result object,
 * fo.a0_2.a.
 */
package app.auth.flow;

// The cases of ComposableContentLambda kept out of the build; see ComposableContentLambda.java.

import ally.ui.OnboardingComposables;
import app.chat2.UiComposables;
import app.compose.lambda.ComposableLambdas;
import app.theme.AppTheme;
import ui.components.ComponentsKt;
import ui.components.LoginScreenHelper;

import androidx.compose.material3.Typography;
import p2.g7_2;
import p2.ColorSchemeColors;
import p2.l0_2;
import p2.q6_2;

import androidx.compose.ui.text.TextStyle;

/**
 * Each caseIndex renders this.text through a different text composable. Indexes without a branch
 * fall to default, which matches case 1.
 */
public final class ComposableContentLambda implements kotlin.jvm.functions.Function2 {
   /**
    * Chooses the switch branch on every invoke. Values with no case, such as 4 or -1, reach
    * default and draw like case 1.
    */
   public final int caseIndex;
   public final String text;

   /**
    * The two-argument constructor and the three-argument one build the same object for the same
    * text and caseIndex.
    */
   public ComposableContentLambda(String text, int caseIndex) {
      this.caseIndex = caseIndex;
      this.text = text;
   }

   /**
    * changed is ignored; only text and caseIndex are kept.
    */
   public ComposableContentLambda(String text, int changed, int caseIndex) {
      this.caseIndex = caseIndex;
      this.text = text;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // composerArg must be a Composer in every case, and changedArg must be an Integer wherever
      // it is read, or the cast throws ClassCastException.
      switch(this.caseIndex) {
      case 1: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         int changed = (Integer)changedArg;
         // A low-two-bit value of 2 in changed lets the composer skip. With changed 0, (0 & 3) !=
         // 2 is true, so the label is drawn. With changed 2 the first argument is false and
         // shouldExecute decides.
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComponentsKt.Label(this.text, null, composer, 0, 2);
         } else {
            // Skipping leaves the group's output from the last composition in place instead of
            // redrawing the label.
            composer.skipToGroupEnd();
         }
         return fo.a0_2.a;
      }
      // Cases 2, 3, 5, 6 and 7 never read changedArg. They always call through with D(1) and
      // return after the switch.
      case 2: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         int flags = t2.s_2.D(1);
         UiComposables.BodyText(this.text, composer, flags);
         break;
      }
      case 3: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         int flags = t2.s_2.D(1);
         UiComposables.CaptionText(this.text, composer, flags);
         break;
      }
      case 8: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         int changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LoginScreenHelper.Heading(this.text, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }
         return fo.a0_2.a;
      }
      case 9: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         int changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The text reaches the layout only through the inner ComposableLambdas(text, 2), which
            // b3.k.c wraps with this composer. 3078 is passed through unchanged as the call's flag
            // argument.
            ComponentsKt.LoadingSubcomposeLayout(androidx.compose.foundation.layout.b_2.a, null, null,
                  b3.k.c(1547560722, new ComposableLambdas(this.text, 2), composer), composer, 3078);
         } else {
            composer.skipToGroupEnd();
         }
         return fo.a0_2.a;
      }
      case 10: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         int changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // M() returns the slot stored by an earlier composition. The sentinel t2.m_2.a means
            // nothing is stored yet, so the block is built once and saved with i0 for reuse.
            Object remembered = composer.rememberedValue();
            if(remembered == t2.m_2.a) {
               remembered = new u9.t_2(3);
               composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1)remembered;
            // Because the block comes from the remembered slot, each recomposition passes the same
            // block instance to the modifier rather than a new one.
            androidx.compose.ui.Modifier modifier = p4.q_2.b(h3.o.a, false, semanticsBlock);
            TextStyle style = AppTheme.textStyle;
            // Only the text, the modifier, AppTheme.textStyle and the composer carry values here.
            // Every other parameter is passed as zero, null or false.
            q6_2.b(this.text, modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 12582912, 131068);
         } else {
            composer.skipToGroupEnd();
         }
         return fo.a0_2.a;
      }
      case 11: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         int changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object remembered = composer.rememberedValue();
            if(remembered == t2.m_2.a) {
               // Same caching as case 10, but the block is built with 2 instead of 3.
               remembered = new u9.t_2(2);
               composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1)remembered;
            androidx.compose.ui.Modifier modifier = p4.q_2.b(h3.o.a, false, semanticsBlock);
            TextStyle style = AppTheme.textStyle;
            q6_2.b(this.text, modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 12582912, 131068);
         } else {
            composer.skipToGroupEnd();
         }
         return fo.a0_2.a;
      }
      // Reached for any caseIndex without its own branch. The body matches case 1, so those
      // indexes show the plain Label.
      default: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         int changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComponentsKt.Label(this.text, null, composer, 0, 2);
         } else {
            composer.skipToGroupEnd();
         }
         return fo.a0_2.a;
      }
      }

      // Reached only by cases 2 and 3, which break out of the switch instead of returning inside
      // it.
      return fo.a0_2.a;
   }
}
