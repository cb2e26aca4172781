// com.google.i18n.phonenumbers.AsYouTypeFormatter (its constructor is package-private: PhoneNumberUtil.getAsYouTypeFormatter makes it)
package phoneformat

import com.google.i18n.phonenumbers.AsYouTypeFormatter

typealias PhoneFormatter = AsYouTypeFormatter

// The private inputDigitWithOptionToRememberPosition(char, boolean) behind the two public calls.
fun AsYouTypeFormatter.inputDigit(nextChar: Char, rememberPosition: Boolean): String =
    if (rememberPosition) inputDigitAndRememberPosition(nextChar) else inputDigit(nextChar)
