/*
 * Renders one row of a lazy list as a swipe-to-dismiss item: variant 0 for HomeButtonModel
 * shortcuts, any other variant for ConversationHistoryListUiModel conversations. invoke receives
 * the item scope, the index, the composer and the changed bits. It fills in the change bits for
 * the scope and the index, then either composes the row or skips the group. Both paths remember a
 * swipe state, an effect keyed on the shared query, a dismiss handler keyed on the model and a
 * content lambda. Each row is followed by a spacer of 8.
 */
package app.shortcuts;

import com.cysarex.assistant.conversation_history.ConversationHistoryListUiModel;
import com.cysarex.assistant.db.home_db.HomeButtonModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.chat2.HistoryScreens;

import java.util.List;

import lambdas.ComposableLambdas;
import androidx.compose.runtime.internal.ComposableLambda;

import layout.LayoutUtils;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material3.SwipeToDismissBoxValue;
import material.SwipeDismiss;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxDefaults;

import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import runtime.ComposerUtils;
import androidx.compose.runtime.MutableState;

import ui.ModifierDefaults;

public final class ShortcutListItemLambda implements Function4 {
   public final int variant;
   public final Function1 $onClick;
   /**
    * Read by index on every row, so a lambda invocation is valid only for an index below the list
    * size; List.get throws otherwise.
    */
   public final List $items;
   /**
    * Shared search query: each row reads it as an effect key and passes it to both the effect and
    * the dismiss handler.
    */
   public final MutableState $query;

   public ShortcutListItemLambda(int variant, List items, MutableState query, Function1 onClick) {
      this.variant = variant;
      this.$items = items;
      this.$query = query;
      this.$onClick = onClick;
   }

   @Override
   public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      Object empty = ComposerConstants.empty;
      switch (this.variant) {
         case 0: {
            LazyItemScope scope = (LazyItemScope)scopeArg;
            int index = ((Number)indexArg).intValue();
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            // Adds "changed" bits for the item scope and index arguments
            int flags;
            // When the caller left the scope bits empty, they become 4 if the scope changed and 2
            // if not; the index bits get 32 or 16 the same way.
            if ((changed & 6) == 0) {
               flags = changed | (composer.changed(scope) ? 4 : 2);
            } else {
               flags = changed;
            }

            if ((changed & 48) == 0) {
               flags |= composer.changed(index) ? 32 : 16;
            }

            // 147 masks bits 1, 2, 16 and 128. The body is skipped only when bits 2, 16 and 128
            // are set and bit 1 is clear. For example, changed = 0 with an unchanged scope and
            // index gives flags 18, and 18 & 147 = 18, not 146, so the row composes.
            if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
               HomeButtonModel model = (HomeButtonModel)this.$items.get(index);
               // The group key differs from the other variant's key, so the two row kinds never
               // share remembered slots; endReplaceGroup must close it on the same path.
               composer.startReplaceGroup(-676603526);
               SwipeToDismissBoxValue direction = SwipeToDismissBoxValue.StartToEnd;
               Function1 thresholdFn = SwipeToDismissBoxDefaults.INSTANCE.getPositionalThreshold(composer, 6);
               SwipeToDismissBoxState state = SwipeDismiss.rememberState(composer, thresholdFn);
               String query = (String)this.$query.getValue();
               boolean stateChanged = composer.changedInstance(state);
               Object effect = composer.rememberedValue();
               // The effect job is rebuilt only when the swipe state instance changes or the slot
               // is empty, so the same job object is reused across recompositions.
               if (stateChanged || effect == empty) {
                  effect = new ValueWaitJob(state, this.$query, null, 0);
                  composer.updateRememberedValue(effect);
               }

               // The current query value is passed as the effect's key together with the
               // remembered job.
               ComposerUtils.launchedEffect(query, composer, (Function2)effect);
               ComposableLambda background = ShortcutComposablesKt.dismissBackground;
               boolean modelChanged = composer.changed(model);
               Object onDismiss = composer.rememberedValue();
               // The dismiss handler is rebuilt only when the model changes, so each row's handler
               // always refers to the item it currently shows.
               if (modelChanged || onDismiss == empty) {
                  onDismiss = new DispatchingLambda(0, model, this.$query);
                  composer.updateRememberedValue(onDismiss);
               }

               // The row content is a remembered lambda under a fixed key, built from
               // SwipeDismissContent with the model and the click callback.
               SwipeDismiss.box(state, background, null, false, false, false, (Function1)onDismiss, ComposableLambdas.rememberLambda(-2114143302, new SwipeDismissContent(model, this.$onClick, 0), composer), composer, 12586040);
               // Gap of 8 after each row, placed inside the replace group so it is skipped along
               // with the row.
               LayoutUtils.spacer(androidx.compose.foundation.layout.b_2.c(ModifierDefaults.empty, 8), composer);
               composer.endReplaceGroup();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            LazyItemScope scope = (LazyItemScope)scopeArg;
            int index = ((Number)indexArg).intValue();
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            int flags;
            if ((changed & 6) == 0) {
               flags = changed | (composer.changed(scope) ? 4 : 2);
            } else {
               flags = changed;
            }

            if ((changed & 48) == 0) {
               flags |= composer.changed(index) ? 32 : 16;
            }

            if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
               ConversationHistoryListUiModel model = (ConversationHistoryListUiModel)this.$items.get(index);
               composer.startReplaceGroup(879587342);
               SwipeToDismissBoxValue direction = SwipeToDismissBoxValue.StartToEnd;
               Function1 thresholdFn = SwipeToDismissBoxDefaults.INSTANCE.getPositionalThreshold(composer, 6);
               SwipeToDismissBoxState state = SwipeDismiss.rememberState(composer, thresholdFn);
               String query = (String)this.$query.getValue();
               boolean stateChanged = composer.changedInstance(state);
               Object effect = composer.rememberedValue();
               if (stateChanged || effect == empty) {
                  // Same effect type as the shortcut row; only the trailing variant number
                  // differs.
                  effect = new ValueWaitJob(state, this.$query, null, 1);
                  composer.updateRememberedValue(effect);
               }

               ComposerUtils.launchedEffect(query, composer, (Function2)effect);
               boolean modelChanged = composer.changed(model);
               Object onDismiss = composer.rememberedValue();
               if (modelChanged || onDismiss == empty) {
                  onDismiss = new DispatchingLambda(11, model, this.$query);
                  composer.updateRememberedValue(onDismiss);
               }

               Function1 onDismissFn = (Function1)onDismiss;
               ComposableLambda content = ComposableLambdas.rememberLambda(1519333404, new SwipeDismissContent(model, this.$onClick, 1), composer);
               // Conversations use the history screen's background composable instead of the
               // shortcut dismiss background.
               SwipeDismiss.box(state, HistoryScreens.historyComposable, null, false, false, false, onDismissFn, content, composer, 12586040);
               LayoutUtils.spacer(androidx.compose.foundation.layout.b_2.c(ModifierDefaults.empty, 8), composer);
               composer.endReplaceGroup();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
