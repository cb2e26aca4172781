package app.util

/** Keeps only the ASCII letters and digits of [text]; "+1 (555) 12-34" gives "15551234". */
fun stripNonAlphanumeric(text: String): String = text.replace(Regex("[^a-zA-Z0-9]"), "")
