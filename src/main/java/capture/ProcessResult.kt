package capture

/**
 * The outcome of processing a captured bitmap in the chosen capture mode (androidx.lifecycle.m0_2
 * kind 8 waits for it): a [ProcessFailure] has its message shown and leaves the selected mode as it
 * was; any other outcome selects the mode the bitmap was taken for.
 */
interface ProcessResult

/** Processing failed; [message] is what the capture screen shows. */
class ProcessFailure(val message: String) : ProcessResult
