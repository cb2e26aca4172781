/*
 * Builds the preference form screen by emitting layout nodes directly into the Compose Composer:
 * an outer box holds a padded column, and inside it a weighted form column holds a heading, four
 * labelled rows with input fields, and a save button. The four text values and their change
 * callbacks come from the caller, so the fields only display what is passed in and report edits
 * back; nothing here stores them. The shared isMessageVisible and message states go to every
 * InfoTextUpdater. They are read again at the end to show a MessageDialog inside the box while the
 * flag is true.
 */
package app.bio;

import androidx.compose.material3.ColorScheme;

import app.callbacks.LambdaDispatcher;

import android.content.Context;


import com.cysarex.assistant.R;


import h3.o;
import androidx.compose.ui.Modifier;

import app.border.p_2;

import kotlin.jvm.functions.Function0;

import o3.a0_2;

import oe.ComposeUtils;

import p2.b4_2;
import p2.ColorSchemeColors;
import p2.l0_2;
import p2.q6_2;

import q1.d1_2;
import androidx.compose.ui.layout.MeasurePolicy;
import q1.q0;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import t2.s_2;
import androidx.compose.runtime.MutableState;

import ui.components.ComponentsKt;

import ally.ui2.AssistantScreens;

import app.theme.AppTheme;

import androidx.compose.foundation.text.KeyboardActions;

/**
 * Serves as a composable body taking (Composer, changed flags). The fields are captured once at
 * construction and read on every call.
 */
public final class PreferenceFormContent implements kotlin.jvm.functions.Function2 {
    public final String name;
    public final kotlin.jvm.functions.Function1 onNameChange;
    public final String thingsLike;
    public final kotlin.jvm.functions.Function1 onThingsLikeChange;
    public final String thingsDislike;
    public final kotlin.jvm.functions.Function1 onThingsDislikeChange;
    public final String otherInfo;
    public final kotlin.jvm.functions.Function1 onOtherInfoChange;
    public final Function0 onSave;
    public final Context context;
    /**
     * Read at the end of invoke to decide whether the dialog is emitted. It is also handed to each
     * InfoTextUpdater and to the dialog's dismiss action.
     */
    public final MutableState isMessageVisible;
    /**
     * Its String value is the dialog text, and the same state object goes to every
     * InfoTextUpdater.
     */
    public final MutableState message;

