// kotlinx.coroutines.CoroutineDispatcher (the dispatcher ResumeUndispatchedRunnable resumes on)
package nr

typealias a1_2 = kotlinx.coroutines.CoroutineDispatcher
