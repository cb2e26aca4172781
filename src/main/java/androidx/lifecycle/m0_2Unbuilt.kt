package androidx.lifecycle
import qr.setValue
import qr.a
import qr.l
import nr.v
import nr.r
import nr.q
import on.d
import on.b
import timber.log.a

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64

import app.sync.AllyManagementUseCase

import app.userdata.runOnIoDispatcher
import app.userdata.updateUser
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import app.ally.ui.AudioPreviewAction as PlaybackCallback

import capture.CaptureViewModel
import capture.ProcessFailure
import capture.ProcessResult

import com.cysarex.assistant.db.user_db.AllyUiModel
import com.cysarex.assistant.db.user_db.UserBioModel
import com.cysarex.assistant.db.user_db.UserDataUiModel
import com.cysarex.assistant.user.UpdateUserResponse
import com.cysarex.assistant.user.UserDataRequestModel

import g1.z


import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException



import app.audio.ScanReason as CaptureMode
import app.audio.AssistantViewModel as CaptureModeState


import app.util4.Success as ApiError
import app.util4.ErrorResult as ApiFailure
import app.util4.ResultModel as ApiResult

import app.solos.AutoConnectCoroutine2
import app.solos.ConnectResult
import app.solos.Connected as DeviceConnected
import app.solos.InitialStatus as DeviceDisconnected
import app.solos.ConnectionState as DeviceState
import app.solos.SolosRepository as SolosRepo
import app.solos.SolosViewModel


import timber.log.Timber

import app.userdb.AllyMapper.toUserDataRequestModel

import t2.M
import t2.i
import t2.g
import t2.h
import t2.e
import t2.f
import t2.S
import t2.q
import t2.s
import t2.k
import t2.m
import t2.l
import t2.r
import t2.z
import t2.getValue
import t2.setValue
import b3.j
import wr.e
import wr.g
import t2.a
import t2.u
import s4.f
import t2.t
import x4.b

/*
 * m0_2's app cases 4 and 8, out of the build (left-out, README); m0_2.kt builds the other app cases.
 * Nothing constructs them and they need app classes no file holds and no caller shapes. Case 4 (the
 * glasses status tick, listenToDeviceStatus) has no caller of its constructor (viewModel, scope) and
 * launches solos.x0_2 cases 3 and 4, whose bodies are in no file, and reads the battery through sl.b_2
 * and the device's R8 fields e/f. Case 8 (processing a captured bitmap) is built only by
 * ScreenContentLambda case 4, itself unbuilt (ScreenContentLambdaUnbuilt.kt), and needs main.MainViewModel
 * (here capture.CaptureViewModel: processor, uiState().mode) and the a7.c_2 case 23 processing body.
 */
/**
 * Runs one of twenty two-argument coroutine bodies, chosen by caseIndex (0 to 19). The tempC to
 * tempG slots hold what each body captured and, between suspensions, the locals it must keep.
 * Which slot holds what depends on caseIndex and, within one body, on label.
 */
class m0_2 : lo.i_2, uo.m_2 {

    constructor(
        viewModel: SolosViewModel,
        scope: nr.c0_2,
        completion: jo.c_2?
    ) : super(2, completion) {
        this.caseIndex = 4
        this.tempG = viewModel
        this.tempF = scope
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: jo.c_2?,
        index: Int
    ) : super(2, completion) {
        this.caseIndex = index
        this.tempC = first
        this.tempD = second
        this.tempE = third
        this.tempF = fourth
        this.tempG = fifth
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: jo.c_2?,
        index: Int
    ) : super(2, completion) {
        this.caseIndex = index
        this.tempD = first
        this.tempE = second
        this.tempF = third
        this.tempG = fourth
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: jo.c_2?,
        index: Int
    ) : super(2, completion) {
        this.caseIndex = index
        this.tempE = first
        this.tempF = second
        this.tempG = third
    }

    /**
     * Builds a fresh instance for each invocation and copies the captured slots into it. Cases 3,
     * 7, 9 and 16 take the invoke argument in tempC, and case 13 takes it in tempD. Case 12 keeps
     * its own tempC because that slot carries trackRef. Any index not listed is rebuilt with
     * caseIndex 19.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): jo.c_2 {
        val completion = completion as jo.c_2
        return when (caseIndex) {
            3 -> {
                val lambda = m0_2(tempD, tempE, tempF, tempG, completion, 3)
                lambda.tempC = value
                lambda
            }
            4 -> m0_2(tempG as SolosViewModel, tempF as nr.c0_2, completion)
            1, 2, 8, 10, 11, 14, 15, 17, 18 -> m0_2(tempC, tempD, tempE, tempF, tempG, completion, caseIndex)
            else -> m0_2(tempE, tempF, tempG, completion, 19)
        }
    }

    /**
     * Case 7's body never returns normally: it either throws or stays suspended inside node.a. Its
     * return value is dropped and COROUTINE_SUSPENDED is reported instead. Every other case
     * returns what the first step of invokeSuspend returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (caseIndex == 7) {
            (create(p1, p2 as jo.c_2) as m0_2).invokeSuspend(fo.a0_2.a)
            return ko.a_2.COROUTINE_SUSPENDED
        }
        return (create(p1, p2 as jo.c_2) as m0_2).invokeSuspend(fo.a0_2.a)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.fold({ it }, { j7.e_2.l(it) }))

    @JvmName("invokeSuspendRaw")
    private fun invokeSuspend(result: Any?): Any? = when (caseIndex) {
        4 -> tickDeviceStatus(result)
        else -> processBitmap(result)
    }

    /**
     * Resume point of whichever body runs. It is 0 on the first call. Each body sets it just
     * before a call that may suspend, so the next invokeSuspend continues after that call.
     */
    var label: Int = 0

