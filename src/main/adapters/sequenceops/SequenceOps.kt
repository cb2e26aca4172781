// kotlin.sequences.SequencesKt: chain = generateSequence(seed, nextFunction), lastOf = Sequence.last()
package sequenceops

object SequenceOps {
    /**
     * A null seed, or a null returned by nextFunction, ends the sequence.
     */
    @JvmStatic fun chain(seed: Any?, nextFunction: (Any) -> Any?): Sequence<Any> = generateSequence(seed, nextFunction)

    /**
     * Throws if the sequence is empty.
     */
    @JvmStatic fun lastOf(sequence: Sequence<*>): Any? = sequence.last()
}
