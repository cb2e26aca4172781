// kotlin.text.MatcherMatchResult$groups$1, named through its public interface MatchGroupCollection (c = get)
package kr

typealias k = MatchGroupCollection

fun MatchGroupCollection.c(index: Int): MatchGroup? = get(index)
