// java.lang.Runnable (the action a FutureCallback's onSuccess runs)
package tasks

typealias PendingAction = java.lang.Runnable
