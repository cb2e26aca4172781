// kotlin.coroutines.Continuation<String> (the capture upload's suspendCoroutine<String>, resumed with "success" or "failed: <message>")
package callbacks

typealias ResultContinuation = kotlin.coroutines.Continuation<String>
