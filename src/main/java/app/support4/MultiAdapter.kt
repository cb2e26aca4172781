package app.support4

import android.bluetooth.BluetoothDevice
import android.content.Context
import callbacks.ResultContinuation
import completion.Completer
import functions.ChatInvokable2
import futures.ResultCallback
import app.bluetooth.ConnectionState
import app.bluetooth.DeviceCoreEvent
import app.bluetooth.DeviceSession as GlassesDeviceSession
import app.bluetooth.Qcc5126Core as PowerManager
import http.CallFuture
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import injection.InstanceFactory
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import menu.MenuCallback
import menu.findRootMenu
import menu.onMenuClosed
import menu.onSubMenuOpened
import menu.MenuModel
import menu.SubMenuModel
import menuwidget.MenuPresenter
import menuwidget.menu
import providers.InstanceProvider
import kotlin.coroutines.resume
import timber.log.Timber
import t2.h
import t2.e

/**
 * An R8-merged class of many roles, each casting [target] to its own type. Built here: the app's
 * roles (the glasses core's disconnect and scan result, the capture upload's failure) and the
 * library roles that compile (CameraX future callbacks, appcompat menu callbacks, OkHttp call
 * future, the datatransport package-name factory). The library roles that can't be built (Firestore,
 * firebase-auth and media3-ui are not served; appcompat's cascading-menu hover, compose-foundation's
 * bring-into-view queue, Crashlytics' uncaught-exception path and kotlin-reflect's class resolver
 * inline their libraries' private or internal members; Tink's and Crashlytics' interfaces are not in
 * the served versions), with the kind constructor no app code calls, stand in
 * MultiAdapterLibraryKinds.kt, which stays out of the build.
 */
open class MultiAdapter : InstanceFactory, ResultCallback,
    MenuCallback, HttpCallback {
    @JvmField
    var target: Any? = null

    override fun onFailure(error: Throwable) {
        (target as Completer).setException(error)
    }

    override fun onCloseMenu(menu: MenuModel, closeAll: Boolean) {
        if (menu is SubMenuModel) {
            menu.parentMenu.findRootMenu().close(false)
        }
        val callback: MenuCallback? = (target as MenuPresenter).callback
        callback?.onMenuClosed(menu, closeAll)
    }

    fun disconnect() {
        val powerManager: PowerManager = target as PowerManager
        val atomicReference = powerManager.connectedDevice
        if (PowerManager.isActive(powerManager)) {
            val session = atomicReference.get() as GlassesDeviceSession?
            if (session != null) {
                powerManager.events.tryEmit(
                    DeviceCoreEvent(
                        ConnectionState.DEVICE_DISCONNECTED, session
                    )
                )
                session.close()
                atomicReference.set(null)
            }
        }
    }

    override fun get(): Any {
        val packageName: String? = ((target as InstanceProvider).get() as Context).packageName
        if (packageName == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return packageName
    }

    fun notifyDeviceFound(device: BluetoothDevice?) {
        val powerManager: PowerManager = target as PowerManager
        if (PowerManager.isActive(powerManager) && device != null && device.name != null) {
            val invokable = powerManager.scanCallback.get() as ChatInvokable2?
            if (invokable != null) {
                val deviceName: String = device.name
                val mac: String = device.address
                invokable.invoke(deviceName, UUID.nameUUIDFromBytes(mac.toByteArray(Charsets.UTF_8)).toString())
            }
        }
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val presenter: MenuPresenter = target as MenuPresenter
        if (menu === presenter.menu) return false
        (menu as SubMenuModel).item
        val callback: MenuCallback? = presenter.callback
        if (callback != null) {
            return callback.onSubMenuOpened(menu)
        }
        return false
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        (target as CallFuture).complete(response)
    }

    override fun onSuccess(result: Any?) {
        val completer: Completer = target as Completer
        try {
            completer.set(result)
        } catch (e: Throwable) {
            completer.setException(e)
        }
    }

    override fun onFailure(call: HttpCall, error: Throwable) {
        (target as CallFuture).completeExceptionally(error)
    }

    fun reportUploadFailure(
        e: Exception
    ) {
        Timber.Forest.d(e, "SelvoRoSessionCoordinator.handleCapturedImage: Upload failed")
        (target as ResultContinuation).resume("failed: " + e.message)
    }

    constructor(value: Any?) {
        this.target = value
    }

    constructor()
}
