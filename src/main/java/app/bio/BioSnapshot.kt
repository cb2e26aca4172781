/*
 * Holds the four bio text values together as one immutable value.
 */
package app.bio

data class BioSnapshot(
    val name: String,
    val likes: String,
    val dislikes: String,
    val misc: String,
)
