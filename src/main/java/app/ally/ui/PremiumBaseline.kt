/*
 * Pairs a personality with a communication style as one comparable value.
 */
package app.ally.ui

data class PremiumBaseline(val personality: String, val commStyle: String)
