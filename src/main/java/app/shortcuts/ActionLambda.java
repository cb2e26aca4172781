/*
 * Packs two click callbacks and a variant number into one composable lambda of (composer, changed)
 * shape, so several screens can share one class for a two-action piece of UI. invoke switches on
 * variant. Variants 0, 1, 3, 4 and 6 forward both callbacks to a shared composable with a fixed
 * flags value, while variants 2, 5 and the default build their content inline and honour the
 * changed bits. Every branch passes the first callback ahead of the second, so the first one
 * drives the primary or leftmost action.
 */
package app.shortcuts;


import com.cysarex.assistant.R;

import app.country.DelegatingAction;

import checks.Preconditions;

import ui.components.ComponentsKt;
import ui.components.DialogButtonKt;
import ui.components.DialogCardKt;
import ui.components.PackedColorButtons;

import kotlin.Unit;

import app.border.PaddingModifier;

import kotlin.jvm.functions.Function2;

import app.chat2.HistoryScreens;

import kotlin.jvm.functions.Function0;

import lambdas.ComposableLambdas;

import layout.Arrangements;
import layout.ColumnPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutUtils;
import layout.RowPolicies;
import androidx.compose.foundation.layout.Arrangement;
import layout.WeightElement;

import design.ThemeLocals;
import design.AppColors;
import material.TextBlock;

import kotlin.jvm.functions.Function0;
import node.NodeSetters;

import ally.ui.NewVoicesDialogContent;
import ally.ui.OnboardingComposables;

import subscription.AllyScreens;

import resources.PainterHelper;

import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import runtime.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.ContentScale;

import strings.ComposeUtils;

import theme.AppTextStyles;

import ui.Alignments;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierDefaults;
import ui.ModifierMaterializer;

public final class ActionLambda implements Function2 {
   public final Function0 $onSecondClick;
   public final Function0 $onFirstClick;
   /**
    * Picks the branch in invoke: the values 0 to 6 each select one layout, and any other value
    * falls through to the row of two dialog buttons.
    */
   public final int variant;

