/*
 * A Compose content lambda that draws one captured string, with the look chosen by caseIndex,
 * which is fixed when the object is built. invoke receives the Composer and a changed-bits
 * Integer. Cases 0, 4 and 12 first ask composer.shouldExecute: if it agrees they pass the text
 * with their styling to q6_2.b, otherwise they skip the group. Cases 5 to 7 hand the text to an
 * OnboardingComposables helper. Every path returns fo.a0_2.a.
 */
package app.auth.flow;

// Cases 1 and default (ComponentsKt.Label), 2 and 3 (app.chat2.UiComposables.BodyText / CaptionText),
// 8 (LoginScreenHelper.Heading), 9 (ComponentsKt.LoadingSubcomposeLayout over app.compose.lambda.ComposableLambdas)
// and 10 and 11 (u9.t_2 semantics blocks) stand in ComposableContentLambdaUnbuilt.java, out of the build:
// nothing constructs them (only case 4 is made, by ModeSwitchContent), and what they call no file holds and
// no caller shapes (which text style each label, heading, body or caption text uses; what the u9.t_2
// blocks set; what the subcompose layout and its content lambda are).

import ally.ui.OnboardingComposables;
import app.theme.AppTheme;
import ui.components.ComponentsKt;
import ui.components.LoginScreenHelper;

import androidx.compose.material3.Typography;
import p2.g7_2;
import p2.ColorSchemeColors;
import p2.l0_2;
import p2.q6_2;

import androidx.compose.ui.text.TextStyle;

public final class ComposableContentLambda implements kotlin.jvm.functions.Function2 {
   /**
    * Selects the branch in invoke; an index with no branch there, such as 1, 2 or 3, draws nothing
    * and just returns fo.a0_2.a.
    */
   public final int caseIndex;
   public final String text;

   public ComposableContentLambda(String text, int caseIndex) {
      this.caseIndex = caseIndex;
      this.text = text;
   }

   /**
    * The changed argument is dropped, so this constructor builds the same object as the
    * two-argument one.
    */
   public ComposableContentLambda(String text, int changed, int caseIndex) {
      this.caseIndex = caseIndex;
      this.text = text;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.caseIndex) {
      case 0: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         int changed = (Integer)changedArg;
         // The first argument is true unless the two low bits of changed equal 2 (changed 2 gives
         // false, 3 or 0 give true). When the result is false the branch calls skipToGroupEnd
         // instead of drawing.
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.text.font.FontFamily fontFamily = AppTheme.fontFamily;
            // Cases 0 and 12 both use weight 400 with the app theme font family.
            androidx.compose.ui.text.font.FontWeight fontWeight = new androidx.compose.ui.text.font.FontWeight(400);
            // Reads the ColorScheme provided under l0_2.a and takes its onSurface color. Case 12
            // makes the same call with 0L here and 261950 instead of 261946 as the last argument.
            long color = ColorSchemeColors.onSurface((androidx.compose.material3.ColorScheme)composer.consume(l0_2.a));
            q6_2.b(this.text, null, color, 0L, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 14155776, 0, 261946);
         } else {
            composer.skipToGroupEnd();
         }
         return fo.a0_2.a;
      }
      case 4: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         int changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Case 4 passes only a style, bodyMedium from the Typography provided under g7_2.a,
            // and leaves the color, weight and family slots at 0 or null.
            TextStyle style = p2.TypographyStyles.bodyMedium((Typography) composer.consume(g7_2.a));
            q6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }
         return fo.a0_2.a;
      }
      case 5: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         // Cases 5 to 7 never read changedArg; they pass t2.s_2.D(1) as flags and leave through
         // the shared return below.
         int flags = t2.s_2.D(1);
         OnboardingComposables.subtitleText(this.text, composer, flags);
         break;
      }
      case 6: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         int flags = t2.s_2.D(1);
         OnboardingComposables.onboardingText(this.text, composer, flags);
         break;
      }
      case 7: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         int flags = t2.s_2.D(1);
         OnboardingComposables.captionText(this.text, composer, flags);
         break;
      }
      case 12: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         int changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.text.font.FontFamily fontFamily = AppTheme.fontFamily;
            androidx.compose.ui.text.font.FontWeight fontWeight = new androidx.compose.ui.text.font.FontWeight(400);
            q6_2.b(this.text, null, 0L, 0L, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 14155776, 0, 261950);
         } else {
            composer.skipToGroupEnd();
         }
         return fo.a0_2.a;
      }
      }

      // Reached by cases 5 to 7 and by every caseIndex without a branch.
      return fo.a0_2.a;
   }
}
