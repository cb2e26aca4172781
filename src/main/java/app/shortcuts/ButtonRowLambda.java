/*
 * Captures every argument of the shortcut edit scaffold so the scaffold can be run later as a
 * (composer, changed) lambda. The constructor only stores values. invoke passes them all to
 * EditShortcutScaffold in the order received, together with a flags value derived from a fixed
 * constant. The state, text fields, toggles and callbacks are forwarded as they are, with no check
 * or copy.
 */
package app.shortcuts;

import app.shortcuts.UiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class ButtonRowLambda implements Function2 {
   public final String text;
   public final boolean $showDelete;
   public final String $name;
   public final Function2 $content;
   public final String $url;
   public final boolean $isEditing;
   public final Function1 $onNameChange;
   public final Function1 $onUrlChange;
   public final Function1 $onLabelChange;
   public final Function0 $onSave;
   public final Function0 $onDelete;
   public final Function1 $onIconChange;
   public final boolean $isPinned;
   public final String drawable;
   public final UiState $state;
   public final Function1 $onActionChange;
   public final String action;

   /**
    * Each argument lands in the field of matching role. The trailing changed argument is not
    * stored, so invoke cannot forward the caller's bits.
    */
   public ButtonRowLambda(UiState state, boolean isEditing, String name, String url, String text, String action, String drawable, boolean isPinned, boolean showDelete, Function1 onNameChange, Function1 onUrlChange, Function1 onActionChange, Function2 content, Function1 onLabelChange, Function0 onSave, Function0 onDelete, Function1 onIconChange, int changed) {
      this.$state = state;
      this.$isEditing = isEditing;
      this.$name = name;
      this.$url = url;
      this.text = text;
      this.action = action;
      this.drawable = drawable;
      this.$isPinned = isPinned;
      this.$showDelete = showDelete;
      this.$onNameChange = onNameChange;
      this.$onUrlChange = onUrlChange;
      this.$onActionChange = onActionChange;
      this.$content = content;
      this.$onLabelChange = onLabelChange;
      this.$onSave = onSave;
      this.$onDelete = onDelete;
      this.$onIconChange = onIconChange;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Flags are computed from a fixed constant, so changedArg has no effect on how the scaffold
      // recomposes.
      int flags = ComposerUtils.updateChangedFlags(100663297);
      UiState state = this.$state;
      // The argument order matches the constructor order exactly, so any reordering here has to
      // follow the scaffold's parameter list.
      ShortcutComposablesKt.EditShortcutScaffold(state, this.$isEditing, this.$name, this.$url, this.text, this.action, this.drawable, this.$isPinned, this.$showDelete, this.$onNameChange, this.$onUrlChange, this.$onActionChange, this.$content, this.$onLabelChange, this.$onSave, this.$onDelete, this.$onIconChange, composer, flags);
      return Unit.INSTANCE;
   }
}
