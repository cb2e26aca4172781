/*
 * Draws one of several small Compose pieces chosen by screenIndex: top app bars, icon buttons,
 * dialog buttons, two dialogs, and an upgrade panel built from nested columns. Each instance is a
 * Function2 called with a Composer and a boxed changed value. invoke switches on the stored index
 * and hands onAction to whatever it draws. The top-bar kinds (0, 2, 13, 18) create a second
 * instance of this class, with the same action, as their navigation icon. Kinds 5 and 9 keep a
 * DelegatingAction in the composer's remembered slots, so rememberedValue and
 * updateRememberedValue must run in the same order on every composition.
 */
package app.bio;

import com.cysarex.assistant.R;

import accountinfo.AccountInfoScreenKt;

import ally.ui2.AssistantScreens;

import app.ally.ui.AllyScreensKt;
import app.auth.flow.LoginScreensKt;
import app.home.buttons.HomeButtonsKt;
import app.theme.AppTheme;

import base.Unit;

import bottomsheet.KeyHashHelper;

import app.country.DelegatingAction;

import checks.Preconditions;

import ui.components.ComponentsKt;
import ui.components.LoginScreenHelper;

import app.border.PaddingModifier;

import kotlin.jvm.functions.Function2;

import app.theme.OnMyBlueKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;

import layout.Arrangements;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ColumnPolicies;
import layout.Paddings;
import androidx.compose.foundation.layout.Arrangement;
import layout.WeightModifier;

import material.AppBars;
import androidx.compose.material3.TopAppBarColors;
import material.BarDefaults;
import androidx.compose.material3.ColorScheme;
import material.IconButtons;
import material.LocalContentColor;
import material.TextBlock;

import node.ComposerHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import node.UiNodeFactory;

import resources.ComposeUtils;

import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty2;
import runtime.ComposerUtils;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import subscription.AllyScreens;

import ui.Alignments;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;

public final class DialogContentLambda implements Function2 {
    /**
     * Selects the body that invoke runs. Indices 0 to 18 have their own cases. Every other value,
     * including 19 and any negative number, runs the default icon-button body.
     */
    public final int screenIndex;
    /**
     * Click callback forwarded to the button, dialog, nested lambda or DelegatingAction of the
     * chosen kind. invoke never calls it directly.
     */
    public final Function0 onAction;

