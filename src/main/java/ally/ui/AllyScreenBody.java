/*
 * Draws the ally-picker screen as one column node filling the screen on the color scheme's
 * background. From top to bottom it shows a 20sp semi-bold title, an optional error card, a
 * weighted ally list, an optional save error, then either a progress indicator or a continue
 * button, and finally an optional skip message. Every choice is read from the AllyPickerUiState
 * stored at construction, and the callbacks go unchanged to the child composables. Each
 * conditional block opens and closes a replace group with its own key, so the composer can match
 * the branch taken on each redraw.
 */
package ally.ui;

import androidx.compose.foundation.layout.b_2;

import com.cysarex.assistant.R;
import com.cysarex.assistant.db.user_db.AllyUiModel;

import app.audio.CoilImageLoader;

import app.border.PaddingModifier;

import preconditions.Preconditions;

import ui.Alignments;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierDefaults;
import ui.ModifierMaterializer;

import node.ComposerHelper;
import kotlin.jvm.functions.Function0;
import node.NodeSetters;

import graphics.LocalProvider;

import compose.ComposeUtils;

import androidx.compose.material3.ColorScheme;
import material.LocalContentColor;
import material.LocalTypography;
import material.ProgressIndicator;
import material.TextBlock;
import androidx.compose.material3.Typography;

import layout.Arrangements;
import layout.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Paddings;
import layout.WeightModifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty2;
import runtime.ComposerUtils;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import validation.Requirements;

