/*
 * Builds the voice input screen's layout in one body that runs only when shouldExecute allows it.
 * Four layout nodes are opened with startReusableNode and closed with endNode in strict nesting:
 * the outer column, the top row (closed after the menu), then the weighted column and a box inside
 * it (closed after the image). Callbacks passed to children are cached with rememberedValue, so
 * the same objects survive recomposition unless their key callback changes. Colors for the pulses
 * and the icon button come from the ColorScheme composition local, while the colorScheme field
 * goes only to VoiceInputButton.
 */
package app.ask.ui;

import android.content.Context;

import androidx.compose.ui.Modifier;

import com.cysarex.assistant.R;
import com.cysarex.assistant.tools.BitmapModel;

import app.auth.flow.PasswordFieldLambda;
import app.compose.NodeSetters;
import app.core.DispatchFunction;
import app.country.DelegatingAction;
import ui.components.ComponentsKt;
import app.scope.StateSetter;
import app.shortcuts.ResultCallback;
import app.solos.ConnectionState;


import kotlin.jvm.functions.Function0;

import androidx.compose.ui.graphics.Shape;

import p2.a1_2;
import p2.b4_2;
import androidx.compose.material3.ColorScheme;
import p2.l0_2;

import q1.d1_2;
import androidx.compose.ui.layout.MeasurePolicy;
import q1.q0;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of the voice input screen.
 */
public final class VoiceInputContent implements Function2 {

    public final Context context;
    /**
     * Despite the name this is a MutableIntState; it is captured by the remembered
     * DispatchFunction for the icon button.
     */
    public final MutableIntState viewModel;
    public final boolean showImage;
    public final BitmapModel bitmap;
    public final boolean isEnabled;
    public final boolean isRecording;
    public final long timeoutMillis;
    public final ColorScheme colorScheme;
    public final long upgradeId;
    public final Function1 onTalkingChange;
    public final String animatedText;
    public final boolean showConnectionStatus;
    public final boolean talkingMode;
    /**
     * Chooses which of the two listening pulses is active: Ally lights the first, User the second.
     */
    public final ListeningMode listeningMode;
    public final Function1 onClick;
    /**
     * Read during composition for the menu's checked value, and shared with the mode switch
     * content, the second menu lambda and the remembered StateSetter.
     */
    public final MutableState walkieState;
    public final ConnectionState connectionState;
    public final Function1 onModeChanged;
    public final Function0 onDismiss;
    public final Function1 onSwitchMode;
    public final long backgroundColor;

