package app.camera

/**
 * Shared helpers. combineHash is the step the data classes' hashCode repeats for each Int field:
 * the running hash plus the field's hash, times 31.
 */
object DateFormatter {
    @JvmStatic
    fun combineHash(value: Int, acc: Int): Int = (acc + Integer.hashCode(value)) * 31
}