    public DialogContentLambda(int index, Function0 action) {
        this.screenIndex = index;
        this.onAction = action;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int index = this.screenIndex;
        // Compared by identity with rememberedValue to detect a slot that has not been filled yet.
        // Only kinds 5 and 9 use it.
        Object empty = ComposerEmpty2.empty;
        Function0 action = this.onAction;
        kotlin.Unit unit = Unit.a;
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // Low two bits equal to 2 mean the lambda's inputs are unchanged. If the force bit
                // (changed & 1) is also clear, shouldExecute may return false and the whole group
                // is skipped. Example: changed = 2 may skip, while 3 or 0 always runs the body
                // because (changed & 3) != 2 is then true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    float barHeight = BarDefaults.height;
                    CompositionLocal colorKey = LocalContentColor.a;
                    // The bar's container and content colors are the background and onBackground
                    // values of the color scheme read from the LocalContentColor composition
                    // local.
                    TopAppBarColors colors = BarDefaults.colors(p2.ColorSchemeColors.background((ColorScheme) composer.consume(colorKey)), p2.ColorSchemeColors.onBackground((ColorScheme) composer.consume(colorKey)), composer);
                    // The navigation icon is another instance of this class, kind 1, built with
                    // the same action, so tapping the icon runs this bar's action. remember keeps
                    // that lambda across recompositions under this call site's own key.
                    ComposableLambda navigationIcon = ComposableLambdas.remember(985461134, new DialogContentLambda(1, action), composer);
                    AppBars.TopBar(BioScreenKt.titleContent, null, navigationIcon, null, 0.0f, null, colors, composer, 390, 186);
                } else {
                    // The skip path reads nothing from the composer and keeps whatever this group
                    // emitted before.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // IconButton takes the action as its click handler and BioScreenKt.iconContent
                    // as the icon drawn inside it.
                    IconButtons.IconButton(action, null, false, null, null, BioScreenKt.iconContent, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    float barHeight = BarDefaults.height;
                    CompositionLocal colorKey = LocalContentColor.a;
                    TopAppBarColors colors = BarDefaults.colors(p2.ColorSchemeColors.background((ColorScheme) composer.consume(colorKey)), p2.ColorSchemeColors.onBackground((ColorScheme) composer.consume(colorKey)), composer);
                    // Same bar as kind 0, but with HomeButtonsKt's title and a kind 3 icon button.
                    ComposableLambda navigationIcon = ComposableLambdas.remember(-1054021250, new DialogContentLambda(3, action), composer);
                    AppBars.TopBar(HomeButtonsKt.titleContent, null, navigationIcon, null, 0.0f, null, colors, composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconButtons.IconButton(action, null, false, null, null, HomeButtonsKt.iconContent, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label here is a literal string, not a string resource. Kinds 7, 10 and
                    // 15 do the same.
                    LoginScreenHelper.DialogButton("delete", action, null, false, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String text = ComposeUtils.stringResource(R.string.add_shortcut, composer);
                    long background = p2.ColorSchemeColors.primary((ColorScheme) composer.consume(LocalContentColor.a));
                    long contentColor = OnMyBlueKt.getOnMyBlue();
                    // The DelegatingAction is rebuilt when the composer reports a different
                    // action, or when the slot is still empty on first composition. Otherwise the
                    // stored wrapper is reused, so the button keeps the same click object across
                    // recompositions.
                    boolean actionChanged = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if (actionChanged || remembered == empty) {
                        remembered = new DelegatingAction(3, action);
                        composer.updateRememberedValue(remembered);
                    }
                    // The button shows the add icon on the primary color of the current scheme,
                    // with text in the OnMyBlue color.
                    ComponentsKt.ColoredTextButton(text, R.drawable.ic_add, background, contentColor, true, (Function0) remembered, composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    LoginScreenHelper.DialogButton(ComposeUtils.stringResource(R.string.cancel, composer), action, null, false, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    LoginScreenHelper.DialogButton("ok", action, null, false, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Kind 8 has no skip check. The changed value is only cast, and ShowDismissDialog
                // always gets the fixed flag word from updateChangedFlags(7).
                LoginScreensKt.ShowDismissDialog(action, composer, ComposerUtils.updateChangedFlags(7));
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Outer column: heading text, scrollable feature list and upgrade button
                    Modifier padded = Paddings.padding(androidx.compose.foundation.layout.b_2.c, 16);
                    Arrangement.Vertical top = Arrangements.top;
                    Alignment.Horizontal start = Alignments.start;
                    // Top arrangement with start alignment stacks the children downward from the
                    // leading edge.
                    MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(padded, composer);
                    ComposerHelper.instance.getClass();
                    Function0 constructor = UiNodeFactory.constructor;
                    // Node emission order: start the reusable node, create it on insertion or
                    // reuse the existing one, then set the measure policy, composition locals, key
                    // hash and modifier. The endNode at the end of this case closes the outer
                    // column.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        // createNode runs only while the composer is inserting new content. On
                        // recomposition, useNode picks up the node already in the tree.
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = UiNodeFactory.setMeasurePolicy;
                    ComposerUtils.setNodeValue(policy, composer, setMeasurePolicy);
                    Function2 setLocals = UiNodeFactory.setLocals;
                    ComposerUtils.setNodeValue(locals, composer, setLocals);
                    Integer keyHash = hashCode;
                    Function2 setKeyHash = UiNodeFactory.setKeyHash;
                    // setKeyHash and applyUpdate together push the key hash onto the node. The
                    // inner column does the same through a single KeyHashHelper.update call.
                    ComposerUtils.setKeyHash(composer, keyHash, setKeyHash);
                    Function1 applyKeyHash = UiNodeFactory.applyKeyHash;
                    ComposerUtils.applyUpdate(composer, applyKeyHash);
                    Function2 setModifier = UiNodeFactory.setModifier;
                    ComposerUtils.setNodeValue(materialized, composer, setModifier);
                    // Heading text in AppTheme.bodyStyle. It is the first child of the outer
                    // column.
                    TextBlock.Text(ComposeUtils.stringResource(R.string.unlock_more_features_text, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.bodyStyle, composer, 0, 12582912, 131070);
                    Modifier modifier = androidx.compose.foundation.layout.b_2.a;
                    // WeightModifier needs a positive weight. The value 1.0 passes; zero or a
                    // negative weight would reach Preconditions.fail.
                    if (!(1.0f > 0.0d)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // Inner column takes the remaining weight and scrolls
                    Modifier scrolled = PaddingModifier.n(modifier.then(new WeightModifier(1.0f, true)), PaddingModifier.k(composer));
                    MeasurePolicy innerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                    int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = ModifierMaterializer.materialize(scrolled, composer);
                    // The second node reuses the outer node's constructor and setter functions.
                    // Its children are the three ShowPlanInfo rows.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.setNodeValue(innerPolicy, composer, setMeasurePolicy);
                    ComposerUtils.setNodeValue(innerLocals, composer, setLocals);
                    KeyHashHelper.update(innerHashCode, composer, setKeyHash, composer, applyKeyHash);
                    ComposerUtils.setNodeValue(innerMaterialized, composer, setModifier);
                    // Three feature rows, each an icon plus a heading and body string resource.
                    // They are emitted between the inner node's start and its endNode, so they
                    // land inside the scrolling column.
                    AllyScreens.ShowPlanInfo(R.drawable.ic_locksimpleopen, ComposeUtils.stringResource(R.string.usp_1_heading, composer), ComposeUtils.stringResource(R.string.usp_1_body, composer), composer, 0);
                    AllyScreens.ShowPlanInfo(R.drawable.ic_folderplus, ComposeUtils.stringResource(R.string.usp_2_heading, composer), ComposeUtils.stringResource(R.string.usp_2_body, composer), composer, 0);
                    AllyScreens.ShowPlanInfo(R.drawable.ic_cloudarrowup, ComposeUtils.stringResource(R.string.usp_3_heading, composer), ComposeUtils.stringResource(R.string.usp_3_body, composer), composer, 0);
                    // Closes the inner column. The upgrade button created after this call becomes
                    // a child of the outer column, below the scrolling list.
                    composer.endNode();
                    String upgradeText = ComposeUtils.stringResource(R.string.upgrade_ally_pro, composer);
                    boolean actionChanged = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    // Same remember rule as kind 5, but here the wrapper is DelegatingAction kind
                    // 8.
                    if (actionChanged || remembered == empty) {
                        remembered = new DelegatingAction(8, action);
                        composer.updateRememberedValue(remembered);
                    }
                    // PaddedButton with the upgrade text as its label and the remembered wrapper
                    // as its click handler.
                    ComponentsKt.PaddedButton(upgradeText, false, 0.0f, 0.0f, 0.0f, 0.0f, (Function0) remembered, composer, 0, 62);
                    // Closes the outer column opened at the start of this case. Each
                    // startReusableNode here needs a matching endNode, or the composer's node
                    // stack goes out of step.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    LoginScreenHelper.DialogButton("delete", action, null, false, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    LoginScreenHelper.DialogButton(ComposeUtils.stringResource(R.string.cancel, composer), action, null, false, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The icon content comes from a getter on AllyScreensKt rather than a static
                    // field.
                    ComposableLambda trailing = AllyScreensKt.getComposableLambda9();
                    IconButtons.IconButton(action, null, false, null, null, trailing, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    float barHeight = BarDefaults.height;
                    CompositionLocal colorKey = LocalContentColor.a;
                    TopAppBarColors colors = BarDefaults.colors(p2.ColorSchemeColors.background((ColorScheme) composer.consume(colorKey)), p2.ColorSchemeColors.onBackground((ColorScheme) composer.consume(colorKey)), composer);
                    // A nested kind 12 icon button, remembered under its own key, fills the
                    // navigation slot next to the title from AllyScreensKt.
                    AppBars.TopBar(AllyScreensKt.getComposableLambda8(), null, ComposableLambdas.remember(-797243254, new DialogContentLambda(12, action), composer), null, 0.0f, null, colors, composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Confirmation button labelled from the yes_save string resource.
                    LoginScreenHelper.DialogButton(ComposeUtils.stringResource(R.string.yes_save, composer), action, null, false, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    LoginScreenHelper.DialogButton("ok", action, null, false, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    LoginScreenHelper.DialogButton(ComposeUtils.stringResource(R.string.cancel, composer), action, null, false, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Like kind 8, kind 17 has no shouldExecute test and gives InfoDialog the fixed
                // flags from updateChangedFlags(7).
                AccountInfoScreenKt.InfoDialog(action, composer, ComposerUtils.updateChangedFlags(7));
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    float barHeight = BarDefaults.height;
                    CompositionLocal colorKey = LocalContentColor.a;
                    TopAppBarColors colors = BarDefaults.colors(p2.ColorSchemeColors.background((ColorScheme) composer.consume(colorKey)), p2.ColorSchemeColors.onBackground((ColorScheme) composer.consume(colorKey)), composer);
                    // The navigation icon is kind 19, which has no case of its own and so runs the
                    // default body.
                    AppBars.TopBar(AllyScreensKt.titleContent, null, ComposableLambdas.remember(1240022723, new DialogContentLambda(19, action), composer), null, 0.0f, null, colors, composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached by kind 19 and by any index above 18 or below 0.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposableLambda icon = AllyScreensKt.iconContent;
                    IconButtons.IconButton(action, null, false, null, null, icon, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Alternative constructor that takes the action first and the kind last. The middle int is not
     * stored, so the result behaves like an instance built by the two-argument constructor.
     */
    public DialogContentLambda(Function0 action, int unusedFlags, int index) {
        this.screenIndex = index;
        this.onAction = action;
    }
}
