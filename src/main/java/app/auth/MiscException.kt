/*
 * Carries an unmapped authentication exception as an AuthResult value.
 */
package app.auth

data class MiscException(val exception: Exception) : AuthResult()