    public VoiceInputContent(
            long backgroundColor,
            Function1 onSwitchMode,
            boolean showConnectionStatus,
            ConnectionState connectionState,
            Function1 onModeChanged,
            Function0 onDismiss,
            MutableIntState viewModel,
            MutableState walkieState,
            boolean talkingMode,
            Function1 onTalkingChange,
            String animatedText,
            ListeningMode listeningMode,
            boolean isEnabled,
            boolean isRecording,
            Function1 onClick,
            long timeoutMillis,
            ColorScheme colorScheme,
            Context context,
            boolean showImage,
            BitmapModel bitmap,
            long upgradeId) {
        this.backgroundColor = backgroundColor;
        this.onSwitchMode = onSwitchMode;
        this.showConnectionStatus = showConnectionStatus;
        this.connectionState = connectionState;
        this.onModeChanged = onModeChanged;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.walkieState = walkieState;
        this.talkingMode = talkingMode;
        this.onTalkingChange = onTalkingChange;
        this.animatedText = animatedText;
        this.listeningMode = listeningMode;
        this.isEnabled = isEnabled;
        this.isRecording = isRecording;
        this.onClick = onClick;
        this.timeoutMillis = timeoutMillis;
        this.colorScheme = colorScheme;
        this.context = context;
        this.showImage = showImage;
        this.bitmap = bitmap;
        this.upgradeId = upgradeId;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o2;
        // The body is skipped only when the low two bits of changed are 2 and shouldExecute
        // returns false. Example: changed 2 gives (2 & 3) != 2 as false, so skipping is allowed;
        // changed 1 or 3 always runs the body, and skipToGroupEnd covers the skipped case.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Outer column filling the screen with the background color.
            Modifier fillSize = androidx.compose.foundation.layout.b_2.c;
            Shape shape = o3.a0_2.b;
            androidx.compose.ui.Modifier columnModifier = i1.p_2.f(fillSize, this.backgroundColor, shape);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = q1.h_2.h;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = h3.c_2.z0;
            MeasurePolicy columnPolicy = q1.s_2.a(verticalArrangement, horizontalAlignment, composer, 6);
            // The key hash and locals are read before the node starts; the row, the content column
            // and the box repeat this same order.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = h3.a_2.c(columnModifier, composer);
            h4.h_2.m.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = h4.g_2.b;
            // On first composition getInserting is true and a new node is created from
            // nodeFactory; on later passes the existing node is reused. Every startReusableNode
            // here is matched by an endNode further down.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The policy, composition locals, key hash and materialized modifier are written to
            // the node in this order, and the same setters are reused for every nested node below.
            kotlin.jvm.functions.Function2 setPolicy = h4.g_2.f;
            t2.s_2.A(columnPolicy, composer, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = h4.g_2.e;
            t2.s_2.A(columnLocals, composer, setLocals);
            Integer columnKey = columnKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = h4.g_2.g;
            t2.s_2.s(composer, columnKey, setKeyHash);
            kotlin.jvm.functions.Function1 keyUpdater = h4.g_2.h;
            t2.s_2.w(composer, keyUpdater);
            kotlin.jvm.functions.Function2 setModifier = h4.g_2.d;
            t2.s_2.A(columnMaterialized, composer, setModifier);

            // Top row: icon button, connection status and the mode switch.
            float outerPadding = 16;
            androidx.compose.ui.Modifier emptyModifier = h3.o.a;
            float innerPadding = 8;
            androidx.compose.ui.Modifier paddedModifier = q1.c_2.u(emptyModifier, outerPadding, outerPadding, innerPadding, 0.0F, 8);
            Modifier fillWidth = androidx.compose.foundation.layout.b_2.a;
            androidx.compose.ui.Modifier rowModifier = paddedModifier.then(fillWidth);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = h3.c_2.x0;
            MeasurePolicy rowPolicy = d1_2.a(q1.h_2.g, verticalAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = h3.a_2.c(rowModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            t2.s_2.A(rowPolicy, composer, setPolicy);
            t2.s_2.A(rowLocals, composer, setLocals);
            // NodeSetters.setCompositeKeyHash receives the same key-hash setter and updater that
            // the outer column passed to t2.s_2.s and t2.s_2.w.
            NodeSetters.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, keyUpdater);
            t2.s_2.A(rowMaterialized, composer, setModifier);
            Function1 switchMode = this.onSwitchMode;
            boolean switchModeChanged = composer.changed(switchMode);
            Object switchClick = composer.rememberedValue();
            Object empty = t2.m_2.a;
            // Keyed only on onSwitchMode: viewModel is captured when the DispatchFunction is
            // built, so a new viewModel object by itself keeps the old action.
            if (switchModeChanged || switchClick == empty) {
                switchClick = new DispatchFunction(1, switchMode, viewModel);
                composer.updateRememberedValue(switchClick);
            }
            Function0 onIconClick = (Function0) switchClick;
            androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.b_2.h(emptyModifier, 54);
            ProvidableCompositionLocal localColorScheme = l0_2.a;
            // The icon button color is derived from the error color of the ColorScheme composition
            // local, not from the colorScheme field.
            b4_2.g(onIconClick, iconModifier, false, a1_2.a(p2.ColorSchemeColors.error((ColorScheme) composer.consume(localColorScheme)), o3.t_2.d, composer), null,
                    VoiceInputComposablesKt.getListeningPulseLambda(), composer, 1572912, 52);
            // Each branch opens a replace group with its own key, so showing or hiding the status
            // label does not shift the groups that follow; the single endReplaceGroup closes
            // whichever group was opened.
            if (this.showConnectionStatus) {
                composer.startReplaceGroup(-880620974);
                VoiceInputComposablesKt.ConnectionStatusLabel(connectionState, composer, 0);
            } else {
                composer.startReplaceGroup(-894536719);
            }
            composer.endReplaceGroup();
            String switchLabel = oe.a_2.I(R.string.switch_texting_mode, composer);
            MutableState walkie = walkieState;
            // The walkie state value is read here during composition, so a change to it makes this
            // body run again.
            boolean walkieOn = (Boolean) walkie.getValue();
            Function1 modeChanged = onModeChanged;
            boolean modeCallbackChanged = composer.changed(modeChanged);
            Object checkedChange = composer.rememberedValue();
            if (modeCallbackChanged || checkedChange == empty) {
                checkedChange = new ResultCallback(modeChanged, 7);
                composer.updateRememberedValue(checkedChange);
            }
            Function1 onCheckedChange = (Function1) checkedChange;
            Function0 dismiss = onDismiss;
            boolean dismissChanged = composer.changed(dismiss);
            Object dismissClick = composer.rememberedValue();
            if (dismissChanged || dismissClick == empty) {
                dismissClick = new DelegatingAction(24, dismiss);
                composer.updateRememberedValue(dismissClick);
            }
            Function0 onDismissClick = (Function0) dismissClick;
            // Unlike the other cached callbacks this one has no key, so it stays bound to the
            // walkie state object seen on first composition.
            Object walkieSetter = composer.rememberedValue();
            if (walkieSetter == empty) {
                walkieSetter = new StateSetter(walkie, 10);
                composer.updateRememberedValue(walkieSetter);
            }
            boolean talking = talkingMode;
            // The mode switch content uses the constructor that sets mode 0, so it shows the
            // talking mode label when talkingMode is true and the walkie-talkie label otherwise.
            app.ask.ui.VoiceInputMenu.VoiceInputMenu(switchLabel, walkieOn, null, onCheckedChange, onDismissClick, (Function1) walkieSetter,
                    (kotlin.jvm.functions.Function2) b3.k.c(2110492920, new ModeSwitchContent(walkie, onTalkingChange, talking), composer),
                    (kotlin.jvm.functions.Function2) b3.k.c(1968213079, new PasswordFieldLambda(walkie, 3), composer), composer,
                    14352384);
            // This closes the top row, which leaves only the outer column open.
            composer.endNode();

            // Weighted content column with the listening pulses and the optional image.
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier weightModifier = q1.c_2.s(new q0(1.0F, true), 0.0F, innerPadding, 1);
            MeasurePolicy contentPolicy = q1.s_2.a(verticalArrangement, horizontalAlignment, composer, 6);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentMaterialized = h3.a_2.c(weightModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            t2.s_2.A(contentPolicy, composer, setPolicy);
            t2.s_2.A(contentLocals, composer, setLocals);
            NodeSetters.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer, keyUpdater);
            t2.s_2.A(contentMaterialized, composer, setModifier);
            // The box spans the full width and holds the first pulse and the optional bitmap.
            MeasurePolicy boxPolicy = q1.n_2.d(h3.c_2.e, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = h3.a_2.c(fillWidth, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            t2.s_2.A(boxPolicy, composer, setPolicy);
            t2.s_2.A(boxLocals, composer, setLocals);
            NodeSetters.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, keyUpdater);
            t2.s_2.A(boxMaterialized, composer, setModifier);
            ListeningMode ally = ListeningMode.Ally;
            ListeningMode mode = this.listeningMode;
            // Exactly one of the two pulses gets true when listeningMode is Ally or User; any
            // other mode, null included, passes false to both.
            VoiceInputComposablesKt.ListeningPulse(mode == ally, p2.ColorSchemeColors.secondary((ColorScheme) composer.consume(localColorScheme)), composer, 0);
            BitmapModel model;
            // The assignment inside the condition only runs when showImage is true; showImage true
            // with a null bitmap falls into the empty replace group.
            if (showImage && (model = bitmap) != null) {
                composer.startReplaceGroup(1851308381);
                ComponentsKt.DistortedBitmap(model, null, null, 0, 0, composer, 0, 30);
            } else {
                composer.startReplaceGroup(1834551145);
            }
            composer.endReplaceGroup();
            // This closes the box; the text, second pulse and button below sit in the weighted
            // column.
            composer.endNode();
            // upgradeId is captured by AnimatedTextContent, and the wrapped lambda is passed with
            // animatedText to f1.m_2.b.
            androidx.compose.runtime.internal.ComposableLambda textContent = b3.k.c(-1248762059, new AnimatedTextContent(upgradeId), composer);
            f1.m_2.b(this.animatedText, null, null, null, null, null, textContent, composer, 1572864, 62);
            VoiceInputComposablesKt.ListeningPulse(mode == ListeningMode.User, p2.ColorSchemeColors.primary((ColorScheme) composer.consume(localColorScheme)), composer, 0);
            // talkingMode goes into the first position, which ScreenInvoker names showSwitch, and
            // isRecording into the third, named visible there.
            VoiceInputComposablesKt.VoiceInputButton(talking, this.isEnabled, isRecording, onClick, timeoutMillis, colorScheme, context, composer, 0);
            // These two calls close the weighted column and then the outer column, balancing the
            // four startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return fo.a0_2.a;
    }
}
