package app.tasks2

import nr.C
import android.app.job.JobScheduler
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.os.BaseBundle
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import auth.SignInStateListener
import app.support.p_2
import com.google.android.gms.cloudmessaging.zzt
import com.google.android.gms.common.internal.i0_2
import com.google.android.gms.internal.measurement.zzbq
import com.google.android.gms.internal.measurement.zzdd
import com.google.android.gms.internal.measurement.zzin
import com.google.android.gms.internal.measurement.zzqp
import com.google.android.gms.internal.play_billing.zzbt
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzie
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.u_2
import com.solosglasses.solosairgosdk.internal.qcc5126.qcc.BTLibrary.services.GAIAGATTBLEService
import connectivity.NetworkStateCallback
import app.coroutine2.f0_2
import java.security.SecureRandom
import java.util.Arrays
import java.util.EnumMap
import java.util.Random
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import lf.k
import app.tasks2.b_2
import app.tasks2.c_2
import app.tasks2.j_2
import network.NetworkChangeReceiver
import network.NetworkMonitor
import ng.s_2
import nr.e0_2
import om.x3_2
import app.bluetooth.CommandPacket
import app.bluetooth.DispatchAdapter
import app.measurement.c0_2
import app.measurement.d3_2
import app.measurement.e4_2
import app.measurement.i2_2
import app.measurement.j1_2
import app.measurement.j2_2
import app.measurement.k0_2
import app.measurement.m0_2
import app.measurement.o1_2
import app.measurement.o2_2
import app.measurement.p3_2
import app.measurement.q1_2
import app.measurement.q_2
import app.measurement.r1_2
import app.measurement.r_2
import app.measurement.t0_2
import app.measurement.t1_2
import app.measurement.u1_2
import app.measurement.v1_2
import app.measurement.z1_2
import t2.i
import t2.g
import t2.h
import t2.e
import t2.f
import t2.q
import t2.X
import t2.k as t2K
import t2.m
import t2.l
import t2.z
import b3.j
import com.revenuecat.purchases.google.usecase.a
import com.revenuecat.purchases.google.usecase.c

