// com.google.i18n.phonenumbers.PhoneNumberUtil
package phoneformat

/**
 * Alias for libphonenumber's PhoneNumberUtil, the entry point for parsing and formatting.
 */
typealias PhoneNumberRegistry = com.google.i18n.phonenumbers.PhoneNumberUtil
