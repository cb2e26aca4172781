// io.sentry.SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForget; e_2(...) = the one SendFireAndForgetFactory.processDir makes
package e8

import io.sentry.EnvelopeSender
import io.sentry.ILogger
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForget
import io.sentry.SentryLevel
import java.io.File

/**
 * This shares its name with the factory below, so e_2(...) reads like a constructor call.
 */
typealias e_2 = SendFireAndForget

/**
 * Building the task runs nothing; each invocation of the returned task logs, scans dir, then logs
 * again.
 */
fun e_2(logger: ILogger, dirPath: String, sender: EnvelopeSender, dir: File): SendFireAndForget = SendFireAndForget {
    logger.log(SentryLevel.DEBUG, "Started processing cached files from %s", dirPath)
    // If this throws, the closing log line is skipped.
    sender.processDirectory(dir)
    logger.log(SentryLevel.DEBUG, "Finished processing cached files from %s", dirPath)
}
