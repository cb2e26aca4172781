/*
 * Lays out one onboarding step as a padded column: body text, the caller's content, hint text, a
 * weighted q0 element, then optional progress, check indicator and congratulation message, then a
 * primary button and a secondary text button. The boolean fields only decide whether each optional
 * piece is emitted. Button callbacks are wrapped in DelegatingAction objects kept in the
 * composer's remembered slots, so they are rebuilt only when the caller passes a different
 * callback.
 */
package app.onboarding;

import ui.components.Components;
import app.components.CheckIndicatorKt;
import app.country.DelegatingAction;
import app.theme.AppTheme;

import fo.a0_2;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.ColorScheme;
import p2.l0_2;
import p2.q6_2;

import q1.q0;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

public final class StepContentComposable implements kotlin.jvm.functions.Function2 {
    public final String body;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final String hint;
    public final boolean loading;
    public final int progress;
    public final boolean visible;
    public final boolean dismissible;
    public final boolean enabled;
    public final String contentDescription;
    public final boolean compact;
    public final Function0 onPrimary;
    public final String secondaryLabel;
    public final Function0 onSecondary;

    public StepContentComposable(String body, androidx.compose.runtime.internal.ComposableLambda content, String hint, boolean loading, int progress, boolean visible,
            boolean dismissible, boolean enabled, String contentDescription, boolean compact, Function0 onPrimary,
            String secondaryLabel, Function0 onSecondary) {
        this.body = body;
        this.content = content;
        this.hint = hint;
        this.loading = loading;
        this.progress = progress;
        this.visible = visible;
        this.dismissible = dismissible;
        this.enabled = enabled;
        this.contentDescription = contentDescription;
        this.compact = compact;
        this.onPrimary = onPrimary;
        this.secondaryLabel = secondaryLabel;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o2;
        // Runs the body unless the two low bits of changed are 2 and the composer permits
        // skipping, in which case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier scrollModifier = i1.p_2.n(androidx.compose.foundation.layout.b_2.c, i1.p_2.k(composer));
            // The same 16 is used for the column's padding, the horizontal inset of both texts and
            // two button parameters, so changing it shifts all of them.
            float spacing = 16;
            androidx.compose.ui.Modifier columnModifier = q1.c_2.s(scrollModifier, 0.0F, spacing, 1);
            MeasurePolicy measurePolicy = q1.s_2.a(q1.h_2.c, h3.c_2.z0, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = h3.a_2.c(columnModifier, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = h4.g_2.b;
            // Emit the column node and apply its measure policy, locals and modifier
            composer.startReusableNode();
            // On first composition the factory builds a new node; on recomposition the existing
            // one is reused, and the setters below then update its policy, locals, key hash and
            // modifier.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            t2.s_2.A(measurePolicy, composer, h4.g_2.f);
            t2.s_2.A(localMap, composer, h4.g_2.e);
            t2.s_2.s(composer, hashCode, h4.g_2.g);
            t2.s_2.w(composer, h4.g_2.h);
            t2.s_2.A(materialized, composer, h4.g_2.d);
            TextStyle textStyle = AppTheme.bodyStyle;
            androidx.compose.ui.Modifier modifier = h3.o.a;
            androidx.compose.ui.Modifier bodyModifier = q1.c_2.s(modifier, spacing, 0.0F, 2);
            q6_2.b(this.body, bodyModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 12582912, 131068);
            // The caller's content is composed between body and hint with 0 as its changed flags.
            Integer zero = 0;
            this.content.invoke(composer, zero);
            androidx.compose.ui.Modifier hintModifier = q1.c_2.s(modifier, spacing, 0.0F, 2);
            q6_2.b(this.hint, hintModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 12582912, 131068);
            // The weight is a constant 1.0, so this guard never reports.
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            q1.c_2.c(new q0(1.0F, true), composer);
            // Each optional piece sits in a replace group with its own key, and the empty branches
            // share key 637027167, so toggling a flag swaps group contents instead of misaligning
            // later slots. Every branch reaches endReplaceGroup, keeping groups balanced.
            if (loading) {
                composer.startReplaceGroup(650399079);
                OnboardingScreens.ProgressPercentage(progress, composer, 0);
            } else {
                composer.startReplaceGroup(637027167);
            }
            composer.endReplaceGroup();
            // visible decides whether the indicator appears, while dismissible is its first
            // argument; its colour is the primary colour of the ColorScheme read from l0_2.a.
            if (visible) {
                composer.startReplaceGroup(650527729);
                long checkColor = p2.ColorSchemeColors.primary((ColorScheme) composer.consume(l0_2.a));
                CheckIndicatorKt.CheckIndicator(dismissible, checkColor, composer, 0);
            } else {
                composer.startReplaceGroup(637027167);
            }
            composer.endReplaceGroup();
            if (enabled) {
                composer.startReplaceGroup(650686170);
                OnboardingScreensCalls.GreatJobMessage(0, composer);
            } else {
                composer.startReplaceGroup(637027167);
            }
            composer.endReplaceGroup();
            // On first composition rememberedValue returns the empty sentinel, so a
            // DelegatingAction with id 6 is built and stored. If the same onPrimary instance comes
            // back on recomposition, changed is false and the stored wrapper is reused; a new
            // instance replaces it. The primary and secondary slots must be read in this order
            // every time.
            Function0 onPrimary = this.onPrimary;
            boolean primaryChanged = composer.changed(onPrimary);
            Object rememberedPrimary = composer.rememberedValue();
            Object emptyValue = t2.m_2.a;
            if (primaryChanged || rememberedPrimary == emptyValue) {
                rememberedPrimary = new DelegatingAction(6, onPrimary);
                composer.updateRememberedValue(rememberedPrimary);
            }
            Function0 primaryClick = (Function0) rememberedPrimary;
            Components.PrimaryButton(contentDescription, compact, 0.0F, 0.0F, spacing, spacing, primaryClick, composer, 221184, 12);
            // The secondary button's text colour is the scheme's onBackground colour.
            long linkColor = p2.ColorSchemeColors.onBackground((ColorScheme) composer.consume(l0_2.a));
            Function0 onSecondary = this.onSecondary;
            boolean secondaryChanged = composer.changed(onSecondary);
            Object rememberedSecondary = composer.rememberedValue();
            // Same remember check for the secondary callback, wrapped with id 7.
            if (secondaryChanged || rememberedSecondary == emptyValue) {
                rememberedSecondary = new DelegatingAction(7, onSecondary);
                composer.updateRememberedValue(rememberedSecondary);
            }
            Function0 secondaryClick = (Function0) rememberedSecondary;
            Components.ColoredTextButton(secondaryLabel, linkColor, false, secondaryClick, composer, 0, 0);
            // Closes the node opened by startReusableNode; the two must stay paired.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return a0_2.a;
    }
}
