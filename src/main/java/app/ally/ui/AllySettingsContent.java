/*
 * Builds the ally editor form as one composable body: a root node holding a padded column, whose
 * inner node lays out the txt_explain_settings_ally text, the name field, the language and voice
 * rows, the personality and communication-style fields with their ProBadge, an optional preview
 * button, and the Save and delete buttons. Up to four dialogs follow inside the root. Strings,
 * booleans and callbacks come from the constructor and stay fixed for the instance, while the
 * MutableState fields are read during composition or handed to actions. Click handlers are
 * remembered in slot order and rebuilt only when their keys change, and onSaved runs whenever a
 * composition sees isSaved true.
 */
package app.ally.ui;

import android.content.Context;

import androidx.compose.ui.Modifier;

import com.cysarex.assistant.R;

import app.ui.ActionLambda;

import app.bio.InfoTextUpdater;

import ally.ui.ActionThunk;

import ally.ui2.AssistantScreens;

import accountinfo.AccountInfoScreenKt;

import accountinfo.ResetAndRunAction;

import app.auth.flow.LoginScreensKt;

import ui.components.ComponentsKt;

import app.theme.AppTheme;


import kotlin.jvm.functions.Function0;

import o3.a0_2;

import p2.b4_2;
import androidx.compose.material3.ColorScheme;
import p2.l0_2;
import p2.q6_2;

import q1.d1_2;
import androidx.compose.ui.layout.MeasurePolicy;
import q1.q0;

import t1.x_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import x1.j1_2;
import androidx.compose.foundation.text.KeyboardActions;

/**
 * Acts as a composable content lambda: invoke takes the composer and the changed mask, and every
 * value it shows is captured at construction, so new values need a new instance.
 */
