// Stand-in for a glasses-SDK Runnable (not served on Maven Central) under the name the app gives it
// (app.tasks.PostedTask; an R8-merged class chosen by [kind]): CommunicationThread posts
// PostedTask(provider, 9) to the BR/EDR provider's main handler once its socket is connected. The
// tree holds no body for kind 9, so running it does nothing here (plain stand-in for the device).
package app.tasks

class PostedTask(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
