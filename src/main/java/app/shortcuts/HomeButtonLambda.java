/*
 * Captures the arguments of the shortcut edit content, including the caller's changed bits, so the
 * content can be replayed as a (composer, changed) lambda. invoke ignores its own changed
 * argument. It ORs bit 1 into the stored bits, converts the result with updateChangedFlags and
 * hands everything to EditShortcutContent in constructor order. Unlike the scaffold lambda,
 * onDelete here takes one argument, and no icon callback is carried.
 */
package app.shortcuts;

import com.cysarex.assistant.db.home_db.HomeButtonModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class HomeButtonLambda implements Function2 {
   public final String $name;
   public final HomeButtonModel $model;
   public final String text;
   public final boolean $isPinned;
   public final Function1 $onUrlChange;
   public final String drawable;
   public final Function1 $onNameChange;
   public final Function2 $content;
   /**
    * The caller's changed bits, kept so invoke can forward them instead of a fixed constant.
    */
   public final int $$changed;
   public final boolean $isEditing;
   public final Function1 $onActionChange;
   public final String action;
   public final Function1 $onLabelChange;
   public final Function1 $onDelete;
   public final Function0 $onSave;
   public final String url;

   public HomeButtonLambda(HomeButtonModel model, String name, String text, String action, String drawable, String url, boolean isPinned, boolean isEditing, Function1 onNameChange, Function1 onUrlChange, Function1 onActionChange, Function2 content, Function1 onLabelChange, Function0 onSave, Function1 onDelete, int changed) {
      this.$model = model;
      this.$name = name;
      this.text = text;
      this.action = action;
      this.drawable = drawable;
      this.url = url;
      this.$isPinned = isPinned;
      this.$isEditing = isEditing;
      this.$onNameChange = onNameChange;
      this.$onUrlChange = onUrlChange;
      this.$onActionChange = onActionChange;
      this.$content = content;
      this.$onLabelChange = onLabelChange;
      this.$onSave = onSave;
      this.$onDelete = onDelete;
      this.$$changed = changed;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Forces bit 1 on before conversion; for example, a stored 6 becomes 7, and a stored 7 stays
      // 7.
      int flags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
      // Fields go out in the same order the constructor took them, model first and onDelete last.
      ShortcutComposablesKt.EditShortcutContent(this.$model, this.$name, this.text, this.action, this.drawable, this.url, this.$isPinned, this.$isEditing, this.$onNameChange, this.$onUrlChange, this.$onActionChange, this.$content, this.$onLabelChange, this.$onSave, this.$onDelete, composer, flags);
      return Unit.INSTANCE;
   }
}