public final class AllySettingsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Switch for the delete confirmation: the end of invoke shows the ally_will_delete dialog
     * while it holds true, and the delete button, confirm and dismiss actions are all built around
     * this same state.
     */
    public final MutableState showDeleteDialog;
    public final Function0 onConfirmDelete;
    /**
     * A plain snapshot, unlike showDeleteDialog: the error_deleting_ally dialog follows it only
     * when the parent builds a new instance with a new value.
     */
    public final boolean showDeleteError;
    public final Function0 onDismissError;
    /**
     * When true, each run of invoke calls onSaved at its end.
     */
    public final boolean isSaved;
    public final Function0 onSaved;
    public final String name;
    public final kotlin.jvm.functions.Function1 nameFieldDecoration;
    public final String languageText;
    public final String voiceText;
    public final String voiceId;
    public final Context context;
    public final String personalityText;
    public final kotlin.jvm.functions.Function1 personalityFieldDecoration;
    public final String communicationText;
    public final kotlin.jvm.functions.Function1 communicationFieldDecoration;
    public final boolean showPreview;
    public final boolean isPreviewPlaying;
    public final boolean isPreviewPaused;
    public final boolean isPreviewLoading;
    /**
     * Receives seven strings from GeneratePreviewAction when the preview button's check lets the
     * request through.
     */
    public final kotlin.jvm.functions.Function7 voiceSettings;
    public final String sampleText;
    public final String sampleLanguage;
    public final Function0 onPreviewStop;
    public final Function0 onSaveChanges;
    /**
     * Read at the end of invoke for the info dialog, and captured by every InfoTextUpdater built
     * here.
     */
    public final MutableState nameState;
    public final MutableState personalityState;
    public final MutableState communicationState;
    /**
     * Handed only to the voice row's ActionLambda; invoke never reads it.
     */
    public final MutableState voiceIdState;
    /**
     * True shows the complete-all-fields dialog; GeneratePreviewAction is given it to set, and the
     * dialog's dismiss action is built around it.
     */
    public final MutableState previewState;

    public AllySettingsContent(MutableState showDeleteDialog, Function0 onConfirmDelete,
                               boolean showDeleteError, Function0 onDismissError,
                               boolean isSaved, Function0 onSaved,
                               String name, kotlin.jvm.functions.Function1 nameFieldDecoration,
                               String languageText, String voiceText, String voiceId,
                               Context context,
                               String personalityText, kotlin.jvm.functions.Function1 personalityFieldDecoration,
                               String communicationText, kotlin.jvm.functions.Function1 communicationFieldDecoration,
                               boolean showPreview, boolean isPreviewPlaying, boolean isPreviewPaused,
                               boolean isPreviewLoading,
                               kotlin.jvm.functions.Function7 voiceSettings, String sampleText, String sampleLanguage,
                               Function0 onPreviewStop, Function0 onSaveChanges,
                               MutableState nameState, MutableState personalityState,
                               MutableState communicationState, MutableState voiceIdState,
                               MutableState previewState) {
        this.showDeleteDialog = showDeleteDialog;
        this.onConfirmDelete = onConfirmDelete;
        this.showDeleteError = showDeleteError;
        this.onDismissError = onDismissError;
        this.isSaved = isSaved;
        this.onSaved = onSaved;
        this.name = name;
        this.nameFieldDecoration = nameFieldDecoration;
        this.languageText = languageText;
        this.voiceText = voiceText;
        this.voiceId = voiceId;
        this.context = context;
        this.personalityText = personalityText;
        this.personalityFieldDecoration = personalityFieldDecoration;
        this.communicationText = communicationText;
        this.communicationFieldDecoration = communicationFieldDecoration;
        this.showPreview = showPreview;
        this.isPreviewPlaying = isPreviewPlaying;
        this.isPreviewPaused = isPreviewPaused;
        this.isPreviewLoading = isPreviewLoading;
        this.voiceSettings = voiceSettings;
        this.sampleText = sampleText;
        this.sampleLanguage = sampleLanguage;
        this.onPreviewStop = onPreviewStop;
        this.onSaveChanges = onSaveChanges;
        this.nameState = nameState;
        this.personalityState = personalityState;
        this.communicationState = communicationState;
        this.voiceIdState = voiceIdState;
        this.previewState = previewState;
    }

    /**
     * Arguments arrive as Object because this implements the two-argument kotlin.jvm.functions.Function2. composerArg must
     * be a t2.q_2 and changedArg a boxed Integer, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute gets whether the low two bits of changed differ from 2, plus bit 0; when
        // it returns false the whole body is skipped through skipToGroupEnd at the bottom.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The outermost node, with a box policy: the form column is its first child, and the
            // dialogs emitted after the column closes come after it.
            MeasurePolicy boxPolicy = q1.n_2.d(h3.c_2.a, false);
            // The key hash and the composition locals are read before the node opens and applied
            // right after it.
            int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = h3.o.a;
            androidx.compose.ui.Modifier rootModifier = h3.a_2.c(modifier, composer);
            kotlin.jvm.functions.Function0 nodeFactory = h4.g_2.b;
            // Every node here follows the same pattern: startReusableNode, then createNode with
            // nodeFactory on first insertion or useNode when reusing, then policy, locals, key
            // hash and modifier set in that order; each start must meet exactly one endNode, or
            // later children land in the wrong parent.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            // These setters are fetched once here and reused for every later node in this body.
            kotlin.jvm.functions.Function2 setMeasurePolicy = h4.g_2.f;
            t2.s_2.A(boxPolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = h4.g_2.e;
            t2.s_2.A(rootLocals, composer, setLocals);
            Integer rootKeyHashBoxed = rootKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = h4.g_2.g;
            t2.s_2.s(composer, rootKeyHashBoxed, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = h4.g_2.h;
            t2.s_2.w(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = h4.g_2.d;
            t2.s_2.A(rootModifier, composer, setModifier);
            // The column's modifier: the background colour from the ColorScheme composition local,
            // then padding (16) applied on top through paddedModifier.
            androidx.compose.ui.Modifier backgroundModifier = i1.p_2.f(androidx.compose.foundation.layout.b_2.c,
                    p2.ColorSchemeColors.background((ColorScheme) composer.consume(l0_2.a)), a0_2.b);
            float padding = 16;
            androidx.compose.ui.Modifier paddedModifier = q1.c_2.q(backgroundModifier, padding);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = q1.h_2.c;
            androidx.compose.ui.Alignment.Horizontal startAlignment = h3.c_2.z0;
            // The column has a single child, the inner form node; the dialogs are emitted only
            // after the column has closed.
            MeasurePolicy columnPolicy = q1.s_2.a(verticalArrangement, startAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = h3.a_2.c(paddedModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            t2.s_2.A(columnPolicy, composer, setMeasurePolicy);
            t2.s_2.A(columnLocals, composer, setLocals);
            l1.h_2.n(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            t2.s_2.A(columnModifier, composer, setModifier);
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }

            // The inner node that holds every form element, from the explanation text down to the
            // delete button; it closes at the first of the two endNode calls after that button.
            androidx.compose.ui.Modifier scrollModifier = q1.c_2.k(i1.p_2.n(new q0(1.0F, true), i1.p_2.k(composer)));
            MeasurePolicy scrollPolicy = q1.s_2.a(verticalArrangement, startAlignment, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier scrollNodeModifier = h3.a_2.c(scrollModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            t2.s_2.A(scrollPolicy, composer, setMeasurePolicy);
            t2.s_2.A(scrollLocals, composer, setLocals);
            l1.h_2.n(scrollKeyHash, composer, setKeyHash, composer, applyKeyHash);
            t2.s_2.A(scrollNodeModifier, composer, setModifier);
            // The explanation text at the top, drawn with AppTheme.bodyTextStyle.
            q6_2.b(oe.a_2.I(R.string.txt_explain_settings_ally, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, AppTheme.bodyTextStyle, composer, 0, 12582912, 131070);
            float sectionSpacing = 32;
            // The sectionSpacing value (32) is applied here and again after each section below.
            q1.c_2.c(androidx.compose.foundation.layout.b_2.c(modifier, sectionSpacing), composer);
            Modifier fillWidth = androidx.compose.foundation.layout.b_2.a;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = q1.h_2.g;
            androidx.compose.ui.Alignment.Vertical centerVertically = h3.c_2.x0;
            // Header row for the name: the name_about_ally label, then b4_2.g with the remembered
            // info action; the row closes before the field, so the field sits outside it at full
            // width.
            MeasurePolicy nameRowPolicy = d1_2.a(rowArrangement, centerVertically, composer, 54);
            int nameRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap nameRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier nameRowModifier = h3.a_2.c(fillWidth, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            t2.s_2.A(nameRowPolicy, composer, setMeasurePolicy);
            t2.s_2.A(nameRowLocals, composer, setLocals);
            l1.h_2.n(nameRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            t2.s_2.A(nameRowModifier, composer, setModifier);
            AssistantScreens.StyledText(oe.a_2.I(R.string.name_about_ally, composer), null, composer, 0, 2);
            Context context = this.context;
            // The info action lives in the composition's slot table: changedInstance flags a new
            // Context, and a slot still holding the empty sentinel means first composition.
            boolean nameContextChanged = composer.changedInstance(context);
            Object nameInfoAction = composer.rememberedValue();
            // nameState toggles the info dialog, personalityState holds its text
            MutableState nameState = this.nameState;
            MutableState personalityState = this.personalityState;
            // The sentinel that each rememberedValue result is compared with to spot a slot not
            // yet filled.
            Object empty = t2.m_2.a;
            // Rebuilt only on a new Context or an empty slot; nameState and personalityState are
            // not keys, so a later instance carrying other states keeps the first ones until the
            // Context changes.
            if (nameContextChanged || nameInfoAction == empty) {
                // Kind 6 serves the name header; the language, personality and communication
                // headers build the same class with kinds 7, 8 and 9.
                nameInfoAction = new InfoTextUpdater(context, nameState, personalityState, 6);
                composer.updateRememberedValue(nameInfoAction);
            }

            b4_2.g((Function0) nameInfoAction, null, false, null, null, AllyScreensKt.composableLambda3, composer, 1572864, 62);
            composer.endNode();
            // The name field's keyboard callback has no keys, so it is built once and kept for the
            // life of this slot.
            Object nameKeyboardAction = composer.rememberedValue();
            if (nameKeyboardAction == empty) {
                nameKeyboardAction = new j1_2(6);
                composer.updateRememberedValue(nameKeyboardAction);
            }

            kotlin.jvm.functions.Function1 nameKeyboardCallback = (kotlin.jvm.functions.Function1) nameKeyboardAction;
            // The same callback fills all six KeyboardActions slots (done, go, next, previous,
            // search, send), so any of those IME actions runs it.
            KeyboardActions nameKeyboardActions = new KeyboardActions(nameKeyboardCallback, nameKeyboardCallback, nameKeyboardCallback,
                    nameKeyboardCallback, nameKeyboardCallback, nameKeyboardCallback);
            String name = this.name;
            // Full-width name field showing this.name with the e.g., Sparky placeholder and
            // nameFieldDecoration as its Function1 argument.
            AssistantScreens.inputField(fillWidth, name, "e.g., Sparky", false, 0, 0.0F, nameKeyboardActions, null, this.nameFieldDecoration, composer, 390, 184);
            q1.c_2.c(androidx.compose.foundation.layout.b_2.c(modifier, sectionSpacing), composer);
            // Header row for language and voice, built like the name row but with InfoTextUpdater
            // kind 7.
            MeasurePolicy languageRowPolicy = d1_2.a(rowArrangement, centerVertically, composer, 54);
            int languageRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap languageRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier languageRowModifier = h3.a_2.c(fillWidth, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            t2.s_2.A(languageRowPolicy, composer, setMeasurePolicy);
            t2.s_2.A(languageRowLocals, composer, setLocals);
            l1.h_2.n(languageRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            t2.s_2.A(languageRowModifier, composer, setModifier);
            AssistantScreens.StyledText(oe.a_2.I(R.string.language_voice_about_ally, composer), null, composer, 0, 2);
            boolean languageContextChanged = composer.changedInstance(context);
            Object languageInfoAction = composer.rememberedValue();
            if (languageContextChanged || languageInfoAction == empty) {
                languageInfoAction = new InfoTextUpdater(context, nameState, personalityState, 7);
                composer.updateRememberedValue(languageInfoAction);
            }

            b4_2.g((Function0) languageInfoAction, null, false, null, null, AllyScreensKt.composableLambda4, composer, 1572864, 62);
            composer.endNode();
            String languageLabel = oe.a_2.I(R.string.language_about_ally, composer);
            // The language row's action has no keys: it keeps the communicationState of the first
            // composition even if a later instance carries another.
            Object languageAction = composer.rememberedValue();
            if (languageAction == empty) {
                languageAction = new x_2(this.communicationState, 11);
                composer.updateRememberedValue(languageAction);
            }

            String languageText = this.languageText;
            // Language row: the language_about_ally label with languageText as its shown value and
            // an empty string in the third slot.
            AssistantScreens.SettingRow(null, languageLabel, "", languageText, false, 0, (Function0) languageAction, composer, 1573248, 49);
            String voiceLabel = oe.a_2.I(R.string.voice, composer);
            String voiceId = this.voiceId;
            // Keyed on both voiceId and context, so a newly picked voice rebuilds the action
            // around the new id; for example, when voiceId goes from an empty string to a chosen
            // id, changed returns true and a new ActionLambda kind 22 is stored.
            boolean voiceChanged = composer.changed(voiceId) | composer.changedInstance(context);
            Object voiceAction = composer.rememberedValue();
            if (voiceChanged || voiceAction == empty) {
                voiceAction = new ActionLambda(voiceId, context, this.voiceIdState, 22, false);
                composer.updateRememberedValue(voiceAction);
            }

            // The voice row shows voiceText while its action carries voiceId.
            AssistantScreens.SettingRow(null, voiceLabel, "", this.voiceText, false, 0, (Function0) voiceAction, composer, 384, 49);
            q1.c_2.c(androidx.compose.foundation.layout.b_2.c(modifier, sectionSpacing), composer);
            // Personality header: an outer row holding the label and an inner zero-spacing row
            // with ProBadge and the kind 8 info action.
            MeasurePolicy personalityRowPolicy = d1_2.a(rowArrangement, centerVertically, composer, 54);
            int personalityRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap personalityRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier personalityRowModifier = h3.a_2.c(fillWidth, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            t2.s_2.A(personalityRowPolicy, composer, setMeasurePolicy);
            t2.s_2.A(personalityRowLocals, composer, setLocals);
            l1.h_2.n(personalityRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            t2.s_2.A(personalityRowModifier, composer, setModifier);
            AssistantScreens.StyledText(oe.a_2.I(R.string.personality_traits_about_ally, composer), null, composer, 0, 2);
            float noSpacing = 0;
            MeasurePolicy personalityLabelPolicy = d1_2.a(q1.h_2.g(noSpacing), centerVertically, composer, 54);
            int personalityLabelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap personalityLabelLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier personalityLabelModifier = h3.a_2.c(modifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            t2.s_2.A(personalityLabelPolicy, composer, setMeasurePolicy);
            t2.s_2.A(personalityLabelLocals, composer, setLocals);
            l1.h_2.n(personalityLabelKeyHash, composer, setKeyHash, composer, applyKeyHash);
            t2.s_2.A(personalityLabelModifier, composer, setModifier);
            ComponentsKt.ProBadge(composer, 0);
            boolean personalityContextChanged = composer.changedInstance(context);
            Object personalityInfoAction = composer.rememberedValue();
            if (personalityContextChanged || personalityInfoAction == empty) {
                personalityInfoAction = new InfoTextUpdater(context, nameState, personalityState, 8);
                composer.updateRememberedValue(personalityInfoAction);
            }

            b4_2.g((Function0) personalityInfoAction, null, false, null, null, AllyScreensKt.composableLambda5, composer, 1572864, 62);
            // The first endNode closes the badge row and the second the header row; dropping
            // either would nest the field inside a row.
            composer.endNode();
            composer.endNode();
            // Built once like the name callback, here with j1_2 kind 7.
            Object personalityKeyboardAction = composer.rememberedValue();
            if (personalityKeyboardAction == empty) {
                personalityKeyboardAction = new j1_2(7);
                composer.updateRememberedValue(personalityKeyboardAction);
            }

            kotlin.jvm.functions.Function1 personalityKeyboardCallback = (kotlin.jvm.functions.Function1) personalityKeyboardAction;
            KeyboardActions personalityKeyboardActions = new KeyboardActions(personalityKeyboardCallback, personalityKeyboardCallback,
                    personalityKeyboardCallback, personalityKeyboardCallback, personalityKeyboardCallback,
                    personalityKeyboardCallback);
            String personalityText = this.personalityText;
            // Personality field, filled from personalityText with the e.g., Witty and curious
            // placeholder.
            AssistantScreens.inputField(fillWidth, personalityText, "e.g., Witty and curious", false, 0, 0.0F, personalityKeyboardActions, null, this.personalityFieldDecoration, composer, 390, 184);
            q1.c_2.c(androidx.compose.foundation.layout.b_2.c(modifier, sectionSpacing), composer);
            MeasurePolicy communicationRowPolicy = d1_2.a(rowArrangement, centerVertically, composer, 54);
            int communicationRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap communicationRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier communicationRowModifier = h3.a_2.c(fillWidth, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            t2.s_2.A(communicationRowPolicy, composer, setMeasurePolicy);
            t2.s_2.A(communicationRowLocals, composer, setLocals);
            l1.h_2.n(communicationRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            t2.s_2.A(communicationRowModifier, composer, setModifier);
            AssistantScreens.StyledText(oe.a_2.I(R.string.communication_style_about_ally, composer), null, composer, 0, 2);
            // Same nesting as the personality header: ProBadge and the kind 9 info action sit in a
            // zero-spacing row inside the header row.
            MeasurePolicy communicationLabelPolicy = d1_2.a(q1.h_2.g(noSpacing), centerVertically, composer, 54);
            int communicationLabelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap communicationLabelLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier communicationLabelModifier = h3.a_2.c(modifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            t2.s_2.A(communicationLabelPolicy, composer, setMeasurePolicy);
            t2.s_2.A(communicationLabelLocals, composer, setLocals);
            l1.h_2.n(communicationLabelKeyHash, composer, setKeyHash, composer, applyKeyHash);
            t2.s_2.A(communicationLabelModifier, composer, setModifier);
            ComponentsKt.ProBadge(composer, 0);
            boolean communicationContextChanged = composer.changedInstance(context);
            Object communicationInfoAction = composer.rememberedValue();
            if (communicationContextChanged || communicationInfoAction == empty) {
                communicationInfoAction = new InfoTextUpdater(context, nameState, personalityState, 9);
                composer.updateRememberedValue(communicationInfoAction);
            }

            b4_2.g((Function0) communicationInfoAction, null, false, null, null, AllyScreensKt.composableLambda6, composer, 1572864, 62);
            composer.endNode();
            composer.endNode();
            Object communicationKeyboardAction = composer.rememberedValue();
            if (communicationKeyboardAction == empty) {
                communicationKeyboardAction = new j1_2(8);
                composer.updateRememberedValue(communicationKeyboardAction);
            }

            kotlin.jvm.functions.Function1 communicationKeyboardCallback = (kotlin.jvm.functions.Function1) communicationKeyboardAction;
            KeyboardActions communicationKeyboardActions = new KeyboardActions(communicationKeyboardCallback, communicationKeyboardCallback,
                    communicationKeyboardCallback, communicationKeyboardCallback, communicationKeyboardCallback,
                    communicationKeyboardCallback);
            String communicationText = this.communicationText;
            // Communication field from communicationText with the e.g., Clear and concise
            // placeholder and the third remembered keyboard callback.
            AssistantScreens.inputField(fillWidth, communicationText, "e.g., Clear and concise", false, 5, 0.0F, communicationKeyboardActions, null, this.communicationFieldDecoration, composer, 24966, 168);
            q1.c_2.c(androidx.compose.foundation.layout.b_2.c(modifier, sectionSpacing), composer);
            // Held in locals because the preview keys and the delete error dialog both use
            // onDismissError, and the incomplete-fields dialog reads previewState.
            Function0 onDismissError = this.onDismissError;
            MutableState previewState = this.previewState;
            // showPreview decides whether the preview button exists at all; both branches open a
            // replace group, so the endReplaceGroup after the if always pairs with one and the
            // slots after it keep their positions.
            if (this.showPreview) {
                composer.startReplaceGroup(190442472);
                androidx.compose.ui.Modifier previewModifier = q1.c_2.u(fillWidth, 0.0F, padding, 0.0F, 0.0F, 13);
                // Every string the action captures, plus onDismissError and voiceSettings, is a
                // key, so any edited field yields a new GeneratePreviewAction; previewState is not
                // among the keys.
                boolean previewChanged = composer.changed(communicationText) | composer.changed(onDismissError);
                kotlin.jvm.functions.Function7 voiceSettings = this.voiceSettings;
                previewChanged = previewChanged | composer.changed(voiceSettings) | composer.changed(name) | composer.changed(personalityText);
                String sampleText = this.sampleText;
                previewChanged |= composer.changed(sampleText);
                String sampleLanguage = this.sampleLanguage;
                previewChanged |= composer.changed(sampleLanguage) | composer.changed(languageText) | composer.changed(voiceId);
                Object previewAction = composer.rememberedValue();
                if (previewChanged || previewAction == empty) {
                    // Argument order maps communicationText to the action's text (the value it
                    // checks before running), onDismissError to onStart, and name,
                    // personalityText, sampleText, sampleLanguage, languageText and voiceId to its
                    // six other strings.
                    previewAction = new GeneratePreviewAction(communicationText, onDismissError, voiceSettings, name, personalityText, sampleText, sampleLanguage, languageText, voiceId, previewState);
                    composer.updateRememberedValue(previewAction);
                }

                // The playing, paused and loading flags, the remembered action and onPreviewStop
                // go to GeneratePreviewButton.
                AllyScreensKt.GeneratePreviewButton(previewModifier, this.isPreviewPlaying, this.isPreviewPaused, this.isPreviewLoading, (Function0) previewAction, this.onPreviewStop, composer, 6);
            } else {
                // An empty group for the hidden case, so the remember slots below line up with
                // either branch.
                composer.startReplaceGroup(170553678);
            }

            composer.endReplaceGroup();
            // Save button with the button_save_changes text; it is given onSaveChanges straight
            // from the constructor, with no remembered wrapper.
            ComponentsKt.PaddedButton(oe.a_2.I(R.string.button_save_changes, composer), false, padding, 0.0F, 0.0F, 0.0F, this.onSaveChanges, composer, 384, 58);
            androidx.compose.ui.Modifier deleteModifier = q1.c_2.s(fillWidth, 0.0F, padding, 1);
            androidx.compose.foundation.BorderStroke deleteBorder = i1.p_2.a(3, o3.t_2.e);
            // The delete button's action is built once around showDeleteDialog, and b4_2.j gets it
            // together with deleteModifier and the border stroke.
            Object deleteAction = composer.rememberedValue();
            MutableState showDeleteDialog = this.showDeleteDialog;
            if (deleteAction == empty) {
                deleteAction = new x_2(showDeleteDialog, 7);
                composer.updateRememberedValue(deleteAction);
            }

            b4_2.j((Function0) deleteAction, deleteModifier, false, null, null, deleteBorder, null, AllyScreensKt.composableLambda7, composer, 806879286, 444);
            // Closes the inner form node, then the column; the dialogs that follow are emitted
            // into the root node after the column.
            composer.endNode();
            composer.endNode();
            // Info dialog: shown while nameState is true, with personalityState's text; its
            // dismiss action is built once around nameState.
            if ((Boolean) nameState.getValue()) {
                composer.startReplaceGroup(-540284017);
                String infoText = (String) personalityState.getValue();
                Object dismissInfo = composer.rememberedValue();
                if (dismissInfo == empty) {
                    dismissInfo = new x_2(nameState, 8);
                    composer.updateRememberedValue(dismissInfo);
                }

                ComponentsKt.MessageDialog(infoText, (Function0) dismissInfo, composer, 48);
            } else {
                composer.startReplaceGroup(-562294110);
            }

            composer.endReplaceGroup();
            // Delete confirmation: shown while showDeleteDialog holds, with the ally_will_delete
            // message.
            if ((Boolean) showDeleteDialog.getValue()) {
                composer.startReplaceGroup(-540109456);
                String deleteMessage = oe.a_2.I(R.string.ally_will_delete, composer);
                Function0 onConfirmDelete = this.onConfirmDelete;
                // The confirm action is keyed on onConfirmDelete, so a new callback from the
                // parent replaces the stored ResetAndRunAction; the dismiss action is built once
                // around showDeleteDialog.
                boolean confirmChanged = composer.changed(onConfirmDelete);
                Object confirmAction = composer.rememberedValue();
                if (confirmChanged || confirmAction == empty) {
                    confirmAction = new ResetAndRunAction(showDeleteDialog, onConfirmDelete, 1);
                    composer.updateRememberedValue(confirmAction);
                }

                Object dismissDelete = composer.rememberedValue();
                if (dismissDelete == empty) {
                    dismissDelete = new x_2(showDeleteDialog, 9);
                    composer.updateRememberedValue(dismissDelete);
                }

                AccountInfoScreenKt.ConfirmDialog(deleteMessage, (Function0) confirmAction, (Function0) dismissDelete, composer, 384);
            } else {
                composer.startReplaceGroup(-562294110);
            }

            composer.endReplaceGroup();
            // Delete error dialog, driven by the plain showDeleteError flag; its ActionThunk kind
            // 21 wraps onDismissError and is rebuilt when that callback changes.
            if (this.showDeleteError) {
                composer.startReplaceGroup(-539684787);
                String errorMessage = oe.a_2.I(R.string.error_deleting_ally, composer);
                boolean dismissChanged = composer.changed(onDismissError);
                Object dismissErrorAction = composer.rememberedValue();
                if (dismissChanged || dismissErrorAction == empty) {
                    dismissErrorAction = new ActionThunk(21, onDismissError);
                    composer.updateRememberedValue(dismissErrorAction);
                }

                LoginScreensKt.ShowErrorDialog(errorMessage, (Function0) dismissErrorAction, composer, 0);
            } else {
                composer.startReplaceGroup(-562294110);
            }

            composer.endReplaceGroup();
            // Preview dialog: while previewState holds, the fixed complete-all-fields message
            // shows, and its x_2 kind 10 action is given previewState.
            if ((Boolean) previewState.getValue()) {
                composer.startReplaceGroup(-539458704);
                Object dismissIncomplete = composer.rememberedValue();
                if (dismissIncomplete == empty) {
                    dismissIncomplete = new x_2(previewState, 10);
                    composer.updateRememberedValue(dismissIncomplete);
                }

                LoginScreensKt.ShowErrorDialog("oops, Please complete all fields before generating a preview.", (Function0) dismissIncomplete, composer, 54);
            } else {
                composer.startReplaceGroup(-562294110);
            }

            composer.endReplaceGroup();
            // onSaved is called inside composition, not from a click, so every run of this body
            // with isSaved true calls it again, including recompositions started by the states
            // read above.
            if (this.isSaved) {
                this.onSaved.invoke();
            }

            // Closes the root node, pairing with the first startReusableNode.
            composer.endNode();
        } else {
            // Skip path: the composer moves past this group and keeps the previous output.
            composer.skipToGroupEnd();
        }
        // Every path returns this same fo.a0_2.a value.
        return fo.a0_2.a;
    }
}
