// kotlin.coroutines.Continuation (the waiting continuations that app.bluetooth.ResponseRouter pools)
package coroutines.context

typealias Continuation2 = kotlin.coroutines.Continuation<*>
