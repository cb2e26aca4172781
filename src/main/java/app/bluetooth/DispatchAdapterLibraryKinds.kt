package app.bluetooth

import android.bluetooth.BluetoothGattService
import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.os.Build
import android.os.Handler
import android.os.ResultReceiver
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.Log
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.lang.ref.WeakReference
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.Optional
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReadWriteLock
import livekit.org.webrtc.audio.JavaAudioDeviceModule
import okhttp3.ResponseBody
import t2.e
import t2.q
import t2.r

// The library roles of the merged class DispatchAdapter that can't be built, kept as they were:
// FIDO's RemoteCall (play-services-fido), Crashlytics' settings continuation, Tink/Conscrypt's
// engine provider, Retrofit's Optional converter, Room's bound query, media3's single DASH segment
// index and audio-sink error relay, activity-result callbacks (billing's ProxyBillingActivityV2,
// FragmentManager's intent-sender launcher), Kotlin reflection's class-data finder, a Dagger-style
// client provider, LiveKit WebRTC's recording control, emoji2's key listener and text watcher,
// fragment host state, camera2 session compat and gRPC's header writer. Each reaches private or
// internal members (or libraries not served: Firebase, FIDO, DASH, gRPC) that no public call
// offers; the served libraries run their own copies. The glasses SDK's roles and the kind 0/9
// texts stand in DispatchAdapter.kt.
/**
 * One adapter behind many interfaces. `kind` says which role this instance plays, and `target`
 * holds the object that role casts to. Only onResult and toString branch on `kind`. Every other
 * method assumes `target` already has the type it casts to, and throws ClassCastException
 * otherwise.
 */
