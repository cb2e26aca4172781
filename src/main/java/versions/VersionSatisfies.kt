package versions

/**
 * Whether the dotted version [version] is at least [minimum], compared part by part as numbers
 * ("1.32.17.10" satisfies "1.32.17.3"); a missing part counts as 0, and a part that is not a
 * number makes the version unusable (false).
 */
fun versionSatisfies(version: String, minimum: String): Boolean {
    val have = version.trim().split('.').map { it.toIntOrNull() ?: return false }
    val need = minimum.trim().split('.').map { it.toIntOrNull() ?: return false }
    for (i in 0 until maxOf(have.size, need.size)) {
        val a = have.getOrElse(i) { 0 }
        val b = need.getOrElse(i) { 0 }
        if (a != b) return a > b
    }
    return true
}