import ui.components.ComponentsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import base.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class AllyScreenBody implements Function2 {
    /**
     * Ally list handed to allyListSection.
     */
    public final List conversationId;
    /**
     * Flag passed as the first argument of allyListSection.
     */
    public final boolean conversations;
    /**
     * Continue action used instead of onConfirm when the state allows skipping after an error.
     */
    public final Function0 onConverse;
    /**
     * Source of the error text, skip flag, fetching and saving flags, save error and skip message.
     */
    public final AllyPickerUiState onResume;
    public final CoilImageLoader onStartup;
    public final Function1 state;
    /**
     * Selected ally; a null value disables the button unless skipping is allowed, and makes the
     * label use the choice string.
     */
    public final AllyUiModel selectedAlly;
    /**
     * Normal confirm action behind the button.
     */
    public final Function0 onConfirm;
    /**
     * Action handed to the error card.
     */
    public final Function0 onContact;

    public AllyScreenBody(AllyPickerUiState allyPickerUiState, boolean z, List list, AllyUiModel allyUiModel, CoilImageLoader coilImageLoader, Function1 chatInvokable1, Function0 function0, Function0 function02, Function0 function03) {
        this.onResume = allyPickerUiState;
        this.conversations = z;
        this.conversationId = list;
        this.selectedAlly = allyUiModel;
        this.onStartup = coilImageLoader;
        this.state = chatInvokable1;
        this.onConverse = function0;
        this.onConfirm = function02;
        this.onContact = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the flag int feed shouldExecute, so for example 2 gives a false
        // first argument. When shouldExecute returns false, the else branch skips the whole group.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier fillElement = b_2.c;
            CompositionLocal colorLocal = LocalContentColor.LOCAL;
            // The ColorScheme read from the composition local supplies the background here and the
            // title color below.
            Modifier f = PaddingModifier.withBackground(fillElement, p2.ColorSchemeColors.background((ColorScheme) composer.consume(colorLocal)), LocalProvider.RECTANGLE);
            Alignment.Horizontal horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy a = ColumnLayout.measurePolicy(Arrangements.TOP, horizontalAlignment, composer, 48);
            // The key hash, current locals and materialized modifier are read before the node
            // opens, then written into it through the NodeSetters callbacks.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
            Modifier c = ModifierMaterializer.materialize(f, composer);
            ComposerHelper.companion.getClass();
            Function0 factory = NodeSetters.factory;
            // On the first composition a new node is created; on later passes the existing one is
            // reused. Either way the node must be closed by endNode near the end.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(a, composer, NodeSetters.setMeasurePolicy);
            ComposerUtils.update(m, composer, NodeSetters.setLocals);
            ComposerUtils.updateKeyHash(composer, hashCode, NodeSetters.setKeyHash);
            ComposerUtils.runInit(composer, NodeSetters.onInsert);
            ComposerUtils.update(c, composer, NodeSetters.setModifier);
            String title = ComposeUtils.stringResource(R.string.choose_your_ally, composer);
            long sp = ComposeUtils.sp(20);
            long lineHeight = ComposeUtils.sp(22);
            FontWeight fontWeight = new FontWeight(600);
            long j = p2.ColorSchemeColors.onBackground((ColorScheme) composer.consume(colorLocal));
            Modifier.Companion modifierDefaults = Modifier.Companion;
            float f2 = 16;
            // The title uses the choose_your_ally string at 20sp with a 22sp line height and
            // weight 600, colored onBackground and padded by f2 (16).
            TextBlock.text(title, Paddings.padding(modifierDefaults, 0.0f, f2, 0.0f, 0.0f, 13), j, sp, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 1597488, 48, 260008);
            AllyPickerUiState allyPickerUiState = this.onResume;
            String contactTelephone = allyPickerUiState.getAlliesError();
            // This skip flag drives the button label, the button action, whether the button is
            // enabled, and whether the skip message shows.
            boolean canCallForAppointmentUi = allyPickerUiState.getCanSkipAfterError();
            // An empty group with its own key keeps the group structure matched when there is no
            // error to show.
            if (contactTelephone == null) {
                composer.startReplaceGroup(61481945);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(61481946);
                Modifier contactModifier = Paddings.horizontalPadding(b_2.a, f2, 8);
                OnboardingComposables.errorCard(contactTelephone, this.onContact, contactModifier, composer, 384);
                composer.endReplaceGroup();
            }
            float f3 = 1.0f;
            // With the constant 1.0 this check cannot fail; the list gets a weight of 1 in the
            // column.
            if (Float.compare(f3, 0.0f) <= 0) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            WeightModifier weighted = new WeightModifier(f3, true);
            boolean z2 = this.conversations;
            List list = this.conversationId;
            AllyUiModel localAlly = this.selectedAlly;
            OnboardingComposables.allyListSection(z2, list, localAlly, weighted, this.onStartup, this.state, composer, 0);
            String saveChangesError = allyPickerUiState.getSaveError();
            // Both branches open a group and share the single endReplaceGroup below, so starts and
            // ends stay paired on either path.
            if (saveChangesError == null) {
                composer.startReplaceGroup(62047323);
            } else {
                composer.startReplaceGroup(62047324);
                Modifier s = Paddings.symmetricPadding(b_2.a, f2, 0.0f, 2);
                OnboardingComposables.errorText(saveChangesError, s, composer, 48);
            }
            composer.endReplaceGroup();
            // While allies are still being fetched, a progress indicator of size 27 takes the
            // place of the button and its spacer.
            if (!allyPickerUiState.isFetchingAllies()) {
                composer.startReplaceGroup(62356549);
                String label;
                // When skipping is allowed the label is onboarding_continue_anyway. Otherwise it
                // is the confirm text, a space and the ally's name. For example, an ally named
                // Nova gives "<confirm> Nova", while no ally or a null name uses the choice string
                // instead.
                if (canCallForAppointmentUi) {
                    label = Preconditions.groupString(composer, 62411016, R.string.onboarding_continue_anyway, composer, false);
                } else {
                    composer.startReplaceGroup(62518679);
                    String confirm = ComposeUtils.stringResource(R.string.confirm, composer);
                    String allyName = localAlly != null ? localAlly.getAllyName() : null;
                    if (allyName == null) {
                        allyName = Preconditions.groupString(composer, -552167722, R.string.choice, composer, false);
                    } else {
                        composer.startReplaceGroup(-552168528);
                        composer.endReplaceGroup();
                    }
                    label = confirm + " " + allyName;
                    composer.endReplaceGroup();
                }
                Function0 onContinue = this.onConfirm;
                // The action follows the same flag as the label: onConverse when skipping is
                // allowed, onConfirm otherwise.
                if (canCallForAppointmentUi) {
                    onContinue = this.onConverse;
                }
                // The button is enabled only when no save is in progress and either skipping is
                // allowed or an ally is selected. For example, not saving, not skipping and no
                // ally gives a disabled button.
                boolean z3 = !allyPickerUiState.isSavingSelection() && (canCallForAppointmentUi || localAlly != null);
                // The ActionThunk is remembered and rebuilt only when onContinue changes or
                // nothing has been stored yet, so the button keeps the same callback instance
                // across redraws.
                boolean g = composer.changed(onContinue);
                Object remembered = composer.rememberedValue();
                if (g || remembered == ComposerEmpty2.EMPTY) {
                    remembered = new ActionThunk(0, onContinue);
                    composer.updateRememberedValue(remembered);
                }
                ComponentsKt.PaddedButton(label, z3, f2, 0.0f, f2, f2, (Function0) remembered, composer, 221568, 8);
                Paddings.spacer(b_2.c(modifierDefaults, f2), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(63418051);
                ProgressIndicator.show(Paddings.size(modifierDefaults, 27), 0L, 0.0f, 0L, 0, 0.0f, composer, 6, 62);
                composer.endReplaceGroup();
            }
            // The skip message appears only when skipping is allowed and getSkipMessage is not
            // null. The other branch opens a group that the shared endReplaceGroup below closes.
            if (canCallForAppointmentUi) {
                composer.startReplaceGroup(-552137450);
                String fetchAlliesError = allyPickerUiState.getSkipMessage();
                if (fetchAlliesError == null) {
                    composer.startReplaceGroup(63645280);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(63645281);
                    TextStyle textStyle2 = ((Typography) composer.consume(LocalTypography.LOCAL)).getBodyLarge();
                    long j2 = p2.ColorSchemeColors.onBackground((ColorScheme) composer.consume(colorLocal));
                    TextBlock.text(fetchAlliesError, Paddings.horizontalPadding(b_2.a, f2, 8), j2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer, 48, 0, 131064);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(56372619);
            }
            composer.endReplaceGroup();
            // Closes the node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
