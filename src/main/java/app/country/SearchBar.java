/*
 * Re-draws the country-code text field with the values captured at construction. invoke casts its
 * first argument to the Composer, ignores the second, and calls
 * CountryPickerComponents.CountryCodeTextField with all sixteen stored fields in constructor
 * order, followed by a flags word and two zero words. The flags word is built from a fixed
 * constant, so it is the same on every call. Arguments are matched by position: kind carries the
 * CountryPickerState, controller the Shape and shape the MutableInteractionSource. Any reordering
 * must keep that correspondence.
 */
package app.country;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.material3.TextFieldColors;

import androidx.compose.ui.text.TextStyle;

import app.transform.FlagSize;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

public final class SearchBar implements Function2 {
    public final CountryPickerState kind;
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onAction;
    public final Shape controller;
    /**
     * Passed on cast to Function3, so the cast in invoke succeeds only if the stored object
     * implements Function3; otherwise it throws ClassCastException.
     */
    public final androidx.compose.runtime.internal.ComposableLambda interactions;
    public final TextFieldColors colors;
    public final Function2 content;
    public final long textColor;
    public final long accentColor;
    public final androidx.compose.foundation.interaction.MutableInteractionSource shape;
    public final FlagSize style;
    public final TextStyle textStyle;
    public final boolean enabled;
    public final KeyboardOptions leadingIcon;
    public final KeyboardActions trailingIcon;

    public SearchBar(CountryPickerState kind, String title, androidx.compose.ui.Modifier modifier, Function1 onAction, Shape controller,
            androidx.compose.runtime.internal.ComposableLambda interactions, TextFieldColors colors, Function2 content, long textColor, long accentColor, androidx.compose.foundation.interaction.MutableInteractionSource shape,
            FlagSize style, TextStyle textStyle, boolean enabled, KeyboardOptions leadingIcon, KeyboardActions trailingIcon, int flags) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.onAction = onAction;
        this.controller = controller;
        this.interactions = interactions;
        this.colors = colors;
        this.content = content;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.shape = shape;
        this.style = style;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int updatedFlags = t2.s_2.D(817889665);
        CountryPickerComponents.CountryCodeTextField(kind, title, modifier, onAction, controller, (kotlin.jvm.functions.Function3) interactions, colors,
                content, textColor, accentColor, shape, style, textStyle, enabled, leadingIcon, trailingIcon,
                composer, updatedFlags, 0, 0);
        return Unit.INSTANCE;
    }
}
