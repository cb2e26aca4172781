// qr.v0_2 is the R8 name of the merged suspend-lambda class app.coroutines.TaskContinuation (R8 put it
// in kotlinx.coroutines.flow's package because its kinds 0 to 3 are that library's flow lambdas):
// MultiDispatcher's first commit launched qr.v0_2(this, null, 10), MultiStateContinuation kind 5 runs
// qr.v0_2(userRepository, null, 18) (UserBioRepository's bio fetch), MultiCaseCoroutine builds kind 14.
package qr

typealias v0_2 = app.coroutines.TaskContinuation
