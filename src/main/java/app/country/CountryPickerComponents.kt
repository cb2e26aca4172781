/*
 * Builds a phone-number text field with a country picker in Compose. CountryCodeTextField splits a
 * known dial code off the incoming text and pushes the country's ISO code and the remaining digits
 * into CountryPickerState through effects. It shows the digits with SelectedCountryItem as the
 * field's leading icon. Tapping that item, when the field is enabled, sets a saveable flag that
 * opens CountryListDialog; picking a country calls state.selectCountry and closes the dialog. The
 * file annotation fixes the JVM class name that Java callers see.
 */
@file:JvmName("CountryPickerComponents")

package app.country

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import app.countries.CountryData
import app.phone.PhoneNumberVisualTransformation
import app.transform.Country
import app.transform.FlagSize
import com.cysarex.assistant.R
import java.util.Locale

/**
 * Shows a full-screen dialog with square corners and no tonal elevation, and hands all list,
 * search and selection work to CountryListContent. The empty confirmButton leaves the dialog
 * without an action row. usePlatformDefaultWidth = false in the default properties lets the dialog
 * span the full screen width.
 */
@Composable
@JvmName("CountryListDialog") // Java calls it by this name; the Color parameters would mangle it
fun CountryListDialog(
    countryList: List<Country>,
    containerColor: Color,
    contentColor: Color,
    onDismissRequest: () -> Unit,
    onSelect: (Country) -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        securePolicy = SecureFlagPolicy.Inherit,
        usePlatformDefaultWidth = false
    ),
    navigationIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = contentColor)
    },
    searchIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Search, contentDescription = null, tint = contentColor)
    },
    clearIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = null, tint = contentColor)
    }
) {
    // These holders use remember, not rememberSaveable, so the query, flag toggle and filtered
    // list start over when the activity is recreated. filteredCountries takes countryList only on
    // first composition, and a later countryList argument does not reset it.
    val context = LocalContext.current
    val searchQuery = remember { mutableStateOf("") }
    val showFlags = remember { mutableStateOf(false) }
    val filteredCountries = remember { mutableStateOf(countryList) }

    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {},
        modifier = modifier.fillMaxSize().withTestTag("countrySelectionDialog"),
        text = {
            CountryListContent(
                containerColor,
                contentColor,
                showFlags,
                countryList,
                context,
                navigationIcon,
                searchQuery,
                filteredCountries,
                onDismissRequest,
                searchIcon,
                clearIcon,
                onSelect
            )
        },
        shape = RoundedCornerShape(0.dp),
        containerColor = containerColor,
        tonalElevation = 0.dp,
        properties = properties
    )
}

@Composable
@JvmName("CountryCodeTextField") // Java calls it by this name; the Color parameters would mangle it
fun CountryCodeTextField(
    state: CountryPickerState,
    text: String,
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    shape: Shape,
    label: @Composable (CountryPickerState) -> Unit,
    colors: TextFieldColors,
    trailingIcon: @Composable () -> Unit,
    dialogContainerColor: Color,
    dialogContentColor: Color,
    interactionSource: MutableInteractionSource,
    flagSize: FlagSize = FlagSize(28, 18),
    textStyle: TextStyle,
    enabled: Boolean,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Phone,
        imeAction = ImeAction.Next
    ),
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // Saveable, so an open dialog stays open across configuration changes.
    val showDialog = rememberSaveable { mutableStateOf(false) }

    // Split a leading dial code off the text when one of the known countries matches it.
    val countryCodeLookup = CountryData.countries().firstOrNull { text.startsWith(it.dialCode) }

    // firstOrNull takes the first country, in CountryData order, whose dialCode is a prefix of
    // text. When one dial code is a prefix of another, that order decides the match. Example: with
    // dialCode "+49" and text "+4915123", isoCode is that country's code and number is "15123".
    val (isoCode, number) = if (countryCodeLookup != null) {
        // The first occurrence is the prefix, because startsWith already matched it there; the
        // String overload of replaceFirst matches literally, not as a regex.
        countryCodeLookup.isoCode to text.replaceFirst(countryCodeLookup.dialCode, "")
    } else {
        // With no match, the country is cleared (null) and the whole text is treated as the
        // number.
        null to text
    }

    // Each effect runs on first composition and again whenever its key changes. The state is
    // therefore updated after composition, not during it.
    LaunchedEffect(isoCode) { state.updateCountry(isoCode) }
    LaunchedEffect(number) { state.updateNumber(number) }

    if (showDialog.value) {
        // state must be a CountryPickerStateImpl, or this cast throws ClassCastException.
        CountryListDialog(
            countryList = (state as CountryPickerStateImpl).countries.value,
            containerColor = dialogContainerColor,
            contentColor = dialogContentColor,
            onDismissRequest = { showDialog.value = false },
            onSelect = { country ->
                state.selectCountry(country)
                showDialog.value = false
            }
        )
    }

    // Shows only the digits left after the dial code is removed. Edits go to the caller only when
    // they differ from text. The visual transformation formats the digits using the selected
    // country's code in upper case.
    TextField(
        value = number,
        onValueChange = { if (it != text) onValueChange(it) },
        modifier = modifier.withTestTag("countryCodePickerTextField"),
        enabled = enabled,
        textStyle = textStyle,
        label = { label(state) },
        leadingIcon = {
            SelectedCountryItem(
                country = state.selectedCountry,
                flagSize = flagSize,
                textStyle = textStyle,
                onClick = { if (enabled) showDialog.value = true },
                showCode = true,
                showFlag = true
            )
        },
        trailingIcon = trailingIcon,
        visualTransformation = PhoneNumberVisualTransformation(
            (state as CountryPickerStateImpl).countryCode().uppercase(Locale.ROOT)
        ),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors
    )
}

/**
 * Draws a clickable row with an optional flag, an optional dial code and a drop-down arrow.
 * indication = null means a tap shows no ripple.
 */
@Composable
@JvmName("SelectedCountryItem") // Java (ActionButton) calls it by this name; the Dp parameter would mangle it
fun SelectedCountryItem(
    country: Country,
    flagSize: FlagSize,
    textStyle: TextStyle,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    padding: Dp = 8.dp,
    showCode: Boolean,
    showFlag: Boolean
) {
    Row(
        modifier = modifier
            .padding(padding)
            .withTestTag("selectedCountryComponent")
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { onClick() }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showFlag) {
            // The flag is an emoji drawn as text and boxed to the flagSize width and height.
            Text(
                text = CountryData.flagEmoji(country.isoCode),
                style = textStyle,
                modifier = Modifier
                    .width(flagSize.width)
                    .height(flagSize.height)
                    .withTestTag("countryFlag")
            )
        }

        if (showCode) {
            // The 4.dp start padding separates the code from the flag when both are shown.
            Text(
                text = country.dialCode,
                modifier = Modifier.padding(start = 4.dp).withTestTag("countryCode"),
                fontWeight = FontWeight.SemiBold,
                style = textStyle
            )
        }

        // The arrow is drawn whatever showFlag and showCode are.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_drop_down),
            contentDescription = null,
            modifier = Modifier.withTestTag("countryDropDown")
        )
    }
}

/**
 * mergeDescendants = false keeps the tag on this node alone, without merging its children's
 * semantics. then appends it after the modifiers already in the chain.
 */
fun Modifier.withTestTag(tag: String): Modifier =
    this.then(Modifier.semantics(mergeDescendants = false) { testTag = tag })
