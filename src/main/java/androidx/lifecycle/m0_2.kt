/*
 * Runs several unrelated suspend bodies through one coroutine class. caseIndex picks the body, and
 * the constructors put its captured values into the slots tempC to tempG. create builds a fresh
 * instance that carries the same slots, and invoke then runs that instance's invokeSuspend; the
 * Result overload unwraps the resume value before dispatching on caseIndex. Each body is a state
 * machine over label: it sets label before a call that may return COROUTINE_SUSPENDED and, when
 * resumed with that call's result, re-enters at the matching branch. The bodies connect a scanned
 * device or camera and resume a waiting continuation, play a Base64 audio clip from a temp file,
 * step state holders through timed preview phases, and save an ally selection locally and then to
 * the user record.
 */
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


import com.cysarex.assistant.db.user_db.AllyUiModel
import com.cysarex.assistant.db.user_db.UserBioModel
import com.cysarex.assistant.db.user_db.UserDataUiModel
import com.cysarex.assistant.user.UpdateUserResponse
import com.cysarex.assistant.user.UserDataRequestModel

import g1.z


import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException





import app.util4.Success
import app.util4.ErrorResult
import app.util4.ResultModel

import app.solos.AutoConnectCoroutine2
import app.solos.ConnectResult
import app.solos.SolosRepository as SolosRepo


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
 * The app's bodies of a merged class (cases 2, 3, 10, 14, 15 and 19; 4 and 8 in m0_2Unbuilt.kt). Library bodies stand in
 * m0_2LibraryKinds.kt, which stays out of the build: they inline internal members of lifecycle-runtime
 * (repeatOnLifecycle), Coil (interceptor chain), Compose (runtime Recomposer, animation, foundation text
 * input and gestures), navigation-compose (predictive back) and LiveKit (Room, RTCEngine); those
 * libraries run their own copies (README).
 */
class m0_2 : lo.i_2, uo.m_2 {

    /**
     * Fills all five slots; create uses it to copy an instance for the cases it lists, so the new
     * coroutine starts with the same captured values.
     */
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

    /**
     * Leaves tempC null; for case 3, create stores its value argument into tempC right after this
     * constructor runs.
     */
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

