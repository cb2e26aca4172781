/*
 * Bundles a nullable formatted string with two lists of nullable values.
 */
package app.transform

data class Transformation(
    val formatted: String?,
    val originalToTransformed: ArrayList<Any?>,
    val transformedToOriginal: ArrayList<Any?>,
)
