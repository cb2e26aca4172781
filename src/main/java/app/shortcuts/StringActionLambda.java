/*
 * Replays one (text, callback) composable with the caller's changed bits. The variant picks the
 * target: 0 a shortcut item, 1 the login error dialog, 2 a clickable history row, and any other
 * value a message dialog. In every branch bit 1 is ORed into the stored bits before
 * updateChangedFlags.
 */
package app.shortcuts;

import ui.components.ComponentsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.chat2.HistoryScreens;

import kotlin.jvm.functions.Function0;

import app.auth.flow.LoginScreensKt;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class StringActionLambda implements Function2 {
   public final int $$changed;
   public final String $text;
   public final Function0 $onClick;
   public final int variant;

   public StringActionLambda(String text, Function0 onClick, int changed, int variant) {
      this.variant = variant;
      this.$text = text;
      this.$onClick = onClick;
      this.$$changed = changed;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      switch (this.variant) {
         case 0:
            // Stored bits with bit 1 forced on; for example, a stored 4 becomes 5, and invoke's
            // own changed argument is ignored.
            ShortcutComposablesKt.ShortcutItem(this.$text, this.$onClick, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
            break;
         case 1:
            LoginScreensKt.ShowErrorDialog(this.$text, this.$onClick, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
            break;
         case 2:
            HistoryScreens.ClickableRow(this.$text, this.$onClick, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
            break;
         default:
            ComponentsKt.MessageDialog(this.$text, this.$onClick, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
      }

      return Unit.INSTANCE;
   }
}
