package app.chat

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.bluetooth.BleConnection
import app.bluetooth.BleScanManager
import app.bluetooth.GaiaBredrBinder
import app.bluetooth.GaiaGattBinder
import app.measurement.InstallReferrerReporter
import app.measurement.MeasurementRuntime
import app.referrer.ReferrerLog
import app.referrer.ReferrerService
import app.referrer.ReferrerServiceClient
import app.referrer.ReferrerServiceProxy
import app.tasks2.TaskRunnable
import com.google.android.gms.internal.measurement.zzbp
import com.solosglasses.solosairgosdk.internal.qcc5126.qcc.BTLibrary.services.GAIABREDRService
import com.solosglasses.solosairgosdk.internal.qcc5126.qcc.BTLibrary.services.GAIAGATTBLEService
import io.sentry.android.core.internal.debugmeta.a_2
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.Objects
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import t2.e

/**
 * One ServiceConnection for four kinds of binding. The constructor fixes kind, and kind decides
 * which casts target and owner get, so the pairing here must match the branches below.
 * (The library kinds of the R8-merged class ServiceConnectionHandler; ServiceConnectionHandler.kt
 * builds kinds 0 and 1. Left out: kind 2 is the Install Referrer client's connection, which writes
 * that client's private fields (service, clientState) that no public call reaches, and kind 3 is
 * Play services measurement's referrer connection, which is not served; those libraries run their
 * own copies.)
 */
class ServiceConnectionHandler private constructor(
    private val kind: Int,
    private val target: Any,
    private val owner: Any,
) : ServiceConnection {

    /**
     * Kind 2, for the Install Referrer client.
     */
    constructor(client: ReferrerServiceClient, listener: a_2) : this(2, client, listener)

    /**
     * Kind 3, handled by the else branches. A null reporter throws at construction.
     */
    constructor(reporter: InstallReferrerReporter, packageName: String) :
        this(3, Objects.requireNonNull(reporter), packageName)

    override fun onServiceConnected(name: ComponentName, binder: IBinder?) {
        when (kind) {

            2 -> {
                ReferrerLog.verbose("Install Referrer service connected.")
                val referrerClient = target as ReferrerServiceClient
                var referrerService: ReferrerService? = null
                // A null binder leaves service null, but the state is still set to 2 and the
                // listener still gets 0.
                if (binder != null) {
                    val localInterface =
                        binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService")
                    // Use the in-process implementation if there is one, otherwise a proxy to the remote service
                    referrerService =
                        if (localInterface is ReferrerService) localInterface
                        else ReferrerServiceProxy(binder)
                }
                referrerClient.service = referrerService
                referrerClient.clientState = 2

                (owner as a_2).D(0)
            }

            else -> {
                val reporter = target as InstallReferrerReporter
                if (binder != null) {
                    try {
                        // A null result means no usable implementation and is only logged.
                        val referrerService = zzbp.zzb(binder)
                        if (referrerService == null) {
                            val logger = reporter.runtime.logger
                            MeasurementRuntime.checkInitialized(logger)
                            logger.warning.log("Install Referrer Service implementation was not found")
                        } else {
                            val runtime = reporter.runtime
                            val logger = runtime.logger
                            // The runtime checks that logger and scheduler are initialized before
                            // each use.
                            MeasurementRuntime.checkInitialized(logger)
                            logger.verbose.log("Install Referrer Service connected")
                            val scheduler = runtime.scheduler
                            MeasurementRuntime.checkInitialized(scheduler)
                            // The call is handed to the runtime scheduler, not run inside the
                            // connection callback.
                            scheduler.post(TaskRunnable(this, referrerService, this))
                        }
                    } catch (runtimeException: RuntimeException) {
                        val logger = reporter.runtime.logger
                        MeasurementRuntime.checkInitialized(logger)
                        logger.warning.logValue(runtimeException, "Exception occurred while calling Install Referrer API")
                    }
                } else {
                    val logger = reporter.runtime.logger
                    MeasurementRuntime.checkInitialized(logger)
                    logger.warning.log("Install Referrer connection returned with null binder")
                }
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        when (kind) {

            2 -> {
                ReferrerLog.warn("Install Referrer service disconnected.")
                val referrerClient = target as ReferrerServiceClient
                referrerClient.service = null
                referrerClient.clientState = 0
                Timber.e("Install Referrer service disconnected.")
            }

            else -> {
                val logger = (target as InstallReferrerReporter).runtime.logger
                MeasurementRuntime.checkInitialized(logger)
                logger.verbose.log("Install Referrer Service disconnected")
            }
        }
    }
}
