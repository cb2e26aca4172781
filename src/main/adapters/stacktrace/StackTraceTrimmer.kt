// com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy (trimStackTrace = getTrimmedStackTrace)
package stacktrace

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy

typealias StackTraceTrimmer = StackTraceTrimmingStrategy

/**
 * Passes the array to getTrimmedStackTrace and returns its result, so the strategy decides how
 * many frames remain.
 */
fun StackTraceTrimmingStrategy.trimStackTrace(stacktrace: Array<StackTraceElement>): Array<StackTraceElement> =
    getTrimmedStackTrace(stacktrace)
