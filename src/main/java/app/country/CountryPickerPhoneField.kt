package app.country

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.phone.PhoneNumberVisualTransformation
import app.transform.FlagSize
import java.util.Locale

/**
 * The phone number field of the phone login screen. [text] is the number without the dial code;
 * it is also kept in [state], which builds the full number from it. The country picker sits in
 * [leadingIcon] (CountryPickerTrigger).
 */
@Composable
fun CountryPickerPhoneField(
    state: CountryPickerState,
    text: String,
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    shape: Shape,
    placeholder: @Composable () -> Unit,
    colors: TextFieldColors,
    leadingIcon: @Composable () -> Unit,
    containerColor: Color,
    contentColor: Color,
    interactionSource: MutableInteractionSource,
    textStyle: TextStyle,
    enabled: Boolean,
) {
    LaunchedEffect(text) { state.updateNumber(text) }

    Surface(color = containerColor, contentColor = contentColor) {
        TextField(
            value = text,
            onValueChange = onValueChange,
            modifier = modifier.withTestTag("countryCodePickerTextField"),
            enabled = enabled,
            textStyle = textStyle,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            visualTransformation = PhoneNumberVisualTransformation(state.countryCode().uppercase(Locale.ROOT)),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
            singleLine = true,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors
        )
    }
}

/**
 * The selected country (flag and dial code); a tap opens the country list, and a country picked
 * there becomes the state's country and closes the list.
 */
@Composable
fun CountryPickerTrigger(state: CountryPickerState, showDialog: MutableState<Boolean>) {
    SelectedCountryItem(
        country = state.selectedCountry,
        flagSize = FlagSize(28, 18),
        textStyle = LocalTextStyle.current,
        onClick = { showDialog.value = true },
        showCode = true,
        showFlag = true
    )
    if (showDialog.value) {
        CountryListDialog(
            countryList = state.countries.value,
            containerColor = MaterialTheme.colorScheme.background,
            contentColor = MaterialTheme.colorScheme.onBackground,
            onDismissRequest = { showDialog.value = false },
            onSelect = { country ->
                state.selectCountry(country)
                showDialog.value = false
            }
        )
    }
}
