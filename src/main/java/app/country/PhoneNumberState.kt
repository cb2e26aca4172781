package app.country

/**
 * What the phone number field reads from its state: the selected country and the number built
 * from it. CountryPickerState is the implementation.
 */
interface PhoneNumberState {
    var countryCode: String

    fun buildPhoneNumber(): String
}

/** The country picker composables take the state under this name and cast it to CountryPickerState. */
typealias CountryPicker = PhoneNumberState

/** The picker composables cast their state to this name; CountryPickerState is the implementation. */
typealias CountryPickerStateImpl = CountryPickerState
