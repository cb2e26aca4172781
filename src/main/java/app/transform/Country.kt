package app.transform

/**
 * One country of the phone-number country picker: its ISO code, its name and its dial code
 * (such as "+90"). The picker searches all three.
 */
data class Country(
    val code: String,
    val name: String,
    val dialCode: String,
) {
    /** The ISO code (the same as code), the name the picker's composables use. */
    val isoCode: String
        get() = code
}
