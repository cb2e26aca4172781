// Stand-in for reCAPTCHA's RecaptchaAction (not served on Maven Central): the name of a protected
// action, passed through to the sign-in stand-in.
package com.google.android.recaptcha

class RecaptchaAction(val action: String) {
    override fun toString(): String = action
}