    /**
     * Leaves tempC and tempD null, which the ally update then uses to keep bio and user across a
     * suspension.
     */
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
     * The case picks which constructor copies the slots: case 3 gets tempD to tempG plus value as
     * tempC, while an instance with caseIndex 19 goes to the else branch and gets only tempE to
     * tempG. Any case index not listed ends up as 19.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): jo.c_2 {
        val completion = completion as jo.c_2
        return when (caseIndex) {
            3 -> {
                val lambda = m0_2(tempD, tempE, tempF, tempG, completion, 3)
                lambda.tempC = value
                lambda
            }
            1, 2, 8, 10, 11, 14, 15, 17, 18 -> m0_2(tempC, tempD, tempE, tempF, tempG, completion, caseIndex)
            else -> m0_2(tempE, tempF, tempG, completion, 19)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (caseIndex == 7) {
            (create(p1, p2 as jo.c_2) as m0_2).invokeSuspend(fo.a0_2.a)
            return ko.a_2.COROUTINE_SUSPENDED
        }
        // Each call starts a fresh instance from create, so the label and saved slots of this
        // instance stay untouched.
        return (create(p1, p2 as jo.c_2) as m0_2).invokeSuspend(fo.a0_2.a)
    }

    /**
     * Turns a Result into the raw value the private overload takes: the value itself on success,
     * or j7.e_2.l applied to the exception on failure.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.fold({ it }, { j7.e_2.l(it) }))

    @JvmName("invokeSuspendRaw")
    private fun invokeSuspend(result: Any?): Any? = when (caseIndex) {
        2 -> connectToScannedDevice(result)
        3 -> connectToCamera(result)
        10 -> playAudioPreview(result)
        14 -> showPreviewSequence(result)
        15 -> revealPreview(result)
        else -> updateAllySelection(result)
    }

    /**
     * Starts at 0 on first entry. Each body sets it before a call that may suspend, so the resume
     * enters the right branch; any value a body does not expect throws IllegalStateException.
     */
    var label: Int = 0

    private fun connectToScannedDevice(result: Any?): Any? {
        val device = tempD as app.solos.camera.CameraConnection
        val continuation = tempF as nr.m_2
        val suspended = ko.a_2.COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                j7.e_2.A(result)
                val repo = tempC as SolosRepo
                val deviceId = tempE as String
                label = 1
                // Setting label to 1 first means that if connectTo suspends, its ConnectResult
                // later arrives as result in branch 1; if it completes at once, outcome holds it
                // and flow continues below.
                outcome = suspend { repo.connectTo(device, deviceId, false) }.startCoroutineUninterceptedOrReturn(this)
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
        val connectResult = outcome as ConnectResult
        (tempC as SolosRepo).lastDevice = device
        // The continuation is resumed only when v() on it returns true; tempG is the shared flag
        // handed to resumeIfActive together with the result.
        if (continuation.v()) {
            Timber.a.e("SolosRepo.autoConnectIfPossible.onScanResult: connectTo result: " + connectResult)
            AutoConnectCoroutine2.resumeIfActive(continuation as kotlinx.coroutines.CancellableContinuation<ConnectResult>, tempG as kotlin.jvm.internal.Ref.BooleanRef, connectResult)
        }
        return fo.a0_2.a
    }

    private fun connectToCamera(result: Any?): Any? {
        val continuation = tempG as nr.m_2
        val device = tempF as app.solos.camera.CameraConnection
        val target = tempD as s4.ScanMatch
        val cameraName = target.deviceName as String
        val suspended = ko.a_2.COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                j7.e_2.A(result)
                Timber.a.e("SolosRepo.tryToConnectToCamera.onScanResult: connecting to camera " + cameraName)
                // A failure from stopScan is caught and dropped, so the listener detach and the
                // connect still run; a null commandChannel skips the stop.
                try {
                    val camera = device.commandChannel
                    if (camera != null) {
                        camera.stopScan()
                    }
                } catch (e: Throwable) {
                    j7.e_2.l(e)
                }
                (tempE as SolosRepo).detachCameraListener(device)
                // Any throwable from connectCamera becomes outcome through j7.e_2.l instead of
                // leaving the body, so the resume below still happens.
                outcome = try {
                    // Drops the value create put into tempC; this body does not read it.
                    tempC = null
                    label = 1
                    if (suspend { device.connectCamera(cameraName, target.cameraUuid as String) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                    fo.a0_2.a
                } catch (e: Throwable) {
                    j7.e_2.l(e)
                }
            }

            1 -> {
                outcome = try {
                    j7.e_2.A(result)
                    fo.a0_2.a
                } catch (e: Throwable) {
                    j7.e_2.l(e)
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // fo.n_2.a yields the failure held in outcome, or null after a normal finish; a failure is
        // only logged here.
        val failure = fo.n_2.a(outcome)
        if (failure != null) {
            Timber.a.l(failure, "SolosRepo.tryToConnectToCamera: camera.connect failed")
        }
        if (continuation.v()) {
            // A fresh BooleanRef is passed, and the continuation gets ConnectResult.CONNECTED
            // whether the connect succeeded or failed.
            AutoConnectCoroutine2.resumeIfActive(continuation as kotlinx.coroutines.CancellableContinuation<ConnectResult>, kotlin.jvm.internal.Ref.BooleanRef(), ConnectResult.CONNECTED)
        }
        return fo.a0_2.a
    }

    private fun playAudioPreview(result: Any?): Any {
        val onError = tempF as x4.h_2
        var player = tempC as io.sentry.android.core.internal.debugmeta.a_2
        val suspended = ko.a_2.COROUTINE_SUSPENDED
        if (label == 0) {
            j7.e_2.A(result)
        } else if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            when (label) {
                0 -> {
                    player.M()
                    val decodedString = Base64.decode(tempD as String, Base64.DEFAULT)
                    // The suffix is a dot plus tempE, so tempE "mp3" gives a name like
                    // audio_preview123.mp3. The file goes into player.c before the write, so it is
                    // set even if the write throws.
                    val tempFile = File.createTempFile("audio_preview", "." + (tempE as String))
                    player.c = tempFile

                    val fos = ap.j0_2.l(FileOutputStream(tempFile), tempFile)

                    // use closes the stream after the write, also when the write throws.
                    fos.use { it.write(decodedString) }

                    val playback = solos.v0_2(
                        tempC as io.sentry.android.core.internal.debugmeta.a_2,
                        tempFile,
                        tempG as PlaybackCallback,
                        onError,
                        null,
                        2
                    )
                    label = 1
                    // On suspension the body returns here; the resume enters with label 1 and only
                    // checks result.
                    if (nr.e0_2.L(sr.m_2.a, playback, this) == suspended) return suspended
                }

                else -> j7.e_2.A(result)
            }
        } catch (e: CancellationException) {
            // Calls p() on the player and rethrows, so cancellation still reaches the caller; a
            // normal finish does not call p() here.
            player.p()
            throw e
        } catch (e: Exception) {
            // Any other Exception, including a failure delivered on resume, is
            // logged and passed to onError, then player.p() runs and the body returns normally.
            Timber.a.d(e, "Error playing audio")
            onError.invoke(e)
            player.p()
        }
        return fo.a0_2.a
    }

    private fun showPreviewSequence(result: Any?): Any {
        val uriList = tempD as List<Uri>
        when (label) {
            0 -> {
                j7.e_2.A(result)
                val previewUri = tempC as t2.w0_2
                // Runs before the 3000 call, so the holder reads Uri.EMPTY during the first phase.
                previewUri.setValue(Uri.EMPTY)
                label = 1
                // Phases: after the 3000 call tempF becomes true, and after the 3500 call tempG
                // does; labels 1 and 2 mark which phase a resume belongs to.
                if (nr.e0_2.k(3000, this) == ko.a_2.COROUTINE_SUSPENDED) return ko.a_2.COROUTINE_SUSPENDED
            }

            1 -> j7.e_2.A(result)
            // Resume after the second call: only the final flag is left to set, matching the end
            // of the straight path below.
            2 -> {
                j7.e_2.A(result)
                val sequenceDone = tempG as t2.w0_2
                sequenceDone.setValue(true)
                return fo.a0_2.a
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val previewShown = tempF as t2.w0_2
        previewShown.setValue(true)
        // For a list of two or more, the second Uri as a string goes to tempE; a list of zero or
        // one skips the call, and the first entry is never read here.
        if (uriList.size > 1) {
            (tempE as uo.j_2).invoke(uriList[1].toString())
        }

        label = 2
        if (nr.e0_2.k(3500, this) == ko.a_2.COROUTINE_SUSPENDED) return ko.a_2.COROUTINE_SUSPENDED
        val sequenceDone = tempG as t2.w0_2
        sequenceDone.setValue(true)

        return fo.a0_2.a
    }

    private fun revealPreview(result: Any?): Any? {
        val suspended = ko.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                j7.e_2.A(result)
                // When tempC holds Uri.EMPTY, nothing is changed and no call is made.
                if ((tempC as t2.w0_2).getValue() == Uri.EMPTY) {
                    return fo.a0_2.a
                }
                (tempD as t2.w0_2).setValue(false)
                (tempE as t2.w0_2).setValue(true)
                label = 1
                // Same two-phase pattern as the sequence above: tempF is set after the 2000 call
                // and tempG after the 5000 call, and branch 2 finishes when the second call
                // suspended.
                if (nr.e0_2.k(2000L, this) == suspended) {
                    return suspended
                }
            }

            1 -> j7.e_2.A(result)
            2 -> {
                j7.e_2.A(result)
                (tempG as t2.w0_2).setValue(true)
                return fo.a0_2.a
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (tempF as t2.w0_2).setValue(true)
        label = 2
        if (nr.e0_2.k(5000L, this) == suspended) {
            return suspended
        }
        (tempG as t2.w0_2).setValue(true)
        return fo.a0_2.a
    }

    private fun updateAllySelection(result: Any?): Any? {
        val previousAlly = tempE as AllyUiModel?
        val model = tempF as AllyUiModel
        val useCase = tempG as AllyManagementUseCase
        val authRepository = useCase.authManager
        val userRepository = useCase.userDb
        val suspended = ko.a_2.COROUTINE_SUSPENDED
        // Locals do not survive a suspension, so bio and user are restored from tempC and tempD
        // when resuming at label 3.
        var bio: UserBioModel? = null
        var user: hf.h_2? = null
        when (label) {
            0 -> {
                j7.e_2.A(result)
                Timber.a.e(
                    "AllyManagementUseCase: Updating ally selection oldAlly:" + previousAlly + ", newAlly:" + model
                )
            }

            1, 2, 4 -> {}
            3 -> {
                user = tempD as hf.h_2
                bio = tempC as UserBioModel
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            // 0: deselect the previous ally, 1: check the login and load the allies, 2: send the user data
            var step = 0
            var allies: Any? = null
            when (label) {
                0 -> {
                    // The new ally is saved with isSelected true first; the resume of this call
                    // arrives at label 1, which maps to step 0.
                    val selectedAlly = (tempF as AllyUiModel).copy(isSelected = true)
                    label = 1
                    if (suspend { userRepository.insertOrUpdateAlly(selectedAlly) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                }

                1 -> j7.e_2.A(result)
                // Each resume label maps to the step after the finished call: 2 after the
                // deselect, 3 after loading the allies with result as the list, and 4 after the
                // remote update, whose result is returned as is.
                2 -> {
                    j7.e_2.A(result)
                    step = 1
                }

                3 -> {
                    j7.e_2.A(result)
                    allies = result
                    step = 2
                }

                4 -> {
                    j7.e_2.A(result)
                    return result as ResultModel<*>
                }
            }
            if (step == 0) {
                // With no previous ally, the deselect is skipped and flow goes straight to step 1.
                if (previousAlly != null) {
                    val deselectedAlly = previousAlly.copy(isSelected = false)
                    label = 2
                    if (suspend { userRepository.insertOrUpdateAlly(deselectedAlly) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                }
                step = 1
            }
            if (step == 1) {
                // The login check comes after both local ally updates. A logged-out user keeps the
                // new local selection and gets a Success back.
                if (!authRepository.isUserLoggedIn()) {
                    val response = UpdateUserResponse("User not logged in", "", "")
                    return Success(response)
                }
                // A null bio or current user throws here, and the catch below returns it as
                // ErrorResult.
                bio = userRepository.userBio!!
                user = authRepository.getCurrentUser()!!
                // Saved in the slots before the call that may suspend, because the first when
                // reads them back on resume.
                tempC = bio
                tempD = user
                label = 3
                allies = suspend { userRepository.getAllAllies() }.startCoroutineUninterceptedOrReturn(this)
                if (allies == suspended) {
                    return suspended
                }
            }
            // When step 1 ran without suspending, bio, user and allies come from there; after a
            // resume at label 3 they come from the slots and result.
            val userData: UserDataUiModel = useCase.dataSync.buildUserDataModel(
                bio!!,
                model.firestoreId,
                allies as List<AllyUiModel>,
                user!!
            )
            Timber.a.e("UserProfileManagementUseCase.updateUserBio: userDataModel " + userData)
            val client = useCase.userDataRepo
            val uid = (user as jf.e_2).b.a
            val request: UserDataRequestModel = userData.toUserDataRequestModel()
            // Cleared before the last call, since label 4 returns its result without reading them.
            tempC = null
            tempD = null
            label = 4
            // uid is read from user as jf.e_2. The updateUser call is run through
            // runOnIoDispatcher under the name updateUser, and its ResultModel is returned either
            // directly or on resume at label 4.
            val response = suspend { client.runOnIoDispatcher(client.updateUser(uid, request), "updateUser") }.startCoroutineUninterceptedOrReturn(this)
            if (response == suspended) {
                return suspended
            }
            return response as ResultModel<*>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.a.d(e, "Error updating user ally selection")
            // Other Exceptions from any step come back as ErrorResult, so callers get a value
            // instead of a throw; throwables that are not Exceptions still propagate.
            return ErrorResult<Any>(e)
        }
    }

    /**
     * tempC and tempD are var because bodies reuse them for saved state, while tempF and tempG are
     * only set in the constructors.
     */
    var tempD: Any? = null
    var tempE: Any? = null
    val tempF: Any?
    val tempG: Any?
    var tempC: Any? = null
    /**
     * Fixed at construction; it picks the body in create, invoke and the private invokeSuspend.
     */
    val caseIndex: Int
}