class DispatchAdapter :
    RemoteCall<zzp, TaskCompletionSource<Any?>>,
    qe.ProviderPolicy,
    SuccessContinuation<yf.AppSettings?, Any?>,
    app.internal2.Converter,
    ra.Query,
    u7.SegmentIndex,
    activityresult.ActivityResultCallback,
    vq.ClassDataFinder,
    yh.Factory,
    xm.RecordingControl {

    /**
     * Fixed at construction. onResult treats 18 specially, and toString treats 0 and 9 specially;
     * other values fall through to the default branches.
     */
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Only `options` is kept, for accept() to pass on; `client` is not stored.
     */
    constructor(client: qd.Fido2Client, options: rd.RequestOptions) {
        kind = 6
        target = options
    }

    /**
     * `target` is set before the callback is registered, so a callback arriving during
     * registration already sees `scope`. `this` is handed out before construction finishes.
     */
    constructor(holder: xd.ClientHolder, scope: io.sentry.s3_2) {
        kind = 28
        target = scope
        val callback = xe.ConnectionCallback(this, 1)
        holder.client.zzf(callback)
    }

    constructor(builder: app.bridge.CompatHolder) {
        kind = 9
        // Copies the list into an array of the same size, so later changes to the list do not
        // reach toString.
        val list = builder.delegate as ArrayList<String>
        target = list.toArray(arrayOfNulls<String>(list.size))
    }

    constructor(listener: e3.Listener) {
        kind = 23
        // Held weakly so this adapter does not keep the listener alive.
        target = WeakReference(listener)
    }

    constructor(session: CameraCaptureSession, handler: Handler) {
        kind = 25
        // On API 28 and above the session is wrapped without the handler. Older versions route
        // work through an executor built from `handler`.
        target = if (Build.VERSION.SDK_INT >= 28) {
            x.SessionCompat28(session, null)
        } else {
            app.internal2.CompatImpl(session, x.HandlerExecutor(handler))
        }
    }

    constructor(editText: q.EmojiEditText) {
        kind = 3
        target = app.bridge.CompatHolder(editText)
    }

    /**
     * None of the parameters are retained; only a counter starting at 0 is kept.
     */
    constructor(sourceFactory: w4.SourceFactory, config: app.dispatch3.PlayerConfig, params: f5.TrackParams) {
        kind = 12
        target = s4.StateCounter(0)
    }

    constructor(textView: q.EmojiTextView) {
        kind = 14
        target = t6.EmojiTextViewHelper(textView)
    }

    override fun getTimeUs(segmentNum: Long): Long {
        return 0L
    }

    override fun accept(client: zzp, source: TaskCompletionSource<Any?>) {
        val callback = qd.ResultCallback(source)
        (client.service as zzs).zzc(callback, target as rd.RequestOptions)
    }

    override fun prewarm() {
        (target as JavaAudioDeviceModule).prewarmRecording()
    }

    /**
     * A null body is passed to the inner converter as is. A null result becomes Optional.empty()
     * rather than null.
     */
    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody?
        return Optional.ofNullable((target as app.internal2.Converter).convert(body))
    }

    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long {
        return periodDurationUs
    }

    override fun onResult(result: Any?) {
        when (kind) {
            18 -> {
                val activity = target as ProxyBillingActivityV2
                val activityResult = result as androidx.activity.result.ActivityResult
                val data: Intent? = activityResult.data
                // The response code is read from the result intent even when that intent is null.
                val responseCode = zzc.zzh(data, "ProxyBillingActivityV2").responseCode
                val receiver: ResultReceiver? = activity.K0
                // Forwarded whether or not the flow succeeded; nothing is sent when there is no
                // receiver.
                receiver?.send(responseCode, data?.extras)
                val resultCode = activityResult.resultCode
                // -1 is Activity.RESULT_OK. A log entry is written only when the activity result
                // or the billing code is not a success. The activity finishes in every case.
                if (resultCode != -1 || responseCode != 0) {
                    zzc.zzn(
                        "ProxyBillingActivityV2",
                        "Alternative billing only dialog finished with resultCode " + resultCode +
                            " and billing's responseCode: " + responseCode
                    )
                }
                activity.finish()
            }
            else -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                val fragmentManager = target as w6.FragmentManager
                // Removes the oldest pending launch, so results are matched to launches in
                // first-in, first-out order. An empty queue yields null, and the result is logged
                // and dropped.
                val info = fragmentManager.launchedFragments.pollFirst() as w6.LaunchedFragmentInfo?
                if (info == null) {
                    io.sentry.android.core.i0_2.q("FragmentManager", "No IntentSenders were started for $this")
                } else {
                    val who = info.who
                    val requestCode = info.requestCode
                    val fragment = fragmentManager.fragmentStore.findFragmentByWho(who)
                    // The fragment may have been removed since launching; its result is then only
                    // logged.
                    if (fragment == null) {
                        io.sentry.android.core.i0_2.q(
                            "FragmentManager",
                            "Intent Sender result delivered for unknown Fragment $who"
                        )
                    } else {
                        fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data)
                    }
                }
            }
        }
    }

    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long {
        return 0L
    }

    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return -9223372036854775807L
    }

    override fun get(): Any {
        val client = (target as eo.Provider).get() as wh.Client
        return wh.ClientWrapper(client)
    }

    override fun bindTo(program: ra.QueryProgram) {
        val query = target as ta.BoundQuery
        val length = query.bindingTypes.size
        // Binding slots are 1-based, so index 0 is never bound. Type codes: 1 long, 2 double, 3
        // string, 4 blob, 5 null. Any other code leaves the slot untouched. A string or blob slot
        // whose array entry is null throws NullPointerException.
        for (index in 1 until length) {
            val type = query.bindingTypes[index]
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type == 5) {
                                program.bindNull(index)
                            }
                        } else {
                            val blob = query.blobBindings[index]!!
                            program.bindBlob(index, blob)
                        }
                    } else {
                        val value = query.stringBindings[index]!!
                        program.bindString(index, value)
                    }
                } else {
                    // This call takes the value before the index, unlike the other bind calls.
                    program.bindDouble(query.doubleBindings[index], index)
                }
            } else {
                program.bindLong(index, query.longBindings[index])
            }
        }
    }

    override fun getSegmentUrl(segmentNum: Long): v7.RangedUri {
        return target as v7.RangedUri
    }

    override fun getSql(): String? {
        return (target as ta.BoundQuery).sql
    }

    @Throws(GeneralSecurityException::class)
    override fun getInstance(): Any? {
        // Providers are tried in this order, and any that are not installed are skipped. The first
        // successful create() wins.
        val names = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val providers = ArrayList<Provider>()
        for (i in 0 until 3) {
            val provider = Security.getProvider(names[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        var cause: Exception? = null
        for (provider in providers) {
            try {
                return (target as qe.EngineFactory).create(provider)
            } catch (e: Exception) {
                // Only the first failure is kept as the cause. With no provider installed at all,
                // the cause is null.
                if (cause == null) {
                    cause = e
                }
            }
        }
        throw GeneralSecurityException("No good Provider found.", cause)
    }

    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 0L
    }

    override fun findClassData(classId: iq.ClassId): vq.ClassData? {
        val provider = target as jp.PackageFragmentProvider
        val packageFqName: iq.FqName = classId.packageFqName
        // Only deserialized fragments are searched. The first non-null class data wins, and null
        // means none of them has the class.
        for (fragment in jp.PackageFragmentProviders.packageFragments(provider, packageFqName) as ArrayList<jp.PackageFragment>) {
            if (fragment is wq.DeserializedPackageFragment) {
                val classData = fragment.classDataFinder.findClassData(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    /**
     * Performs only the cast, so it throws ClassCastException when `target` is not a t2.Listener.
     */
    fun requireListener() {
        target as t2.Listener
    }

    fun getKeyListener(listener: KeyListener?): KeyListener? {
        // Numeric listeners are returned unwrapped. An existing EmojiKeyListener is not wrapped
        // twice, null stays null, and any other listener is wrapped.
        if (listener !is NumberKeyListener) {
            (target as app.bridge.CompatHolder).delegate as app.internal2.CompatImpl
            if (listener is t6.EmojiKeyListener) {
                return listener
            }
            if (listener == null) {
                return null
            }
            if (listener is NumberKeyListener) {
                return listener
            }
            return t6.EmojiKeyListener(listener)
        }
        return listener
    }

    fun onHostStateChanged() {
        (target as w6.FragmentHost).fragmentManager.dispatchStateChange()
    }

    fun onAudioSinkError(error: Exception) {
        l7.Logger.error("MediaCodecAudioRenderer", "Audio sink error", error)
        val eventDispatcher = (target as t7.AudioRenderer).eventDispatcher
        val handler = eventDispatcher.handler as Handler?
        if (handler != null) {
            handler.post(t7.DispatchRunnable(eventDispatcher, error, 5))
        }
    }

    override fun isExplicit(): Boolean {
        return true
    }

    override fun stop() {
        (target as JavaAudioDeviceModule).requestStopRecording()
    }

    fun setEnabled(enabled: Boolean) {
        val watcher = ((target as app.bridge.CompatHolder).delegate as app.internal2.CompatImpl).textWatcher as t6.EmojiTextWatcher
        // Calls that do not change the state do nothing.
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                val emojiCompat = r6.EmojiCompat.get()
                val initCallback = watcher.initCallback
                timestamp.Preconditions.checkNotNull(initCallback, "initCallback cannot be null")
                val lock: ReadWriteLock = emojiCompat.initLock
                // The init callback is removed under EmojiCompat's write lock, so it cannot run
                // while being removed.
                lock.writeLock().lock()
                try {
                    emojiCompat.initCallbacks.remove(initCallback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            if (enabled) {
                // Reprocesses text already in the field with the current load state.
                t6.EmojiTextWatcher.refreshText(watcher.editText, r6.EmojiCompat.get().getLoadState())
            }
        }
    }

    override fun then(appSettings: yf.AppSettings?): Task<Any?> {
        val holder = target as io.sentry.android.core.internal.debugmeta.a_2
        // Without settings no cached reports are sent, but the task still completes with null.
        if (appSettings == null) {
            io.sentry.android.core.i0_2.r(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null
            )
            return Tasks.forResult(null)
        }
        val controller = holder.c as qf.ReportController
        qf.ReportController.prepare(controller)
        controller.reportUploader.sendReports(null, controller.appData.id)
        // trySetResult does not throw if the result was already set by an earlier call.
        controller.reportsHandled.trySetResult(null)
        return Tasks.forResult(null)
    }

    override fun getFirstSegmentNum(): Long {
        return 0L
    }

    fun writeHeaders(metadata: mm.Metadata, payload: ByteArray?) {
        yn.Tracer.startTask()
        try {
            val stream = target as pm.ClientStream
            var path = "/" + (stream.method.fullMethodName as String)
            if (payload != null) {
                // With a payload the call is sent as GET, and the payload is Base64-encoded into
                // the query string after the method path.
                stream.useGet = true
                path = path + "?" + le.BaseEncoding.BASE64.encode(payload)
            }
            // The stream is readied under the state lock so this cannot interleave with other
            // state changes.
            synchronized(stream.state.lock) {
                pm.TransportState.streamReady(stream.state, metadata, path)
            }
        } catch (e: Throwable) {
            try {
                yn.Tracer.impl!!
            } catch (e2: Throwable) {
                // A failure from the tracer check is attached as suppressed, so the original
                // exception is the one rethrown.
                e.addSuppressed(e2)
            }
            throw e
        }
        yn.Tracer.impl!!
    }

    override fun getSegmentCount(periodDurationUs: Long): Long {
        return 1L
    }

    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 1L
    }
}
