// androidx.compose.material3.tokens.ListTokens (internal object; the list-item color tokens and disabled opacities ListItemDefaults.colors reads)
package s2;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ListTokens;

/**
 * Static holders for list-item tokens, each read once from ListTokens.INSTANCE when this class
 * first initializes. The ColorSchemeKeyTokens fields are color-scheme keys, not colors, so they
 * still need a color scheme to resolve. The float fields e, g and i are the disabled opacities
 * that go with the disabled colors d, f and h, for label text, leading icon and trailing icon in
 * that order. The field letters skip several (b, c, k, m, p), so they do not number the tokens in
 * sequence.
 */
public final class t_2 {
    /**
     * Private constructor, because nothing creates an instance and only the static fields are
     * used.
     */
    private t_2() {}

    /** ListItemContainerColor */
    public static final ColorSchemeKeyTokens a = ListTokens.INSTANCE.getListItemContainerColor();
    /** ListItemDisabledLabelTextColor */
    public static final ColorSchemeKeyTokens d = ListTokens.INSTANCE.getListItemDisabledLabelTextColor();
    /** ListItemDisabledLabelTextOpacity */
    public static final float e = ListTokens.INSTANCE.getListItemDisabledLabelTextOpacity();
    /** ListItemDisabledLeadingIconColor */
    public static final ColorSchemeKeyTokens f = ListTokens.INSTANCE.getListItemDisabledLeadingIconColor();
    /** ListItemDisabledLeadingIconOpacity */
    public static final float g = ListTokens.INSTANCE.getListItemDisabledLeadingIconOpacity();
    /** ListItemDisabledTrailingIconColor */
    public static final ColorSchemeKeyTokens h = ListTokens.INSTANCE.getListItemDisabledTrailingIconColor();
    /** ListItemDisabledTrailingIconOpacity */
    public static final float i = ListTokens.INSTANCE.getListItemDisabledTrailingIconOpacity();
    /** ListItemLabelTextColor (the headline) */
    public static final ColorSchemeKeyTokens j = ListTokens.INSTANCE.getListItemLabelTextColor();
    /** ListItemLeadingIconColor */
    public static final ColorSchemeKeyTokens l = ListTokens.INSTANCE.getListItemLeadingIconColor();
    /** ListItemOverlineColor */
    public static final ColorSchemeKeyTokens n = ListTokens.INSTANCE.getListItemOverlineColor();
    /** ListItemSupportingTextColor */
    public static final ColorSchemeKeyTokens o_2 = ListTokens.INSTANCE.getListItemSupportingTextColor();
    /** ListItemTrailingIconColor */
    public static final ColorSchemeKeyTokens q = ListTokens.INSTANCE.getListItemTrailingIconColor();
}
