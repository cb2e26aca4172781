/*
 * Draws the preferences screen body inside composition: invoke decides whether to render, and
 * renderContent emits a background box holding a padded, scrolling column of headings and setting
 * rows. Sections cover the account (or a sign-in prompt), personalization, features,
 * conversations, connections (account only), privacy and terms, then a version line. Each row's
 * click action is kept in the composer's remembered slots and rebuilt only when the inputs it
 * captures change. The action behind each row is a NavigationAction, NavigateToScreen,
 * DispatchFunction or GlassesAction.
 */
package ally.ui2;

import android.content.Context;


import app.border.PaddingModifier;
import app.core.DispatchFunction;
import app.glasses.GlassesAction;
import app.navigation.NavigationAction;

import bottomsheet.ComposeNodes;

import com.cysarex.assistant.R;
import com.cysarex.assistant.db.user_db.AllyUiModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.LocalProvider;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

import kotlin.Pair;
import kotlin.Unit;

import layout.Arrangements;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Columns;
import layout.DensityScope;
import layout.Paddings;

import androidx.compose.material3.ColorScheme;
import material.LocalContentColor;
import material.TextBlock;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import node.NodeSetters;
import kotlin.jvm.functions.Function1;

import resources.ComposeUtils;

import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty2;
import runtime.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;

import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierDefaults;
import ui.ModifierMaterializer;

public final class PreferencesScreenContent implements Function2 {
    /**
     * When true, the account rows and the connections section are shown; when false, a sign-in
     * prompt replaces the account rows.
     */
    public final boolean hasAccount;
    public final Function1 onNavigate;
    public final boolean isSubscribed;
    public final AllyUiModel ally;
    /**
     * Passed with onNavigate into the DispatchFunction behind the ally row.
     */
    public final Pair allyNavigator;
    /**
     * Captured by the policies row action; a new Context instance rebuilds that action.
     */
    public final Context context;

    public PreferencesScreenContent(boolean hasAccount, Function1 onNavigate, boolean isSubscribed, AllyUiModel ally, Pair allyNavigator, Context context, Function0 unused) {
        this.hasAccount = hasAccount;
        this.onNavigate = onNavigate;
        this.isSubscribed = isSubscribed;
        this.ally = ally;
        this.allyNavigator = allyNavigator;
        this.context = context;
    }

