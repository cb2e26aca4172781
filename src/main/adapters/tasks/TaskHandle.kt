// kotlinx.coroutines.Job (cancel(cause) = Job.cancel(CancellationException))
package tasks

typealias TaskHandle = kotlinx.coroutines.Job
