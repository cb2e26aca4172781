/*
 * Holds one flag condition: key, value, operator, target type, optional negation and optional
 * dependency chain.
 */
package analytics.flags

data class FlagProperty(
    val key: String,
    @ii.b_2("value") private val propertyValue: Any?,
    @ii.b_2("operator") private val propertyOperator: PropertyOperator?,
    val type: TargetType?,
    val negation: Boolean?,
    @ii.b_2("dependency_chain") private val dependencyChain: List<String>?,
)