    /**
     * Must run inside composition. It opens two reusable nodes, the box and then the column, and
     * closes both with the two endNode calls at the end.
     */
    private void renderContent(Composer composer) {
        // The background color comes from the ColorScheme read through the
        // LocalContentColor.current composition local.
        long color = p2.ColorSchemeColors.background((ColorScheme) composer.consume(LocalContentColor.current));
        Shape shape = LocalProvider.defaultShape;
        Modifier modifier = ModifierDefaults.EMPTY;
        Modifier backgroundModifier = PaddingModifier.background(modifier, color, shape);
        MeasurePolicy boxPolicy = DensityScope.boxPolicy(Alignments.topStart, false);
        // Read before startReusableNode, as are the locals and the materialized modifier, then
        // written into the node once it exists.
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ModifierMaterializer.materialize(backgroundModifier, composer);
        Function0 nodeFactory = NodeSetters.factory;
        composer.startReusableNode();
        // On first composition the composer is inserting and creates a new node from
        // NodeSetters.factory. On later passes useNode reuses the node already in place.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2 setPolicy = NodeSetters.setPolicy;
        // Each update pushes one value into the node through the matching NodeSetters function, in
        // this order: measure policy, composition locals, key hash, the onCreate step, then the
        // modifier.
        ComposerUtils.update(boxPolicy, composer, setPolicy);
        Function2 setLocals = NodeSetters.setLocals;
        ComposerUtils.update(locals, composer, setLocals);
        Integer keyHashValue = keyHash;
        Function2 setKeyHash = NodeSetters.setKeyHash;
        ComposerUtils.updateKeyHash(composer, keyHashValue, setKeyHash);
        Function1 onCreate = NodeSetters.onCreate;
        ComposerUtils.runUpdater(composer, onCreate);
        Function2 setModifier = NodeSetters.setModifier;
        ComposerUtils.update(materializedModifier, composer, setModifier);
        Modifier fillElement = androidx.compose.foundation.layout.b_2.c;
        // The same 16 is used for the column padding and for the version line padding.
        float padding = 16;

        // Column modifier: fillElement padded by 16 and made scrollable with the scroll state from
        // PaddingModifier.rememberScroll.
        Modifier columnModifier = PaddingModifier.scroll(Paddings.padding(fillElement, padding), PaddingModifier.rememberScroll(composer));
        MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Modifier materializedColumnModifier = ModifierMaterializer.materialize(columnModifier, composer);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerUtils.update(columnPolicy, composer, setPolicy);
        ComposerUtils.update(columnLocals, composer, setLocals);
        // Takes the key hash, setKeyHash and onCreate, which the box applied in two separate
        // calls.
        ComposeNodes.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, onCreate);
        ComposerUtils.update(materializedColumnModifier, composer, setModifier);
        boolean hasAccount = this.hasAccount;
        Function1 onNavigate = this.onNavigate;
        boolean isSubscribed = this.isSubscribed;
        // Each remember check below treats a slot equal to this EMPTY object as not yet filled.
        Object composerEmpty = ComposerEmpty2.EMPTY;
        if (hasAccount) {
            // Replace groups with distinct keys keep the account branch's remembered slots apart
            // from the no-account branch, so switching hasAccount does not hand one branch's
            // stored actions to the other. Every startReplaceGroup has a matching endReplaceGroup.
            composer.startReplaceGroup(1864430267);
            String accountTitle = ComposeUtils.stringResource(R.string.preferences_account_info, composer);

            String accountText = ComposeUtils.stringResource(R.string.preferences_text_account_info, composer);
            // Remember pattern used for every row: compare onNavigate with the slot's last value,
            // and rebuild the NavigationAction only when it changed or the slot is empty. The row
            // then keeps one action instance across recompositions.
            boolean accountChanged = composer.changed(onNavigate);
            Object accountAction = composer.rememberedValue();
            if (accountChanged || accountAction == composerEmpty) {
                accountAction = new NavigationAction(onNavigate, 14);
                composer.updateRememberedValue(accountAction);
            }
            Function0 onAccountClick = (Function0) accountAction;

            // All rows pass a null modifier and flags 0. The last two ints go through as given;
            // the enabled rows use 27648 and 33 instead of 3072 and 49.
            AssistantScreens.SettingRow(null, accountTitle, accountText, "", false, 0, onAccountClick, composer, 3072, 49);
            // The subscription row, NavigationAction kind 15, appears only for an account that is
            // not subscribed.
            if (!isSubscribed) {
                composer.startReplaceGroup(1864828524);
                String subscriptionTitle = ComposeUtils.stringResource(R.string.subscription_heading, composer);

                String subscriptionText = ComposeUtils.stringResource(R.string.free_plan, composer);
                boolean subscriptionChanged = composer.changed(onNavigate);
                Object subscriptionAction = composer.rememberedValue();
                if (subscriptionChanged || subscriptionAction == composerEmpty) {
                    subscriptionAction = new NavigationAction(onNavigate, 15);
                    composer.updateRememberedValue(subscriptionAction);
                }
                AssistantScreens.SettingRow(null, subscriptionTitle, subscriptionText, "", false, 0, (Function0) subscriptionAction, composer, 3072, 49);
                composer.endReplaceGroup();
            } else {
                // An empty group keeps a group in place in both branches. Key 1859461215 is reused
                // for each such empty group.
                composer.startReplaceGroup(1859461215);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            // Without an account, the account rows are replaced by a sign-in prompt whose action
            // is NavigationAction kind 8.
            composer.startReplaceGroup(1865317053);
            String noAccountText = ComposeUtils.stringResource(R.string.no_account, composer);

            String signInText = ComposeUtils.stringResource(R.string.sign_in, composer);
            boolean signInChanged = composer.changed(onNavigate);
            Object signInAction = composer.rememberedValue();
            if (signInChanged || signInAction == composerEmpty) {
                signInAction = new NavigationAction(onNavigate, 8);
                composer.updateRememberedValue(signInAction);
            }
            AssistantScreens.SignInPrompt(noAccountText, signInText, (Function0) signInAction, composer, 0);
            composer.endReplaceGroup();
        }

        String personalizationHeading = ComposeUtils.stringResource(R.string.preferences_personalization, composer);
        // All section headings use the same Paddings.paddingWithDefaults arguments, with 32 as the
        // second value.
        AssistantScreens.StyledText(personalizationHeading, Paddings.paddingWithDefaults(modifier, 0.0f, 32, 0.0f, 0.0f, 13), composer, 48, 0);
        String aboutYouTitle = ComposeUtils.stringResource(R.string.about_you_heading, composer);
        String aboutYouText = ComposeUtils.stringResource(R.string.preferences_txt_about_you, composer);
        boolean aboutYouChanged = composer.changed(onNavigate);
        Object aboutYouAction = composer.rememberedValue();
        if (aboutYouChanged || aboutYouAction == composerEmpty) {
            aboutYouAction = new NavigationAction(onNavigate, 9);
            composer.updateRememberedValue(aboutYouAction);
        }
        AssistantScreens.SettingRow(null, aboutYouTitle, aboutYouText, "", false, 0, (Function0) aboutYouAction, composer, 3072, 49);
        String aboutAllyTitle = ComposeUtils.stringResource(R.string.preferences_about_ally, composer);
        String aboutAllyText = ComposeUtils.stringResource(R.string.preferences_txt_about_ally, composer);
        AllyUiModel allyUiModel = this.ally;
        String allyName;
        // A missing ally or a null name both give an empty value text, so the about-ally row shows
        // no name rather than failing; for example, a null ally gives allyName "".
        if (allyUiModel == null || (allyName = allyUiModel.getAllyName()) == null) {
            allyName = "";
        }
        boolean aboutAllyChanged = composer.changed(onNavigate);
        Object aboutAllyAction = composer.rememberedValue();
        if (aboutAllyChanged || aboutAllyAction == composerEmpty) {
            aboutAllyAction = new NavigationAction(onNavigate, 10);
            composer.updateRememberedValue(aboutAllyAction);
        }
        Function0 onAboutAllyClick = (Function0) aboutAllyAction;

        AssistantScreens.SettingRow(null, aboutAllyTitle, aboutAllyText, allyName, false, 0, onAboutAllyClick, composer, 0, 49);
        String featuresHeading = ComposeUtils.stringResource(R.string.preferences_costume_features, composer);
        AssistantScreens.StyledText(featuresHeading, Paddings.paddingWithDefaults(modifier, 0.0f, 32, 0.0f, 0.0f, 13), composer, 48, 0);
        String startScreenTitle = ComposeUtils.stringResource(R.string.preferences_start_screen, composer);
        String startScreenText = ComposeUtils.stringResource(R.string.preferences_txt_start_screen, composer);
        boolean startScreenChanged = composer.changed(onNavigate);
        Object startScreenAction = composer.rememberedValue();
        if (startScreenChanged || startScreenAction == composerEmpty) {
            startScreenAction = new NavigationAction(onNavigate, 11);
            composer.updateRememberedValue(startScreenAction);
        }
        AssistantScreens.SettingRow(null, startScreenTitle, startScreenText, "", false, 0, (Function0) startScreenAction, composer, 3072, 49);
        String shortcutsTitle = ComposeUtils.stringResource(R.string.head_shortcuts, composer);
        String shortcutsText = ComposeUtils.stringResource(R.string.preferences_txt_shortcuts, composer);
        boolean shortcutsChanged = composer.changed(onNavigate);
        Object shortcutsAction = composer.rememberedValue();
        if (shortcutsChanged || shortcutsAction == composerEmpty) {
            shortcutsAction = new NavigationAction(onNavigate, 12);
            composer.updateRememberedValue(shortcutsAction);
        }
        AssistantScreens.SettingRow(null, shortcutsTitle, shortcutsText, "", true, 0, (Function0) shortcutsAction, composer, 27648, 33);
        String conversationsHeading = ComposeUtils.stringResource(R.string.conversations, composer);
        AssistantScreens.StyledText(conversationsHeading, Paddings.paddingWithDefaults(modifier, 0.0f, 32, 0.0f, 0.0f, 13), composer, 48, 0);
        String historyTitle = ComposeUtils.stringResource(R.string.conversation_history, composer);
        String historyText = ComposeUtils.stringResource(R.string.check_history, composer);
        // Bitwise | instead of || makes all three changed calls run on every pass. Each call reads
        // and updates its own slot, so skipping one would shift the later slots.
        boolean historyChanged = composer.changed(isSubscribed) | composer.changed(onNavigate) | composer.changed(hasAccount);
        Object historyAction = composer.rememberedValue();
        if (historyChanged || historyAction == composerEmpty) {
            // hasAccount fills NavigateToScreen's hasHistory argument, so a subscribed user
            // without an account is sent to the login landing route.
            historyAction = new NavigateToScreen(isSubscribed, hasAccount, onNavigate);
            composer.updateRememberedValue(historyAction);
        }
        AssistantScreens.SettingRow(null, historyTitle, historyText, "", true, 0, (Function0) historyAction, composer, 27648, 33);
        String connectionsHeading = ComposeUtils.stringResource(R.string.preferences_connections, composer);
        AssistantScreens.StyledText(connectionsHeading, Paddings.paddingWithDefaults(modifier, 0.0f, 32, 0.0f, 0.0f, 13), composer, 48, 0);
        // The glasses row (NavigationAction kind 13) and the ally row appear only with an account.
        if (hasAccount) {
            composer.startReplaceGroup(1868964296);
            String glassesTitle = ComposeUtils.stringResource(R.string.preferences_envision_glasses, composer);
            boolean glassesChanged = composer.changed(onNavigate);
            Object glassesAction = composer.rememberedValue();
            if (glassesChanged || glassesAction == composerEmpty) {
                glassesAction = new NavigationAction(onNavigate, 13);
                composer.updateRememberedValue(glassesAction);
            }
            AssistantScreens.SettingRow(null, glassesTitle, "", "", false, 0, (Function0) glassesAction, composer, 3456, 49);
            String allyTitle = ComposeUtils.stringResource(R.string.ally_sg, composer);
            Pair pair2 = this.allyNavigator;
            // Rebuilt when either the Pair or onNavigate changes; both changed calls run for the
            // slot reason given for the history row.
            boolean allyChanged = composer.changed(pair2) | composer.changed(onNavigate);
            Object allyAction = composer.rememberedValue();
            if (allyChanged || allyAction == composerEmpty) {
                allyAction = new DispatchFunction(18, pair2, onNavigate);
                composer.updateRememberedValue(allyAction);
            }
            AssistantScreens.SettingRow(null, allyTitle, "", "", false, 0, (Function0) allyAction, composer, 3456, 49);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1859461215);
            composer.endReplaceGroup();
        }
        String privacyHeading = ComposeUtils.stringResource(R.string.preferences_privacy_terms, composer);
        AssistantScreens.StyledText(privacyHeading, Paddings.paddingWithDefaults(modifier, 0.0f, 32, 0.0f, 0.0f, 13), composer, 48, 0);
        String policiesTitle = ComposeUtils.stringResource(R.string.preferences_policies, composer);
        Context context = this.context;
        // changedInstance compares the Context by instance, so a new Context object rebuilds the
        // GlassesAction even if it is equal.
        boolean contextChanged = composer.changedInstance(context);
        Object policiesAction = composer.rememberedValue();
        if (contextChanged || policiesAction == composerEmpty) {
            policiesAction = new GlassesAction(context, 8);
            composer.updateRememberedValue(policiesAction);
        }
        AssistantScreens.SettingRow(null, policiesTitle, "", "", false, 0, (Function0) policiesAction, composer, 3456, 49);
        // Literal version text, padded by 16; the remaining arguments go to TextBlock.text
        // unchanged.
        TextBlock.text("version: 1.8.1.0", Paddings.padding(modifier, padding), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
        composer.startReplaceGroup(1859461215);
        composer.endReplaceGroup();
        // Closes the column first, then the box, the reverse of the two startReusableNode calls.
        composer.endNode();
        composer.endNode();
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer srcComposer = (Composer) composer;
        int flagsInt = (Integer) flags;
        int changedMask = flagsInt &3 ;
        if (srcComposer.shouldExecute(changedMask != 2, flagsInt &1)) {
            renderContent(srcComposer);
        } else {
            srcComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