    private fun tickDeviceStatus(result: Any?): Any? {
        val viewModel = tempG as SolosViewModel
        val batteryFlow = viewModel.batteryLevel
        var levelFlow: qr.i0_2 = batteryFlow as qr.i0_2
        val suspended = ko.a_2.COROUTINE_SUSPENDED
        val battery: sl.b_2?
        val state: DeviceState
        var level: Int? = null
        var levelRead = false
        when (label) {
            0 -> {
                j7.e_2.A(result)
                state = viewModel.repo.state.value as DeviceState
                Timber.a.e("SolosViewModel.listenToDeviceStatus: Ticking " + state + "...")
                // Any state other than DeviceConnected publishes DeviceDisconnected, stops ticking
                // and resets the battery level to 0.
                if (state !is DeviceConnected) {
                    viewModel.deviceState.l(null, DeviceDisconnected)
                    viewModel.stopTicking()
                    batteryFlow.l(null, 0)
                    return fo.a0_2.a
                }
                val device = state.device
                battery = device.e
                // state and battery are kept in tempC and tempD because refreshDevice may suspend.
                tempC = state
                tempD = battery
                label = 1
                if (viewModel.refreshDevice(device, this) == suspended) {
                    return suspended
                }
            }

            1 -> {
                battery = tempD as sl.b_2?
                state = tempC as DeviceState
                j7.e_2.A(result)
            }

            2 -> {
                battery = tempD as sl.b_2?
                state = tempC as DeviceState
                j7.e_2.A(result)
                level = result as Int?
                levelRead = true
            }

            3 -> {
                levelFlow = tempE as qr.i0_2
                j7.e_2.A(result)
                levelFlow.setValue(result)
                return fo.a0_2.a
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // level is read here only for the log line. The value published to the battery flow comes
        // from a second read at 540.
        val logger: tt.a_2
        if (levelRead) {
            logger = tempE as tt.a_2
        } else {
            logger = Timber.a
            if (battery == null) {
                level = null
            } else {
                tempC = state
                tempD = battery
                tempE = logger
                label = 2
                val read = battery.a(this)
                if (read == suspended) {
                    return suspended
                }
                level = read as Int?
            }
        }
        // This cast always succeeds. Label 0 returned for any state that is not DeviceConnected,
        // and labels 1 and 2 restore that same state.
        val connected = state as DeviceConnected
        val device = connected.device
        val camera = device.f
        val cameraName = if (camera != null) camera.b as String? else null
        val deviceName = device.b
        logger.e(
            "SolosViewModel.listenToDeviceStatus: Ticking battery:" + level + " Camera:" + cameraName +
                " device:" + deviceName
        )
        val currentDevice = connected.device
        val currentCamera = currentDevice.f
        // The camera check runs before the battery check, so a device missing both goes through
        // the branch that passes 3, not 4.
        if ((if (currentCamera != null) currentCamera.b as String? else null) == null) {
            Timber.a.e("SolosViewModel.listenToDeviceStatus: camera is null. forcing disconnect")
            try {
                connected.device.e(viewModel)
            } catch (e: Throwable) {
                j7.e_2.l(e)
            }
            // Launched with nr.e0_2.A and not awaited; this tick returns right after.
            nr.e0_2.A(t0_2.g(viewModel), ur.d_2.c, solos.x0_2(viewModel, null, 3), 2)
            return fo.a0_2.a
        }
        if (battery == null) {
            Timber.a.e("SolosViewModel.listenToDeviceStatus: Battery null:" + battery + " device:" + currentDevice)
            try {
                connected.device.e(viewModel)
            } catch (e: Throwable) {
                j7.e_2.l(e)
            }
            nr.e0_2.A(t0_2.g(viewModel), ur.d_2.c, solos.x0_2(viewModel, null, 4), 2)
            return fo.a0_2.a
        }
        // tempC and tempD are dropped before the final read; only the flow in tempE is needed to
        // publish the value read.
        tempC = null
        tempD = null
        tempE = levelFlow
        label = 3
        val latest = battery.a(this)
        if (latest == suspended) {
            return suspended
        }
        levelFlow.setValue(latest)
        return fo.a0_2.a
    }

    private fun processBitmap(result: Any?): Any? {
        val mode = tempE as CaptureMode
        val viewModel = tempC as CaptureViewModel
        val processor = viewModel.processor
        val suspended = ko.a_2.COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                j7.e_2.A(result)
                (tempG as t2.w0_2).setValue(null)
                val uiState = viewModel.uiState()
                uiState.mode.setValue(CaptureMode.None)
                val bitmap = tempD as Bitmap
                label = 1
                // Processing runs in context ur.d_2.c, and this body waits for its result.
                outcome = nr.e0_2.L(ur.d_2.c, a7.c_2(mode, processor, bitmap, null, 23), this)
                if (outcome == suspended) {
                    return suspended
                }
            }

            1 -> {
                j7.e_2.A(result)
                outcome = result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val processed = outcome as ProcessResult
        // On failure the error is shown and selectedMode is left as it was.
        if (processed is ProcessFailure) {
            processor.showError(t0_2.g(viewModel), processed.message)
        } else {
            (tempF as CaptureModeState).scanReason.setValue(mode)
        }
        return fo.a0_2.a
    }

    /**
     * Slot meanings are set per caseIndex. tempC, tempD and tempE can also change meaning between
     * labels; in tickDeviceStatus, tempE holds the logger at label 2 and the battery flow at label
     * 3. tempF and tempG are fixed at construction.
     */
    var tempD: Any? = null
    var tempE: Any? = null
    val tempF: Any?
    val tempG: Any?
    var tempC: Any? = null
    val caseIndex: Int
}
