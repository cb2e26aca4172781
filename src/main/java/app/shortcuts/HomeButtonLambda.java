package app.shortcuts;

import com.cysarex.assistant.db.home_db.HomeButtonModel;

import core.Unit;

import functions.ChatInvokable1;
import functions.ChatInvokable2;

import kotlin.jvm.functions.Function0;

import runtime.Composer;
import runtime.ComposerUtils;

/**
 * Holds every argument of showShortcutEditor so the same call can be replayed later with only a
 * new Composer. The constructor's parameter order differs from the field order, so check each
 * assignment when adding a field.
 */
public final class HomeButtonLambda implements ChatInvokable2 {
   public final String $name;
   public final HomeButtonModel $model;
   public final String text;
   public final boolean $isPinned;
   public final ChatInvokable1 $onUrlChange;
   public final String drawable;
   public final ChatInvokable1 $onNameChange;
   public final ChatInvokable2 $content;
   public final int $$changed;
   public final boolean $isEditing;
   public final ChatInvokable1 $onActionChange;
   public final String action;
   public final ChatInvokable1 $onLabelChange;
   public final ChatInvokable1 $onDelete;
   public final Function0 $onSave;
   public final String url;

   public HomeButtonLambda(HomeButtonModel model, String name, String text, String action, String drawable, String url, boolean isPinned, boolean isEditing, ChatInvokable1 onNameChange, ChatInvokable1 onUrlChange, ChatInvokable1 onActionChange, ChatInvokable2 content, ChatInvokable1 onLabelChange, Function0 onSave, ChatInvokable1 onDelete, int changed) {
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
      // Bit 0 is set on the stored flags before they are passed on. The changedArg passed to
      // invoke is ignored.
      int flags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
      // Arguments must stay in showShortcutEditor's parameter order: model, name, text, action,
      // drawable, url, then the flags and callbacks.
      ShortcutComposablesKt.showShortcutEditor(this.$model, this.$name, this.text, this.action, this.drawable, this.url, this.$isPinned, this.$isEditing, this.$onNameChange, this.$onUrlChange, this.$onActionChange, this.$content, this.$onLabelChange, this.$onSave, this.$onDelete, composer, flags);
      return Unit.INSTANCE;
   }
}
