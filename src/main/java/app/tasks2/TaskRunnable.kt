package app.tasks2

import android.util.Log
import auth.AuthListener as SignInStateListener
import com.google.android.gms.internal.play_billing.zzc
import com.solosglasses.solosairgosdk.internal.qcc5126.qcc.BTLibrary.services.GAIAGATTBLEService
import java.util.concurrent.Future
import app.bluetooth.CommandPacket
import t2.l
import com.revenuecat.purchases.google.usecase.a

/**
 * Runs one of the tasks chosen by kind. Built here: kind 5 (the auth listener's sign-in update), kind 14
 * (the glasses GATT service's request time-out) and kind 23 (Play Billing's async time-out, which
 * compiles against the served library). The merged class's other kinds stand in
 * TaskRunnableLibraryKinds.kt, which stays out of the build: they are library code (Play services
 * measurement and install referrer, Firebase Auth/Storage/Messaging, Firestore's connectivity
 * monitor, Play Billing client internals, Guava/AndroidX futures and sequential executor, AndroidX
 * loader, appcompat menus, kotlinx.coroutines internals) whose libraries aren't served or whose
 * private members no public call reaches; those libraries run their own copies (README).
 */
class TaskRunnable : Runnable {
    @JvmField
    val target: Any?
    @JvmField
    val kind: Int
    @JvmField
    var payload: Any?

    constructor(kind: Int, payload: Any?, target: Any?) {
        // This form takes payload before target
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    constructor(kind: Int, target: Any?, payload: Any?, flag: Boolean) {
        // This form takes target before payload
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    override fun run() {
        when (this.kind) {
            5 -> {
                val listener = this.payload as SignInStateListener
                val repository = listener.repository
                val signedInState = repository.loggedInFlow
                val signedIn = repository.isUserLoggedIn()
                signedInState.value = signedIn
                return
            }

            14 -> {
                val service = this.target as GAIAGATTBLEService
                // pendingTimeout is cleared before onRequestTimeout runs, so the callback never
                // finds this timeout still pending
                service.pendingTimeout = null
                val request = this.payload as CommandPacket
                Log.w(
                    "BLEService",
                    "Request " + CommandPacket.typeName(request.type) + ": TIME OUT"
                )
                service.onRequestTimeout(request)
                return
            }

            23 -> {
                val future = this.payload as Future<*>
                // A future that is already done or cancelled is left alone. onTimeout runs only
                // after cancel(true) on a future still running, and only when one was given
                if (!future.isDone && !future.isCancelled) {
                    val onTimeout = this.target as Runnable?
                    future.cancel(true)
                    zzc.zzn(
                        "BillingClient",
                        "Async task is taking too long, cancel it!"
                    )
                    if (onTimeout != null) {
                        onTimeout.run()
                    }
                }
                return
            }

        }
    }
}
