// kotlin.jvm.functions.Function1: the Kotlin lambda that receives an AuthResult (FailureHandler tag 3 hands it a
// FailureWithReason carrying the failed task's message)
package callbacks

typealias FailureCallback = (app.auth.AuthResult) -> Unit