   /**
    * Stores the two callbacks and the variant that invoke later reads; nothing is composed until
    * invoke runs.
    */
   public ActionLambda(Function0 onFirstClick, Function0 onSecondClick, int variant) {
      this.variant = variant;
      this.$onFirstClick = onFirstClick;
      this.$onSecondClick = onSecondClick;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // Delegating variants pass a fixed constant through updateChangedFlags instead of
            // reading changedArg, so the caller's change bits never reach the callee.
            int flags = ComposerUtils.updateChangedFlags(49);
            ShortcutComposablesKt.ShortcutConfirmationDialog(this.$onFirstClick, this.$onSecondClick, composer, flags);
            break;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int flags = ComposerUtils.updateChangedFlags(1);
            AllyScreens.SubscriptionHeading(this.$onFirstClick, this.$onSecondClick, composer, flags);
            break;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // Runs the body unless the low two bits of changed equal 2. For example, changed = 2
            // skips the whole group and leaves the earlier output in place, while changed = 0 or 3
            // composes it.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Column modifier: a vertical scroll driven by a scroll state remembered in this
               // composition, then padding of 16 around the content.
               Modifier columnModifier = LayoutUtils.padding(PaddingModifier.verticalScroll(androidx.compose.foundation.layout.b_2.c, PaddingModifier.rememberScroll(composer)), 16);
               Alignment.Horizontal alignment = Alignments.centerHorizontally;
               MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, alignment, composer, 48);
               // The key hash, the current locals and the materialized modifier are read before
               // the node opens because the setters below write them onto that node.
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(columnModifier, composer);
               Function0 factory = NodeSetters.constructor;
               // Emits the column layout node and applies its properties
               composer.startReusableNode();
               // On first composition a new node is built from the factory; on recomposition the
               // existing node is reused and the same setters run against it.
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerUtils.set(policy, composer, NodeSetters.setMeasurePolicy);
               ComposerUtils.set(locals, composer, NodeSetters.setCompositionLocals);
               ComposerUtils.setHash(composer, hashCode, NodeSetters.setCompositeKeyHash);
               ComposerUtils.initialize(composer, NodeSetters.onInit);
               ComposerUtils.set(materialized, composer, NodeSetters.setModifier);
               Modifier fill = androidx.compose.foundation.layout.b_2.a;
               // Header image drawn with the fill-width content scale, so it spans the column
               // width and its height follows from the image.
               PaddingModifier.image(PainterHelper.painterResource(R.drawable.img_solos_preorder, 0, composer), null, fill, null, ContentScale.Companion.getFillWidth(), 0.0F, null, composer, 25016, 104);
               // Fixed gap of 32 between the image and the body text.
               LayoutUtils.spacer(androidx.compose.foundation.layout.b_2.c(ModifierDefaults.empty, 32), composer);
               TextBlock.text(ComposeUtils.stringResource(R.string.ally_sg_body, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTextStyles.body, composer, 0, 12582912, 131070);
               if (!(1.0F > 0.0)) {
                  Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
               }

               // A weight-1 spacer takes the leftover height so the connect and learn-more buttons
               // are pushed toward the bottom of the column.
               LayoutUtils.spacer(new WeightElement(1.0F, true), composer);
               String connectLabel = ComposeUtils.stringResource(R.string.btn_connect_glasses, composer);
               Function0 onFirstClick = this.$onFirstClick;
               // The DelegatingAction wrapper is rebuilt only when onFirstClick changed or the
               // remembered slot is still empty, so recompositions hand PaddedButton the same
               // instance.
               boolean firstChanged = composer.changed(onFirstClick);
               Object connectAction = composer.rememberedValue();
               Object empty = ComposerConstants.empty;
               if (firstChanged || connectAction == empty) {
                  connectAction = new DelegatingAction(13, onFirstClick);
                  composer.updateRememberedValue(connectAction);
               }

               ComponentsKt.PaddedButton(connectLabel, false, 0.0F, 0.0F, 0.0F, 0.0F, (Function0)connectAction, composer, 0, 62);
               String learnMoreLabel = ComposeUtils.stringResource(R.string.learn_more, composer);
               // The link colour comes from the theme colours provided through the composition
               // locals, not from a constant.
               long linkColor = ((AppColors)composer.consume(ThemeLocals.colors)).getLinkText();
               Function0 onSecondClick = this.$onSecondClick;
               boolean secondChanged = composer.changed(onSecondClick);
               Object learnMoreAction = composer.rememberedValue();
               // Same remember rule as the connect action, keyed on onSecondClick and wrapped with
               // a different DelegatingAction variant.
               if (secondChanged || learnMoreAction == empty) {
                  learnMoreAction = new DelegatingAction(14, onSecondClick);
                  composer.updateRememberedValue(learnMoreAction);
               }

               PackedColorButtons.TextActionButtonPacked(learnMoreLabel, linkColor, false, (Function0)learnMoreAction, composer, 0, 4);
               // Closes the column node opened by startReusableNode; the image, spacers, text and
               // buttons emitted in between become its children.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            int flags = ComposerUtils.updateChangedFlags(49);
            HistoryScreens.DeleteConversationDialog(this.$onFirstClick, this.$onSecondClick, composer, flags);
            break;
         }
         case 4: {
            Composer composer = (Composer)composerArg;
            int flags = ComposerUtils.updateChangedFlags(1);
            OnboardingComposables.chatModeButtons(this.$onFirstClick, this.$onSecondClick, composer, flags);
            break;
         }
         case 5: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The dialog body is a remembered composable lambda under a fixed key, built from
               // NewVoicesDialogContent with both callbacks in order.
               DialogCardKt.DialogCard(androidx.compose.foundation.layout.b_2.a, null, null, (Function2) ComposableLambdas.rememberLambda(1153083056, new NewVoicesDialogContent(this.$onFirstClick, this.$onSecondClick, 1), composer), composer, 3078);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 6: {
            Composer composer = (Composer)composerArg;
            int flags = ComposerUtils.updateChangedFlags(1);
            ComponentsKt.GoToAlliesDialog(this.$onFirstClick, this.$onSecondClick, composer, flags);
            break;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Row layout with a spacing of 8 between children, centred vertically, and no extra
               // modifier.
               MeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8), Alignments.centerVertically, composer, 6);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(ModifierDefaults.empty, composer);
               Function0 factory = NodeSetters.constructor;
               // Emits the row layout node and applies its properties
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerUtils.set(policy, composer, NodeSetters.setMeasurePolicy);
               ComposerUtils.set(locals, composer, NodeSetters.setCompositionLocals);
               ComposerUtils.setHash(composer, hashCode, NodeSetters.setCompositeKeyHash);
               ComposerUtils.initialize(composer, NodeSetters.onInit);
               ComposerUtils.set(materialized, composer, NodeSetters.setModifier);
               // The left button, labelled no_delete, runs the first callback; the right button,
               // labelled cancel, runs the second.
               DialogButtonKt.DialogButton(ComposeUtils.stringResource(R.string.no_delete, composer), this.$onFirstClick, null, false, composer, 0);
               DialogButtonKt.DialogButton(ComposeUtils.stringResource(R.string.cancel, composer), this.$onSecondClick, null, false, composer, 0);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }

      // Shared exit for the delegating variants that break out of the switch; the inline variants
      // return earlier.
      return Unit.INSTANCE;
   }

   /**
    * Overload that assigns the same three fields as the three-argument constructor.
    */
   public ActionLambda(Function0 onFirstClick, Function0 onSecondClick, int marker, int variant) {
      this.variant = variant;
      this.$onFirstClick = onFirstClick;
      this.$onSecondClick = onSecondClick;
   }
}
