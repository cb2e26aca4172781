package app.text

/**
 * Matches the combining diacritical marks that Normalizer's NFD form splits off accented
 * letters, so replacing its matches with "" turns "Curaçao" into "Curacao".
 */
val diacriticsRegex = Regex("\\p{InCombiningDiacriticalMarks}+")