/**
 * The library kinds of the merged class TaskRunnable (TaskRunnable.kt builds kinds 5, 14 and 23).
 * Left out: Play services measurement and install referrer (kinds 26-28, else, with their
 * constructors and initializeAnalytics), Firebase Auth/Storage/Messaging (3, 7, 1, 2), Firestore's
 * connectivity monitor unregistering its network callback or receiver (10, 11), Play Billing client
 * internals (20-22, 24, 25), Guava/AndroidX futures and the sequential executor (0, 6, 8, 9, 13,
 * with drainSequentialQueue and toString), the AndroidX loader (4), appcompat menus (15), font
 * callbacks (18), kotlinx.coroutines internals (12, 16, 17) and a consumer hand-off (19): their
 * libraries aren't served here or these kinds read private members that no public call reaches.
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

    constructor(refresher: jf.h_2, appName: String) {
        this.kind = 7
        this.target = refresher
        i0_2.e(appName)
        this.payload = appName
    }

    constructor(connection: mj.l_2, referrerService: zzbq, other: mj.l_2) {
        this.kind = 27
        this.payload = referrerService
        this.target = connection
    }

    constructor(executor: k) {
        this.kind = 8
        this.target = executor
        this.payload = null
    }

    /**
     * Builds the scion's components in a fixed order. Each component guards itself with its own b
     * flag, so a second initialization throws. Each finished component increments P0, which is
     * compared with N0 once all of them are done
     */
    private fun initializeAnalytics() {
        val scion = target as j1_2
        val params = payload as x3_2
        val worker = scion.g
        val logger = scion.f
        val prefs = scion.e
        val utils = scion.Z
        j1_2.g(worker)
        worker.W0()
        val config = scion.d
        val reporter = r_2(scion)
        reporter.Z0()
        scion.F0 = reporter
        val dynamiteParams = params.e as zzdd?
        val dynamiteVersion = if (dynamiteParams == null) 0L else dynamiteParams.zza
        val sdkVersion = params.a
        val idInfo = k0_2(scion, sdkVersion, dynamiteVersion)
        idInfo.Y0()
        scion.G0 = idInfo
        val storage = m0_2(scion)
        storage.Y0()
        scion.D0 = storage
        val serviceClient = d3_2(scion)
        serviceClient.Y0()
        scion.E0 = serviceClient
        val utilsInitialized = utils.b
        val utilsScion = utils.a_3 as j1_2
        if (utilsInitialized) {
            throw IllegalStateException("Can't initialize twice")
        }
        utils.W0()
        val secureRandom: Random = SecureRandom()
        var nextLong = secureRandom.nextLong()
        // A zero id is drawn again once before it is logged and used as is
        if (nextLong == 0L) {
            nextLong = secureRandom.nextLong()
            if (nextLong == 0L) {
                val utilsLogger = (utils.a_3 as j1_2).f
                j1_2.g(utilsLogger)
                utilsLogger.Z.a("Utils falling back to Random for random id")
            }
        }
        utils.d.set(nextLong)
        // Every component increments P0 when it finishes. The check against N0 further down
        // depends on that
        utilsScion.P0.incrementAndGet()
        utils.b = true

        if (prefs.b) {
            throw IllegalStateException("Can't initialize twice")
        }
        prefs.c =
            (prefs.a_3 as j1_2).a.getSharedPreferences("com.google.android.gms.measurement.prefs", 0)
        // has_been_opened is read before it is written, so E0 is false only on the first start
        // with these preferences
        prefs.E0 = prefs.c.getBoolean("has_been_opened", false)
        if (!prefs.E0) {
            val edit = prefs.c.edit()
            edit.putBoolean("has_been_opened", true)
            edit.apply()
        }
        // A negative configured interval is clamped to 0, which still fails the greater-than-zero
        // test passed to i0_2.b
        val healthInterval = Math.max(0L, c0_2.d.a(null) as Long)
        val monitor = s_2()
        monitor.e = prefs
        i0_2.e("health_monitor")
        i0_2.b(healthInterval > 0L)
        monitor.b = "health_monitor:start"
        monitor.c = "health_monitor:count"
        monitor.d = "health_monitor:value"
        monitor.a = healthInterval
        prefs.e = monitor
        (prefs.a_3 as j1_2).P0.incrementAndGet()
        prefs.b = true

        val identity = scion.G0
        if (identity.b) {
            throw IllegalStateException("Can't initialize twice")
        }
        val identityScion = identity.a_3 as j1_2
        val sdkLogger = identityScion.f
        val identityLogger = identityScion.f
        j1_2.g(sdkLogger)
        sdkLogger.A0.c("sdkVersion bundled with app, dynamiteVersion", identity.w0, identity.Z)
        val context = identityScion.a
        val packageName = context.packageName
        val packageManager = context.packageManager
        var versionName: String? = "Unknown"
        var installerPackageName: String? = "unknown"
        var versionCode: Int
        var appName: String
        if (packageManager == null) {
            j1_2.g(identityLogger)
            identityLogger.f.b(
                t0_2.e1(packageName),
                "PackageManager is null, app identity information might be inaccurate. appId"
            )
            // Int.MIN_VALUE marks a version code that could not be read. It is also used when
            // getPackageInfo returns null or throws
            versionCode = Int.MIN_VALUE
            appName = "Unknown"
            versionName = "Unknown"
        } else {
            try {
                installerPackageName = packageManager.getInstallerPackageName(packageName)
            } catch (e: IllegalArgumentException) {
                j1_2.g(identityLogger)
                identityLogger.f.b(t0_2.e1(packageName), "Error retrieving app installer package name. appId")
            }
            // A null installer becomes "manual_install" and "com.android.vending" becomes an empty
            // string. Any other installer name is kept as is
            if (installerPackageName == null) {
                installerPackageName = "manual_install"
            } else if ("com.android.vending" == installerPackageName) {
                installerPackageName = ""
            }
            // appName is set before the lookup so that both the failure log and the fallback see
            // "Unknown" when no label was read
            appName = "Unknown"
            try {
                val packageInfo: PackageInfo? = packageManager.getPackageInfo(context.packageName, 0)
                if (packageInfo != null) {
                    val applicationLabel: CharSequence = packageManager.getApplicationLabel(packageInfo.applicationInfo)
                    appName = if (!TextUtils.isEmpty(applicationLabel)) applicationLabel.toString() else "Unknown"
                    versionName = packageInfo.versionName
                    versionCode = packageInfo.versionCode
                } else {
                    versionCode = Int.MIN_VALUE
                    appName = "Unknown"
                    versionName = "Unknown"
                }
            } catch (e: PackageManager.NameNotFoundException) {
                j1_2.g(identityLogger)
                identityLogger.f.c("Error retrieving package info. appId, appName", t0_2.e1(packageName), appName)
                versionCode = Int.MIN_VALUE
            }
        }
        identity.c = packageName
        identity.f = installerPackageName
        identity.d = versionName
        identity.e = versionCode
        identity.g = appName
        identity.Y = 0L
        val state = identityScion.b()
        when (state) {
            0 -> {
                j1_2.g(identityLogger)
                identityLogger.A0.a("App measurement collection enabled")
            }

            1 -> {
                j1_2.g(identityLogger)
                identityLogger.y0.a("App measurement deactivated via the manifest")
            }

            3 -> {
                j1_2.g(identityLogger)
                identityLogger.y0.a("App measurement disabled by setAnalyticsCollectionEnabled(false)")
            }

            4 -> {
                j1_2.g(identityLogger)
                identityLogger.y0.a("App measurement disabled via the manifest")
            }

            6 -> {
                j1_2.g(identityLogger)
                identityLogger.x0
                    .a("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics")
            }

            7 -> {
                j1_2.g(identityLogger)
                identityLogger.y0.a("App measurement disabled via the global data collection setting")
            }

            8 -> {
                j1_2.g(identityLogger)
                identityLogger.y0.a("App measurement disabled due to denied storage consent")
            }

            else -> {
                j1_2.g(identityLogger)
                identityLogger.y0.a("App measurement disabled")
                j1_2.g(identityLogger)
                identityLogger.g.a("Invalid scion state in identity")
            }
        }

        // A missing or failed Google App Id lookup leaves A0 as an empty string, never null
        identity.A0 = ""

        try {
            val googleAppId = v1_2.b(context, identityScion.C0)
            identity.A0 = if (!TextUtils.isEmpty(googleAppId)) googleAppId else ""
            if (state == 0) {
                j1_2.g(identityLogger)
                identityLogger.A0.c(
                    "App measurement enabled for app package, google app id",
                    identity.c,
                    identity.A0
                )
            }
        } catch (e: IllegalStateException) {
            j1_2.g(identityLogger)
            identityLogger.f.c(
                "Fetching Google App Id failed with exception. appId",
                t0_2.e1(packageName),
                e
            )
        }

        // x0 stays null when the metadata, its key or the string array resource is missing
        var safelisted: List<String>? = null
        identity.x0 = null
        val identityConfig = identityScion.d
        val configScion = identityConfig.a_3 as j1_2
        i0_2.e("analytics.safelisted_events")
        val metadata: BaseBundle? = identityConfig.h1()
        val resourceId: Int?
        if (metadata == null) {
            val configLogger = configScion.f
            j1_2.g(configLogger)
            configLogger.f.a("Failed to load metadata: Metadata bundle is null")
            resourceId = null
        } else if (metadata.containsKey("analytics.safelisted_events")) {
            resourceId = metadata.getInt("analytics.safelisted_events")
        } else {
            resourceId = null
        }
        if (resourceId != null) {
            try {
                val stringArray = configScion.a.resources.getStringArray(resourceId)
                if (stringArray != null) {
                    safelisted = Arrays.asList(*stringArray)
                }
            } catch (e: Resources.NotFoundException) {
                val configLogger = configScion.f
                j1_2.g(configLogger)
                configLogger.f.b(e, "Failed to load string array from metadata: resource not found")
            }
        }

        // The list is kept only when it is absent or every event name is valid
        run safelist@{
            if (safelisted != null) {
                if (safelisted!!.isEmpty()) {
                    j1_2.g(identityLogger)
                    identityLogger.x0.a("Safelisted event list is empty. Ignoring")
                    // An empty list is ignored, and x0 stays null
                    return@safelist
                }
                for (eventName in safelisted!!) {
                    val eventUtils = identityScion.Z
                    j1_2.e(eventUtils)
                    if (!eventUtils.X1("safelisted event", eventName)) {
                        // One invalid name drops the whole list, not just that entry
                        return@safelist
                    }
                }
            }
            identity.x0 = safelisted
        }

        // Without a PackageManager, z0 is 0 whatever md.b_2.B would return
        identity.z0 = if (packageManager != null) {
            if (md.b_2.B(context)) 1 else 0
        } else {
            0
        }
        (identity.a_3 as j1_2).P0.incrementAndGet()
        identity.b = true

        val jobService = o2_2(scion)
        jobService.Y0()
        scion.H0 = jobService
        if (jobService.b) {
            throw IllegalStateException("Can't initialize twice")
        }
        jobService.c =
            (jobService.a_3 as j1_2).a.getSystemService("jobscheduler") as JobScheduler?
        (jobService.a_3 as j1_2).P0.incrementAndGet()
        jobService.b = true
        j1_2.g(logger)
        val debugLog = logger.z0
        val infoLog = logger.y0
        val verboseLog = logger.A0
        val errorLog = logger.f
        config.b1()
        infoLog.b(133005L, "App measurement initialized, version")
        j1_2.g(logger)
        infoLog.a("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE")
        val debugAppId = idInfo.c1()
        if (utils.w1(debugAppId, config.c)) {
            j1_2.g(logger)
            infoLog.a("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.")
        } else {
            j1_2.g(logger)
            infoLog.a("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".plus(debugAppId.toString()))
        }

        j1_2.g(logger)
        debugLog.a("Debug-level message logging enabled")
        val expectedComponents = scion.N0
        val initializedComponents = scion.P0
        // A mismatch is only logged, and initialization carries on
        if (expectedComponents != initializedComponents.get()) {
            j1_2.g(logger)
            errorLog.c(
                "Not all components initialized",
                scion.N0,
                initializedComponents.get()
            )
        }

        scion.I0 = true
        val firstOpenTime = scion.Q0
        val frontend = scion.z0
        val scionWorker = scion.g
        j1_2.g(scionWorker)
        scionWorker.W0()
        j1_2.d(scion.H0)
        val uploadEligibility = scion.H0.b1()
        val eligible = zzin.CLIENT_UPLOAD_ELIGIBLE
        zzqp.zza()
        val triggersEnabled = config.g1(null, c0_2.Q0)
        val clientUploadEligible = uploadEligibility == eligible
        var triggersAvailable = false
        if (triggersEnabled) {
            utils.W0()
            if (utils.r1() == 1L) {
                triggersAvailable = true
            }
        }

        // The receiver is registered when triggers are enabled and r1() is 1, or when client
        // upload is eligible. H0.a1 runs only in the second case
        if (triggersAvailable || clientUploadEligible) {
            utils.W0()
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")
            intentFilter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE")
            val receiver = p_2(utilsScion)
            n5.a_2.registerReceiver(utilsScion.a, receiver, intentFilter, 2)
            val utilsLogger = utilsScion.f
            j1_2.g(utilsLogger)
            utilsLogger.z0.a("Registered app receiver")
            if (clientUploadEligible) {
                j1_2.d(scion.H0)
                scion.H0.a1(c0_2.C.a(null) as Long)
            }
        }

        val appIdCache = prefs.g
        val storedConsent = prefs.d1()
        val storedConsentSource = storedConsent.b
        val adStorage = config.l1("google_analytics_default_allow_ad_storage", false)
        val analyticsStorage = config.l1("google_analytics_default_allow_analytics_storage", false)
        val uninitialized = r1_2.UNINITIALIZED
        val analyticsStorageType = t1_2.ANALYTICS_STORAGE

        // Manifest storage defaults are applied with source -10 only when one of them is set and
        // u1_2.l accepts -10 over the stored consent_source, which reads 100 when absent.
        // Otherwise, with an app id and a stored source of 0, 10, 30 or 40, a bare u1_2(-10) goes
        // to s1 with false. In every other case the stored consent is used
        var consent: u1_2?
        if ((adStorage != uninitialized || analyticsStorage != uninitialized) && u1_2.l(
                -10,
                prefs.a1().getInt("consent_source", 100)
            )
        ) {
            val consentMap = EnumMap<t1_2, r1_2>(t1_2::class.java)
            consentMap[t1_2.AD_STORAGE] = adStorage
            consentMap[analyticsStorageType] = analyticsStorage
            consent = u1_2(consentMap, -10)
        } else if (!TextUtils.isEmpty(scion.l().d1())) {
            if (storedConsentSource != 0 && storedConsentSource != 30 && storedConsentSource != 10 && storedConsentSource != 40) {
                consent = null
            } else {
                j1_2.f(frontend)
                frontend.s1(u1_2(-10), false)
                consent = null
            }
        } else {
            consent = null
        }

        // frontend.a1 always receives either the manifest consent or the stored one
        if (consent != null) {
            j1_2.f(frontend)
            frontend.s1(consent, true)
        } else {
            consent = storedConsent
        }

        j1_2.f(frontend)
        val frontendScion = frontend.a_3 as j1_2
        frontend.a1(consent)
        prefs.W0()
        val dmaConsentSource = q_2.b(prefs.a1().getString("dma_consent_settings", null)).a

        val adPersonalization = config.l1(
            "google_analytics_default_allow_ad_personalization_signals",
            true
        )
        if (adPersonalization != uninitialized) {
            j1_2.g(logger)
            verboseLog.b(adPersonalization, "Default ad personalization consent from Manifest")
        }

        val adUserData = config.l1("google_analytics_default_allow_ad_user_data", true)
        // Ad user data follows this order. First comes the manifest default, if u1_2.l accepts -10
        // over the stored DMA source. Next, if an app id exists and that source is 0 or 30, an
        // empty q_2 with source -10 is sent. Last, with no app id, the dynamite bundle is used
        // with source 30
        if (adUserData != uninitialized && u1_2.l(-10, dmaConsentSource)) {
            j1_2.f(frontend)
            val consentMap = EnumMap<t1_2, r1_2>(t1_2::class.java)
            consentMap[t1_2.AD_USER_DATA] = adUserData
            frontend.r1(q_2(consentMap, -10, null, null), true)
        } else if (!TextUtils.isEmpty(scion.l().d1()) && (dmaConsentSource == 0 || dmaConsentSource == 30)) {
            j1_2.f(frontend)
            frontend.r1(q_2(null as Boolean?, -10, null as Boolean?, null as String?), true)
        } else if (TextUtils.isEmpty(scion.l().d1()) && dynamiteParams != null) {
            val dmaBundle = dynamiteParams.zzd
            if (dmaBundle != null && u1_2.l(30, dmaConsentSource)) {
                val dmaConsent = q_2.c(30, dmaBundle)
                // Applied only when at least one consent value is set
                if (dmaConsent.e.values.any { it != uninitialized }) {
                    j1_2.f(frontend)
                    frontend.r1(dmaConsent, true)
                }
            }
        }

        val tcfEnabled = config.i1("google_analytics_tcf_data_enabled")
        // A missing TCF flag counts as enabled
        if (tcfEnabled == null || tcfEnabled) {
            j1_2.g(logger)
            debugLog.a("TCF client enabled.")
            j1_2.f(frontend)
            frontend.W0()
            val frontendLogger = frontendScion.f
            j1_2.g(frontendLogger)
            frontendLogger.z0.a("Register tcfPrefChangeListener.")
            // H0 and I0 are created once and then reused, so every registration uses the same
            // listener object
            if (frontend.H0 == null) {
                frontend.I0 = z1_2(frontend, frontendScion, 2)
                frontend.H0 = i2_2(frontend)
            }

            val frontendPrefs = frontendScion.e
            j1_2.e(frontendPrefs)
            frontendPrefs.b1().registerOnSharedPreferenceChangeListener(frontend.H0)
            j1_2.f(frontend)
            frontend.c1()
        }

        val firstOpenPref = prefs.f
        // A stored value of 0 means no first open time yet, and only then is this start's time
        // written
        if (firstOpenPref.g() == 0L) {
            j1_2.g(logger)
            verboseLog.b(firstOpenTime, "Persisting first open")
            firstOpenPref.h(firstOpenTime)
        }

        j1_2.f(frontend)
        val consentTracker = frontend.E0
        if (consentTracker.g() && consentTracker.e()) {
            val trackerPrefs = (consentTracker.b as j1_2).e
            j1_2.e(trackerPrefs)
            trackerPrefs.J0.q(null)
        }

        // When scion.c() is false, the permission and component checks run only if scion.a() is
        // true. They always end with the "Uploading is not possible" error
        if (!scion.c()) {
            if (scion.a()) {
                if (!utils.t1("android.permission.INTERNET")) {
                    j1_2.g(logger)
                    errorLog.a("App is missing INTERNET permission")
                }

                if (!utils.t1("android.permission.ACCESS_NETWORK_STATE")) {
                    j1_2.g(logger)
                    errorLog.a("App is missing ACCESS_NETWORK_STATE permission")
                }

                val appContext = scion.a
                if (!md.c_2.a(appContext).e() && !config.Z0()) {
                    if (!e4_2.M1(appContext)) {
                        j1_2.g(logger)
                        errorLog.a("AppMeasurementReceiver not registered/enabled")
                    }

                    if (!e4_2.p1(appContext)) {
                        j1_2.g(logger)
                        errorLog.a("AppMeasurementService not registered/enabled")
                    }
                }

                j1_2.g(logger)
                errorLog.a("Uploading is not possible. App measurement disabled")
            }
        } else {
            if (!TextUtils.isEmpty(scion.l().d1())) {
                val currentAppId = scion.l().d1()
                prefs.W0()
                val storedAppId = prefs.a1().getString("gmp_app_id", null)
                val currentEmpty = TextUtils.isEmpty(currentAppId)
                val storedEmpty = TextUtils.isEmpty(storedAppId)
                // Ids are compared only when both are non-empty, so a first write never triggers
                // the reset
                if (!currentEmpty && !storedEmpty) {
                    i0_2.h(currentAppId)
                    if (currentAppId != storedAppId) {
                        j1_2.g(logger)
                        infoLog.a("Rechecking which service to use due to a GMP App Id change")
                        prefs.W0()
                        prefs.W0()
                        val measurementEnabled: Boolean? = if (prefs.a1().contains("measurement_enabled")) {
                            prefs.a1().getBoolean("measurement_enabled", true)
                        } else {
                            null
                        }

                        // Every preference is cleared on an id change except measurement_enabled.
                        // It is read first and written back only if it was present
                        val sharedPreferencesEdit = prefs.a1().edit()
                        sharedPreferencesEdit.clear()
                        sharedPreferencesEdit.apply()
                        if (measurementEnabled != null) {
                            prefs.W0()
                            val sharedPreferencesEdit2 = prefs.a1().edit()
                            sharedPreferencesEdit2.putBoolean("measurement_enabled", measurementEnabled)
                            sharedPreferencesEdit2.apply()
                        }

                        scion.i().a1()
                        scion.E0.e1()
                        scion.E0.c1()
                        // After the reset, this start's first open time is written again
                        firstOpenPref.h(firstOpenTime)
                        appIdCache.q(null)
                    }
                }

                // The current id is stored on every start that has one, so the next start compares
                // against it
                val appId = scion.l().d1()
                prefs.W0()
                val sharedPreferencesEdit3 = prefs.a1().edit()
                sharedPreferencesEdit3.putString("gmp_app_id", appId)
                sharedPreferencesEdit3.apply()
            }

            // appIdCache is cleared whenever the stored consent lacks analytics storage
            if (!prefs.d1().i(analyticsStorageType)) {
                appIdCache.q(null)
            }

            j1_2.f(frontend)
            val cachedAppId = appIdCache.p()
            frontend.g.set(cachedAppId)

            // Loading the class only tests whether it is present. When it is absent, any rollout
            // value in I0 is cleared
            try {
                utilsScion.a.classLoader.loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig")
            } catch (e: ClassNotFoundException) {
                val rolloutsPref = prefs.I0
                if (!TextUtils.isEmpty(rolloutsPref.p())) {
                    j1_2.g(logger)
                    logger.Z.a("Remote config removed with active feature rollouts")
                    rolloutsPref.q(null)
                }
            }

            if (!TextUtils.isEmpty(scion.l().d1())) {
                val collectionEnabled = scion.a()
                val sharedPreferences = prefs.c
                // deferred_analytics_collection is written only when no value exists yet and
                // config.j1() is false. It stores the inverse of scion.a()
                if ((sharedPreferences == null || !sharedPreferences.contains("deferred_analytics_collection")) && !config.j1()) {
                    prefs.f1(!collectionEnabled)
                }

                if (collectionEnabled) {
                    j1_2.f(frontend)
                    frontend.i1()
                }

                val sessionManager = scion.Y
                j1_2.f(sessionManager)
                sessionManager.e.a()
                scion.j().a1(AtomicReference())
                scion.j().b1(prefs.L0.w())
            }
        }

        zzqp.zza()
        if (config.g1(null, c0_2.Q0)) {
            utils.W0()
            if (utils.r1() == 1L) {
                val fetchDelay = (c0_2.x0.a(null) as Int).toLong()
                val jitter = Random().nextInt(5000)
                // The delay counts from boot: x0 seconds plus 0–4999 ms of jitter, minus the time
                // since boot, with a 500 ms floor. For example, x0 = 60 and jitter 1200 at 30000
                // ms after boot give 60000 + 1200 - 30000 = 31200 ms. A device up longer than that
                // sum gets 500
                val delayMillis = Math.max(
                    500L,
                    fetchDelay * 1000L + jitter - SystemClock.elapsedRealtime()
                )
                // Only a delay above the 500 ms floor is logged
                if (delayMillis > 500L) {
                    j1_2.g(logger)
                    verboseLog.b(
                        delayMillis,
                        "Waiting to fetch trigger URIs until some time after boot. Delay in millis"
                    )
                }

                j1_2.f(frontend)
                frontend.W0()
                // y0 is created once and then reused for later schedules
                if (frontend.y0 == null) {
                    frontend.y0 = z1_2(frontend, frontendScion, 0)
                }

                frontend.y0.b(delayMillis)
            }
        }

        prefs.B0.b(true)
    }

    // Runs queued tasks until the queue is empty and restores the interrupt flag on exit
    fun drainSequentialQueue() {
        var claimed = false
        var interrupted = false
        try {
            while (true) {
                val executor = this.target as k
                // The state c and the queue b are only read or changed under the queue's lock.
                // Each task runs after the lock is released, so submitters never wait on a running
                // task
                synchronized(executor.b) {
                    // The claim happens once per drain. A worker that finds the state already at 4
                    // (RUNNING) returns at once, so at most one drain runs at a time. d counts
                    // each successful claim
                    if (!claimed) {
                        if (executor.c == 4) {
                            return
                        }
                        executor.d += 1L
                        executor.c = 4
                        claimed = true
                    }
                    // payload holds the task being run so toString can report it. It is set to
                    // null after every task, whether the task returned or threw
                    this.payload = executor.b.poll() as Runnable?
                    if (this.payload == null) {
                        // An empty queue sets the state back to 1 (IDLE) while the lock is still
                        // held, so a task enqueued after this point finds IDLE rather than a drain
                        // that has already stopped polling
                        executor.c = 1
                        return
                    }
                }
                // Thread.interrupted() clears the flag, so every task starts uninterrupted. An
                // interrupt seen at any point is remembered and set again in the outer finally
                // when the drain ends
                interrupted = interrupted or Thread.interrupted()

                try {
                    (this.payload as Runnable).run()
                } catch (e: RuntimeException) {
                    // A RuntimeException from one task is logged and the loop goes on to the next
                    // task. An Error leaves the loop and reaches the handler in kind 8
                    k.f.log(
                        Level.SEVERE,
                        "Exception while executing runnable " + this.payload,
                        e
                    )
                } finally {
                    this.payload = null
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                val callback = this.target as c_2
                val value: Any?
                try {
                    // An ExecutionException is unwrapped to its cause, or passed as is when the
                    // cause is null. RuntimeExceptions and Errors also go to Y. onSuccess runs
                    // outside the try, so an exception it throws reaches the caller and not Y
                    value = j_2.a(this.payload as Future<*>)
                } catch (e: ExecutionException) {
                    val cause = e.cause
                    if (cause == null) {
                        callback.Y(e)
                    } else {
                        callback.Y(cause)
                    }
                    return
                } catch (e: RuntimeException) {
                    callback.Y(e)
                    return
                } catch (e: Error) {
                    callback.Y(e)
                    return
                }
                callback.onSuccess(value)
                return
            }

            1 -> {
                val connection = this.payload as cd.o
                val binder = this.target as IBinder?
                synchronized(connection) {
                    // A null binder fails the connection. A RemoteException fails it too and
                    // returns before anything is scheduled. State 2 is set only after f0_2 has
                    // been built from the binder
                    if (binder == null) {
                        connection.a("Null service connection")
                    } else {
                        try {
                            connection.c = f0_2(binder)
                        } catch (e: RemoteException) {
                            connection.a(e.message)
                            return
                        }
                        connection.a = 2
                        (connection.f.c as ScheduledExecutorService).execute(cd.m_2(connection, 0))
                    }
                }
                return
            }

            2 -> {
                val connection = this.payload as cd.o
                val requestId = (this.target as cd.p_2).a
                synchronized(connection) {
                    // Only a request still present in e times out. It is removed before it is
                    // failed, so a second lookup cannot find it and fail it again
                    val request = connection.e.get(requestId) as cd.p_2?
                    if (request != null) {
                        io.sentry.android.core.i0_2.q(
                            "MessengerIpcClient",
                            "Timing out request: $requestId"
                        )
                        connection.e.remove(requestId)
                        request.b(
                            zzt(
                                "Timed out waiting for response",
                                null
                            )
                        )
                        connection.c()
                    }
                }
                return
            }

            3 -> {
                val listener: bi.c_2 = this.payload as bi.f_2
                val task = this.target as u_2
                val first = io.sentry.config.a_2.J(task.n)
                val second = io.sentry.config.a_2.I(task.o)
                val app = task.k.b.a
                app.a()
                listener.m(app.a, first, second)
                return
            }

            4 -> {
                val loadTask = this.target as g7.a_2
                val result = this.payload
                // The result is delivered only while this task is still the loader's g and
                // loader.c is false. A task that only matches h just clears h and calls b. b is
                // set to 3 on every path
                if (loadTask.c.get()) {
                    val loader = loadTask.e
                    if (loader.h === loadTask) {
                        SystemClock.uptimeMillis()
                        loader.h = null
                        loader.b()
                    }
                } else {
                    val loader = loadTask.e
                    if (loader.g !== loadTask) {
                        if (loader.h === loadTask) {
                            SystemClock.uptimeMillis()
                            loader.h = null
                            loader.b()
                        }
                    } else if (!loader.c) {
                        SystemClock.uptimeMillis()
                        loader.g = null
                        val liveData = loader.a
                        if (liveData != null) {
                            // j is called on the main looper and k on any other thread
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                liveData.j(result)
                            } else {
                                liveData.k(result)
                            }
                        }
                    }
                }
                loadTask.b = 3
                return
            }

            6 -> {
                (this.payload as jo.k<Any?>).resumeWith((this.target as b_2).get())
                return
            }

            7 -> {
                val firebaseAuth = FirebaseAuth.getInstance(se.f_2.getInstance(this.payload as String))
                val user = firebaseAuth.f
                // A refresh starts only when firebaseAuth.f is non-null. Failures of the returned
                // task go to jf.i_2
                if (user != null) {
                    val task = firebaseAuth.e(user, true)
                    jf.h_2.f.e("Token refreshing started")
                    task.addOnFailureListener(jf.i_2(this))
                }
                return
            }

            8 -> {
                try {
                    drainSequentialQueue()
                    return
                } catch (error: Error) {
                    val executor = this.target as k
                    // An Error leaves the drain with the state still at 4. It is reset to 1 here
                    // so later submissions do not see a drain that is no longer running. The Error
                    // is then rethrown
                    synchronized(executor.b) {
                        executor.c = 1
                    }
                    throw error
                }
            }

            9 -> {
                try {
                    val future = this.target as b_2
                    val value = j_2.b(this.payload as oe.d_2<*>)
                    val completer = future.b
                    // The completer b may be null, and then the value or cause is dropped. The
                    // finally block clears g after success, cancellation and failure alike
                    if (completer != null) {
                        completer.a(value)
                    }
                } catch (e: CancellationException) {
                    (this.target as b_2).cancel(false)
                } catch (e: ExecutionException) {
                    val future = this.target as b_2
                    val cause = e.cause
                    val completer = future.b
                    if (completer != null) {
                        completer.b(cause)
                    }
                } finally {
                    (this.target as b_2).g = null
                }
                return
            }

            10 -> {
                (this.target as NetworkMonitor).connectivityManager.unregisterNetworkCallback(this.payload as NetworkStateCallback)
                return
            }

            11 -> {
                (this.target as NetworkMonitor).context.unregisterReceiver(this.payload as NetworkChangeReceiver)
                return
            }

            12 -> {
                (this.target as nr.m_2).C(this.payload as nr.a1_2)
                return
            }

            13 -> {
                val callback = this.target as w.s_2
                val future = this.payload as oe.d_2<*>
                try {
                    oe.a_2.v(future)
                } catch (e: ExecutionException) {
                    callback.Y(e.cause)
                    return
                } catch (e: Throwable) {
                    callback.Y(e)
                    return
                }
                val frontend = callback.c as j2_2
                frontend.W0()
                callback.z()
                frontend.Z = false
                frontend.w0 = 1
                val frontendLogger = (frontend.a_3 as j1_2).f
                j1_2.g(frontendLogger)
                frontendLogger.z0.b((callback.b as p3_2).a, "Successfully registered trigger URI")
                frontend.v1()
                return
            }

            15 -> {
                val popup = this.payload as q.f_2
                val presenter = this.target as q.i_2
                val menu = presenter.c
                if (menu != null) {
                    val menuCallback = menu.e
                    if (menuCallback != null) {
                        val itemClickListener = (menuCallback.b as ActionMenuView).I0
                        if (itemClickListener != null) {
                            val toolbar = itemClickListener.owner as Toolbar
                            val toolbarPresenter = toolbar.a.H0
                            val overflowPopup = toolbarPresenter?.E0
                            // Providers get t() only when the toolbar has no presenter, has no
                            // overflow popup, or b() on that popup is false
                            if (toolbarPresenter == null || overflowPopup == null || !overflowPopup.b()) {
                                for (provider in toolbar.V0.c as CopyOnWriteArrayList<w6.c0_2>) {
                                    provider.a.t()
                                }
                            }
                        }
                    }
                }
                val anchor: View? = presenter.g
                // The popup is handled only while the anchor has a window token. A popup for which
                // b() is true is only recorded in E0. Otherwise d is called and E0 is set only
                // when e is non-null. G0 is cleared on every path
                if (anchor != null && anchor.windowToken != null) {
                    if (!popup.b()) {
                        if (popup.e != null) {
                            popup.d(0, 0, false, false)
                            presenter.E0 = popup
                        }
                    } else {
                        presenter.E0 = popup
                    }
                }
                presenter.G0 = null
                return
            }

            16 -> {
                oe.a_2.A(this.payload as qt.t_2).resumeWith(j7.e_2.l(this.target as Throwable))
                return
            }

            17 -> {
                try {
                    var processed = 0
                    while (true) {
                        try {
                            (this.payload as Runnable).run()
                        } catch (e: Throwable) {
                            // A task's exception is handed to e0_2.t and never stops the loop
                            e0_2.t(e, jo.j_2.a)
                        }
                        // The loop ends as soon as o0() has no further task
                        val next = (this.target as sr.g_2).o0() ?: return
                        this.payload = next
                        // Yields the thread after a batch of tasks when the dispatcher allows it
                        if (++processed >= 16) {
                            val dispatcher = this.target as sr.g_2
                            if (sr.b_2.j(dispatcher.d, dispatcher)) {
                                sr.b_2.i(dispatcher.d, dispatcher, this)
                                return
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Anything that escapes the loop decrements Z under Y's lock before it is
                    // rethrown
                    val dispatcher = this.target as sr.g_2
                    synchronized(dispatcher.Y) {
                        sr.g_2.Z.decrementAndGet(dispatcher)
                    }
                    throw e
                }
            }

            18 -> {
                val holder = this.payload as DispatchAdapter
                val typeface = this.target as Typeface
                val fontCallback = holder.owner as d9.d_2?
                if (fontCallback != null) {
                    fontCallback.A(typeface)
                }
                return
            }

            19 -> {
                (this.payload as s0.f_2).accept(this.target)
                return
            }

            20 -> {
                val client = this.payload as vb.b_2
                val listener = this.target as com.revenuecat.purchases.google.usecase.a_2
                val reason = zzie.EXECUTE_ASYNC_TIMEOUT
                val result = vb.i0_2.k
                client.I(3, reason, result)
                listener.c(result)
                return
            }

            21 -> {
                val client = this.payload as vb.b_2
                val result = this.target as vb.i_2
                // With no listener set, the result is only logged
                val purchasesListener = client.f.d as vb.s_2?
                if (purchasesListener != null) {
                    purchasesListener.onPurchasesUpdated(result, null)
                } else {
                    zzc.zzn("BillingClient", "No valid listener is set in BroadcastManager")
                }
                return
            }

            22 -> {
                val client = this.payload as vb.b_2
                val listener = this.target as com.revenuecat.purchases.google.usecase.b_2
                val reason = zzie.EXECUTE_ASYNC_TIMEOUT
                val result = vb.i0_2.k
                client.I(13, reason, result)
                listener.a(result, null)
                return
            }

            24 -> {
                val client = this.payload as vb.b_2
                val listener = this.target as com.revenuecat.purchases.google.usecase.c_2
                val reason = zzie.EXECUTE_ASYNC_TIMEOUT
                val result = vb.i0_2.k
                client.I(7, reason, result)
                listener.a(result, vb.v_2(zzbt.zzk(), zzbt.zzk()))
                return
            }

            25 -> {
                val client = this.payload as vb.b_2
                val listener = this.target as vb.r_2
                val reason = zzie.EXECUTE_ASYNC_TIMEOUT
                val result = vb.i0_2.k
                client.I(9, reason, result)
                listener.b(result, zzbt.zzk())
                return
            }

            26 -> {
                val service = this.payload as q1_2
                service.O()
                // When yd.d_2.b() is true, this task is handed to service.D().f1 instead of
                // running here. Otherwise c is zeroed first, and a() runs only if c was non-zero,
                // so a repeat run does nothing
                if (yd.d_2.b()) {
                    service.D().f1(this)
                } else {
                    val scheduled = this.target as yd.p_2
                    val wasScheduled = scheduled.c != 0L
                    scheduled.c = 0L
                    if (wasScheduled) {
                        scheduled.a()
                    }
                }
                return
            }

            27 -> {
                val connection = this.target as mj.l_2
                val referrerScion = (connection.c as yd.a1_2).a
                val referrerWorker = referrerScion.g
                j1_2.g(referrerWorker)
                referrerWorker.W0()
                val bundle = Bundle()
                bundle.putString("package_name", connection.b as String)
                val referrerService = this.payload as zzbq
                try {
                    if (referrerService.zze(bundle) == null) {
                        val referrerLogger = referrerScion.f
                        j1_2.g(referrerLogger)
                        referrerLogger.f.a("Install Referrer Service returned a null response")
                    }
                } catch (e: Exception) {
                    val referrerLogger = referrerScion.f
                    j1_2.g(referrerLogger)
                    referrerLogger.f.b(e.message, "Exception occurred while retrieving the Install Referrer")
                }
                val checkWorker = referrerScion.g
                j1_2.g(checkWorker)
                checkWorker.W0()
                // This path always ends by throwing IllegalStateException, even after a successful
                // zze call
                throw IllegalStateException("Unexpected call on client side")
            }

            28 -> {
                initializeAnalytics()
                return
            }

            else -> {
                val service = (this.target as o1_2).a
                service.x()
                val trigger = this.payload as yd.f_2
                // A null trigger.c.zza() sends the trigger to X, any other value sends it to W. A
                // trigger whose app id gives no app from N is dropped
                if (trigger.c.zza() == null) {
                    val appId = trigger.a
                    i0_2.h(appId)
                    val app = service.N(appId)
                    if (app != null) {
                        service.X(trigger, app)
                    }
                } else {
                    val appId = trigger.a
                    i0_2.h(appId)
                    val app = service.N(appId)
                    if (app != null) {
                        service.W(trigger, app)
                    }
                }
                return
            }
        }
    }

    override fun toString(): String {
        val i: Int = this.kind
        // Only kinds 0, 8 and 13 have their own text. Every other kind uses the default from
        // Object
        if (i != 0) {
            if (i != 8) {
                if (i != 13) {
                    return super.toString()
                }
                val helper = oe.b_2.O(this)
                val callback = this.target as w.s_2
                val valueHolder = io.sentry.util.network.d_2(3, false)
                (helper.e as io.sentry.util.network.d_2).d = valueHolder
                helper.e = valueHolder
                valueHolder.c = callback
                return helper.toString()
            }
            // While a task runs, it is reported. Between tasks the executor state is shown, with 1
            // to 4 mapped to IDLE, QUEUING, QUEUED and RUNNING and any other value to "null"
            val runnable = this.payload as Runnable?
            return if (runnable != null) {
                "SequentialExecutorWorker{running=$runnable}"
            } else {
                val sb: StringBuilder = StringBuilder()
                sb.append("SequentialExecutorWorker{state=")
                val state: Int = (this.target as k).c
                sb.append(
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                if (state != 4) {
                                    "null"
                                } else {
                                    "RUNNING"
                                }
                            } else {
                                "QUEUED"
                            }
                        } else {
                            "QUEUING"
                        }
                    } else {
                        "IDLE"
                    }
                )
                sb.append("}")
                sb.toString()
            }
        }
        return TaskRunnable::class.java.simpleName + "," + (this.target as c_2)
    }
}