    public PreferenceFormContent(String name, kotlin.jvm.functions.Function1 onNameChange, String thingsLike, kotlin.jvm.functions.Function1 onThingsLikeChange, String thingsDislike, kotlin.jvm.functions.Function1 onThingsDislikeChange, String otherInfo, kotlin.jvm.functions.Function1 onOtherInfoChange, Function0 onSave, Context context, MutableState isMessageVisible, MutableState message) {
        this.name = name;
        this.onNameChange = onNameChange;
        this.thingsLike = thingsLike;
        this.onThingsLikeChange = onThingsLikeChange;
        this.thingsDislike = thingsDislike;
        this.onThingsDislikeChange = onThingsDislikeChange;
        this.otherInfo = otherInfo;
        this.onOtherInfoChange = onOtherInfoChange;
        this.onSave = onSave;
        this.context = context;
        this.isMessageVisible = isMessageVisible;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the low two bits of changed equal 2, the composer may skip this body. For example,
        // changed = 2 gives (2 & 3) != 2 as false, and if shouldExecute agrees, the else branch
        // keeps the previous output. With changed = 1 the check is true and the body is asked to
        // run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Outer box
            MeasurePolicy boxPolicy = q1.n_2.d(h3.c_2.a, false);
            // The key hash is read before the node starts, so it reflects this position in the
            // composition.
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = h3.a_2.c(o.a, composer);
            kotlin.jvm.functions.Function0 nodeConstructor = h4.g_2.b;
            // Each startReusableNode needs a matching endNode. The rows close right after their
            // info action, the form column and padded column close after the save button, and the
            // box closes after the dialog branch. Adding or moving a node means keeping this
            // pairing intact.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = h4.g_2.f;
            // setMeasurePolicy, setLocals, setKeyHash, applyKeyHash and setModifier are stored in
            // locals and reused by every later node.
            s_2.A(boxPolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = h4.g_2.e;
            s_2.A(boxLocals, composer, setLocals);
            Integer boxKeyHashValue = boxKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = h4.g_2.g;
            // The box applies its key hash with two separate calls. Later nodes hand the same
            // setKeyHash and applyKeyHash to l1.h_2.n in a single call.
            s_2.s(composer, boxKeyHashValue, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = h4.g_2.h;
            s_2.w(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = h4.g_2.d;
            s_2.A(boxModifier, composer, setModifier);

            // Padded column with background
            Modifier fillMax = androidx.compose.foundation.layout.b_2.c;
            ProvidableCompositionLocal localColors = l0_2.a;
            // consume reads the ColorScheme from localColors, so the background colour follows
            // whatever theme is in scope. The same local is read again for the heading colour.
            Modifier columnModifier = q1.c_2.q(p_2.f(fillMax, ColorSchemeColors.background((ColorScheme) composer.consume(localColors)), a0_2.b), 16);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = q1.h_2.c;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = h3.c_2.z0;
            // The padded column and the form column share one vertical arrangement and one
            // horizontal alignment.
            MeasurePolicy columnPolicy = q1.s_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = h3.a_2.c(columnModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            s_2.A(columnPolicy, composer, setMeasurePolicy);
            s_2.A(columnLocals, composer, setLocals);
            l1.h_2.n(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            s_2.A(columnMaterialized, composer, setModifier);

            // Weighted, scrollable form column
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            Modifier formModifier = q1.c_2.k(p_2.n(new q0(1.0F, true), p_2.k(composer)));
            MeasurePolicy formPolicy = q1.s_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int formKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap formLocals = composer.getCurrentCompositionLocalMap();
            Modifier formMaterialized = h3.a_2.c(formModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            s_2.A(formPolicy, composer, setMeasurePolicy);
            s_2.A(formLocals, composer, setLocals);
            l1.h_2.n(formKeyHash, composer, setKeyHash, composer, applyKeyHash);
            s_2.A(formMaterialized, composer, setModifier);
            // The heading takes its text from a resource, its colour from onBackground in the
            // current ColorScheme, and its style from AppTheme.defaultTextStyle.
            String shareStory = ComposeUtils.stringResource(R.string.share_story, composer);
            TextStyle textStyle = AppTheme.defaultTextStyle;
            q6_2.b(shareStory, null, ColorSchemeColors.onBackground((ColorScheme) composer.consume(localColors)), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 12582912,
                    131066);

            // Name row
            Modifier fillWidth = androidx.compose.foundation.layout.b_2.a;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = q1.h_2.g;
            androidx.compose.ui.Alignment.Vertical rowAlignment = h3.c_2.x0;
            // All four rows use the same arrangement, alignment and full-width modifier. Each row
            // closes before its input field, so the field sits beside the row inside the form
            // column rather than inside the row.
            MeasurePolicy nameRowPolicy = d1_2.a(rowArrangement, rowAlignment, composer, 54);
            int nameRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap nameRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameRowModifier = h3.a_2.c(fillWidth, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            s_2.A(nameRowPolicy, composer, setMeasurePolicy);
            s_2.A(nameRowLocals, composer, setLocals);
            l1.h_2.n(nameRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            s_2.A(nameRowModifier, composer, setModifier);
            // The name label and the anything-else label append a colon to the resource text; the
            // likes and dislikes labels show the resource text unchanged.
            AssistantScreens.sectionLabel(ComposeUtils.stringResource(R.string.name_about_you, composer) + ":", null, composer, 0, 2);
            Context context = this.context;
            // changedInstance forces a new InfoTextUpdater when a different Context arrives;
            // otherwise the instance stored on first composition is reused.
            boolean contextChanged = composer.changedInstance(context);
            Object nameInfoAction = composer.rememberedValue();
            MutableState isMessageVisible = this.isMessageVisible;
            MutableState message = this.message;
            Object empty = t2.m_2.a;
            // empty marks a slot with nothing remembered yet, so this branch runs on first
            // composition or after a Context change.
            if (contextChanged || nameInfoAction == empty) {
                // The last argument differs per row: the four rows pass 2, 3, 0 and 1, in that
                // order down the form.
                nameInfoAction = new InfoTextUpdater(context, isMessageVisible, message, 2);
                composer.updateRememberedValue(nameInfoAction);
            }
            // The remembered updater is passed as the Function0, together with a row-specific
            // style from BioScreenKt.
            b4_2.g((Function0) nameInfoAction, null, false, null, null, BioScreenKt.styleLarge, composer, 1572864, 62);
            composer.endNode();
            String nameHint = ComposeUtils.stringResource(R.string.name_textfield, composer);
            // This keyboard handler captures nothing from the form, so it is remembered once on
            // the empty check, with no change key.
            Object nameKeyboardAction = composer.rememberedValue();
            if (nameKeyboardAction == empty) {
                nameKeyboardAction = new LambdaDispatcher(7);
                composer.updateRememberedValue(nameKeyboardAction);
            }
            kotlin.jvm.functions.Function1 nameAction = (kotlin.jvm.functions.Function1) nameKeyboardAction;
            // The same handler fills all six KeyboardActions slots, so every IME action key runs
            // it.
            KeyboardActions nameActions = new KeyboardActions(nameAction, nameAction, nameAction, nameAction, nameAction, nameAction);
            // The field shows this.name and reports edits through onNameChange. The caller must
            // pass the new text back in for the field's content to change.
            AssistantScreens.inputField(fillWidth, this.name, nameHint, false, 0, 0.0F, nameActions, null, this.onNameChange, composer, 6, 184);

            // Likes row
            MeasurePolicy likesRowPolicy = d1_2.a(rowArrangement, rowAlignment, composer, 54);
            int likesRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap likesRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier likesRowModifier = h3.a_2.c(fillWidth, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            s_2.A(likesRowPolicy, composer, setMeasurePolicy);
            s_2.A(likesRowLocals, composer, setLocals);
            l1.h_2.n(likesRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            s_2.A(likesRowModifier, composer, setModifier);
            AssistantScreens.sectionLabel(ComposeUtils.stringResource(R.string.things_like, composer), null, composer, 0, 2);
            boolean contextChanged2 = composer.changedInstance(context);
            Object likesInfoAction = composer.rememberedValue();
            if (contextChanged2 || likesInfoAction == empty) {
                likesInfoAction = new InfoTextUpdater(context, isMessageVisible, message, 3);
                composer.updateRememberedValue(likesInfoAction);
            }
            b4_2.g((Function0) likesInfoAction, null, false, null, null, BioScreenKt.styleWide, composer, 1572864, 62);
            composer.endNode();
            String likesHint = ComposeUtils.stringResource(R.string.things_like_textfield, composer);
            Object likesKeyboardAction = composer.rememberedValue();
            if (likesKeyboardAction == empty) {
                likesKeyboardAction = new LambdaDispatcher(4);
                composer.updateRememberedValue(likesKeyboardAction);
            }
            kotlin.jvm.functions.Function1 likesAction = (kotlin.jvm.functions.Function1) likesKeyboardAction;
            KeyboardActions likesActions = new KeyboardActions(likesAction, likesAction, likesAction, likesAction, likesAction, likesAction);
            // Same wiring as the name field, bound to thingsLike and onThingsLikeChange.
            AssistantScreens.inputField(fillWidth, this.thingsLike, likesHint, false, 0, 0.0F, likesActions, null, this.onThingsLikeChange, composer, 6, 184);

            // Dislikes row
            MeasurePolicy dislikesRowPolicy = d1_2.a(rowArrangement, rowAlignment, composer, 54);
            int dislikesRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap dislikesRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier dislikesRowModifier = h3.a_2.c(fillWidth, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            s_2.A(dislikesRowPolicy, composer, setMeasurePolicy);
            s_2.A(dislikesRowLocals, composer, setLocals);
            l1.h_2.n(dislikesRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            s_2.A(dislikesRowModifier, composer, setModifier);
            AssistantScreens.sectionLabel(ComposeUtils.stringResource(R.string.things_like_no, composer), null, composer, 0, 2);
            boolean contextChanged3 = composer.changedInstance(context);
            Object dislikesInfoAction = composer.rememberedValue();
            // As in the other rows, only a new Context or an empty slot rebuilds the updater, here
            // with argument 0.
            if (contextChanged3 || dislikesInfoAction == empty) {
                dislikesInfoAction = new InfoTextUpdater(context, isMessageVisible, message, 0);
                composer.updateRememberedValue(dislikesInfoAction);
            }
            b4_2.g((Function0) dislikesInfoAction, null, false, null, null, BioScreenKt.styleCompact, composer, 1572864, 62);
            composer.endNode();
            Object dislikesKeyboardAction = composer.rememberedValue();
            if (dislikesKeyboardAction == empty) {
                dislikesKeyboardAction = new LambdaDispatcher(5);
                composer.updateRememberedValue(dislikesKeyboardAction);
            }
            kotlin.jvm.functions.Function1 dislikesAction = (kotlin.jvm.functions.Function1) dislikesKeyboardAction;
            KeyboardActions dislikesActions = new KeyboardActions(dislikesAction, dislikesAction, dislikesAction, dislikesAction, dislikesAction, dislikesAction);
            // Unlike the first two fields, this hint is a literal string rather than a resource,
            // and the flags argument is 390 instead of 6.
            AssistantScreens.inputField(fillWidth, this.thingsDislike, "Enter the things that you don\u2019t like", false, 0, 0.0F, dislikesActions, null, this.onThingsDislikeChange, composer, 390, 184);

            // Other information row
            MeasurePolicy otherRowPolicy = d1_2.a(rowArrangement, rowAlignment, composer, 54);
            int otherRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap otherRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier otherRowModifier = h3.a_2.c(fillWidth, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            s_2.A(otherRowPolicy, composer, setMeasurePolicy);
            s_2.A(otherRowLocals, composer, setLocals);
            l1.h_2.n(otherRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            s_2.A(otherRowModifier, composer, setModifier);
            AssistantScreens.sectionLabel(ComposeUtils.stringResource(R.string.anything_else, composer) + ":", null, composer, 0, 2);
            boolean contextChanged4 = composer.changedInstance(context);
            Object otherInfoAction = composer.rememberedValue();
            // The last row rebuilds its updater under the same Context rule, passing argument 1.
            if (contextChanged4 || otherInfoAction == empty) {
                otherInfoAction = new InfoTextUpdater(context, isMessageVisible, message, 1);
                composer.updateRememberedValue(otherInfoAction);
            }
            b4_2.g((Function0) otherInfoAction, null, false, null, null, BioScreenKt.styleAccent, composer, 1572864, 62);
            composer.endNode();
            Object otherKeyboardAction = composer.rememberedValue();
            if (otherKeyboardAction == empty) {
                otherKeyboardAction = new LambdaDispatcher(6);
                composer.updateRememberedValue(otherKeyboardAction);
            }
            kotlin.jvm.functions.Function1 otherAction = (kotlin.jvm.functions.Function1) otherKeyboardAction;
            KeyboardActions otherActions = new KeyboardActions(otherAction, otherAction, otherAction, otherAction, otherAction, otherAction);
            // An alias of message, read only inside the dialog branch below.
            State messageState = message;
            // The final field is bound to otherInfo and onOtherInfoChange and uses a literal hint,
            // like the dislikes field.
            AssistantScreens.inputField(fillWidth, this.otherInfo, "Enter any other information", false, 0, 0.0F, otherActions, null, this.onOtherInfoChange, composer, 390, 184);
            // The save button calls onSave directly; nothing here reads the four values, so saving
            // them is up to that callback.
            ComponentsKt.PaddedButton(ComposeUtils.stringResource(R.string.button_save_changes, composer), false, 24, 0.0F, 0.0F, 0.0F, this.onSave, composer, 384, 58);
            // Closes the form column, then the padded column, so the dialog below becomes a direct
            // child of the box.
            composer.endNode();
            composer.endNode();

            // Info message shown while the flag is set
            if ((Boolean) isMessageVisible.getValue()) {
                // The two branches open replace groups with different keys, so the composer treats
                // the dialog branch and the empty branch as separate groups and does not mix their
                // slots.
                composer.startReplaceGroup(1414144734);
                String value = (String) messageState.getValue();
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    // The dismiss action is built only when its slot is empty, so later
                    // recompositions keep the first instance.
                    dismissAction = new StateUpdateLambda(isMessageVisible, 0);
                    composer.updateRememberedValue(dismissAction);
                }
                // The dialog shows the current message text and receives the remembered dismiss
                // action.
                ComponentsKt.MessageDialog(value, (Function0) dismissAction, composer, 48);
            } else {
                composer.startReplaceGroup(1401040817);
            }
            // Closes whichever replace group was opened above.
            composer.endReplaceGroup();
            // Closes the outer box node, matching the first startReusableNode.
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted nodes and remembered values in place.
            composer.skipToGroupEnd();
        }
        // Both the run path and the skip path return Unit.
        return fo.a0_2.a;
    }
}
