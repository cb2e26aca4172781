/*
 * MultiAdapter keeps a single untyped target, and each role casts it to the type that role needs.
 * The hover callbacks expect a CascadingPopup, the change merge a HashMap, the flush a
 * ConcurrentHashMap, the engine factory a CryptoEngineType, the track-label helpers Resources, the
 * class resolver a PackageLookup, the crash handler a CrashController, the token continuation a
 * TokenGate, the event listener an EventLoggerImpl, and the request helpers an ObjectVector. An
 * instance therefore serves only the roles whose cast matches what it was built with, and any
 * other role throws at its cast. The kind constructor creates an empty container and the value
 * constructor takes an existing object.
 */
package app.support4

import analytics.BundleEventListener
import analyticsbridge.EventLoggerImpl
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.res.Resources
import android.graphics.Region
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import asserts.Assert
import callbacks.ResultContinuation
import collection.ObjectVector
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.f_2
import com.cysarex.assistant.R
import completion.Completer
import crash.CrashController
import crash.TaskAwaiter
import crash.UncaughtExceptionTask
import crashsettings.SettingsBundle
import crypto.CryptoEngineType
import crypto.EngineSource
import docview.ChangeKind
import docview.ViewChange
import errors.Errors
import events.EventSink
import fragments.PackageLookup
import functions.ChatInvokable2
import futures.ResultCallback
import gating.TokenGate
import app.bluetooth.ConnectionState
import app.bluetooth.DeviceCoreEvent
import glasses.GlassesDeviceSession
import glasses.PowerManager
import http.CallFuture
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import injection.InstanceFactory
import io.sentry.s3_2
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.AbstractMap
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import javafragments.PackageFragment
import javax.crypto.NoSuchPaddingException
import listutil.Lists
import lookup.LookupSource
import mediaformat.TrackFormat
import menu.CascadingPopup
import menu.MenuCallback
import menu.findRootMenu
import menu.onMenuClosed
import menu.onSubMenuOpened
import menu.MenuInfo
import menu.MenuItemModel
import menu.MenuModel
import menu.SubMenuModel
import menuwidget.ItemHoverListener
import menuwidget.MenuPresenter
import menuwidget.menu
import menuwidget.ScrollStateListener
import names.SimpleName
import persistence.DocumentReadKey
import persistence.DocumentTypeEntry
import persistence.SqlDatabase
import playerui.TrackNameSource
import providers.InstanceProvider
import reflectjava.JavaClassHandle
import requests.PendingRequest
import suspension.CancellableWaiter
import symbols.ClassSymbol
import threads.ThreadChecks
import timber.log.Timber
import t2.h
import t2.e
import reflectjava.type
import reflectjava.fqName
import symbols.memberScope
import lookup.findClassifier

/**
 * The library roles of the R8-merged MultiAdapter that can't be built (out of the build; their
 * libraries run their own copies): Firestore's document change merge and remote-document flush
 * (Firestore not served), the reCAPTCHA token continuation (firebase-auth not served), the track
 * name provider (media3-ui not served), appcompat CascadingMenuPopup's hover callbacks (its
 * package-private hover handler and showing-menu infos, and its Runnable, f_2 kind 5, absent here),
 * compose-foundation's bring-into-view request queue (kind 8; internal ContentInViewNode.Request),
 * Crashlytics' uncaught-exception handling (package-private controller and worker internals),
 * kotlin-reflect's Java class resolver (internal package-fragment lookup), the Crashlytics "_ae"
 * Bundle listener and Tink's provider-trying engine (neither interface is in the served
 * firebase-crashlytics 19.3.0 / tink-android 1.8.0), and the empty scroll listener (no served
 * appcompat interface has its three methods). The kind constructor goes with them: no app code
 * builds a MultiAdapter by kind (8: the request queue, 10 and else: the Firestore maps, 15: a Region
 * no role here reads). The app's roles stand in MultiAdapter.kt.
 */
open class MultiAdapter : Continuation<Any?, Any?>, InstanceFactory, ResultCallback, BundleEventListener,
    ScrollStateListener, MenuCallback, ItemHoverListener, EngineSource, HttpCallback, TrackNameSource {
    /**
     * Only the constructors in this class assign it, and its runtime type decides which methods
     * can run.
     */
    @JvmField
    var target: Any? = null

    /**
     * Removes only the callbacks posted with this menu as their token, so a delayed submenu
     * opening queued for another menu stays pending.
     */
    override fun onItemHoverExit(menu: MenuModel, item: MenuItem) {
        (target as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    override fun onScrollStateChanged(state: Int) {
    }

    override fun onItemSelected(position: Int) {
    }

    override fun onItemHoverEnter(menu: MenuModel, item: MenuItemModel) {
        val popup: CascadingPopup = target as CascadingPopup
        val handler: Handler = popup.handler
        // A null token clears every pending callback and message on the handler before the new one
        // is posted.
        handler.removeCallbacksAndMessages(null)
        val arrayList: ArrayList<*> = popup.shownMenus
        val size: Int = arrayList.size
        var index: Int = 0
        var found: Int = -1
        // The hovered menu is located among the shown menus by identity. If it is not shown,
        // nothing is posted.
        while (index < size) {
            if (menu === (arrayList[index] as MenuInfo).menu) {
                found = index
                break
            }
            index += 1
        }
        if (found == -1) {
            return
        }
        // Posts a callback 200 ms from now with the menu as its token, so leaving the item can
        // cancel it. The callback gets the next shown menu when there is one: with three menus
        // shown, hovering the one at index 1 passes index 2, and hovering the last passes null.
        handler.postAtTime(
            f_2(
                this, if (found + 1 < arrayList.size) {
                    arrayList[found + 1] as MenuInfo
                } else {
                    null
                }, item, menu, 5
            ), menu, SystemClock.uptimeMillis() + 200L
        )
    }

    override fun onScrolled(position: Int, offset: Float) {
    }

    /** Folds a new change into the pending change for the same document. */
    fun mergeDocumentChange(change: ViewChange) {
        val document = change.document
        val documentKey = document.key
        val hashMap: HashMap<Any?, Any?> = target as HashMap<Any?, Any?>
        // A document with no pending change simply stores the new one.
        val existing: ViewChange? = hashMap[documentKey] as ViewChange?
        if (existing == null) {
            hashMap[documentKey] = change
            return
        }
        val oldType: ChangeKind = existing.type
        val newType: ChangeKind = change.type
        val metadata = ChangeKind.METADATA
        val added = ChangeKind.ADDED
        // Any change except ADDED replaces a pending METADATA change outright.
        if (newType != added && oldType == metadata) {
            hashMap[documentKey] = change
            return
        }
        val removed = ChangeKind.REMOVED
        // Here the old kind can only be ADDED or MODIFIED. A METADATA change keeps that kind and
        // takes the new document, so ADDED followed by METADATA stays ADDED.
        if (newType == metadata && oldType != removed) {
            hashMap[documentKey] = ViewChange(oldType, document)
            return
        }
        val modified = ChangeKind.MODIFIED
        if (newType == modified && oldType == modified) {
            hashMap[documentKey] = ViewChange(modified, document)
            return
        }
        // ADDED followed by MODIFIED stays a single ADDED that carries the latest document.
        if (newType == modified && oldType == added) {
            hashMap[documentKey] = ViewChange(added, document)
            return
        }
        // ADDED followed by REMOVED cancels out: the key is dropped and nothing is reported for
        // this document.
        if (newType == removed && oldType == added) {
            hashMap.remove(documentKey)
            return
        }
        if (newType == removed && oldType == modified) {
            // MODIFIED followed by REMOVED keeps the earlier pending document inside the REMOVED
            // change.
            hashMap[documentKey] = ViewChange(removed, existing.document)
            return
        }
        // The only pair left that is allowed is ADDED after REMOVED, which collapses to MODIFIED
        // with the new document. Every other pair fails here, for example ADDED twice or METADATA
        // after REMOVED.
        if (newType != added || oldType != removed) {
            throw Assert.fail("Unsupported combination of changes %s after %s", newType, oldType)
        }
        hashMap[documentKey] = ViewChange(modified, document)
    }

    /** Writes the pending document types in batches of at most 900 bound arguments. */
    fun flushDocumentUpdates(database: SqlDatabase) {
        // Each pass drains entries into one UPDATE until 900 arguments are bound, which is 225
        // entries at four arguments each, then runs it and loops. The loop ends only when a pass
        // builds no statement.
        while (true) {
            val concurrentHashMap: ConcurrentHashMap<Any?, Any?> = target as ConcurrentHashMap<Any?, Any?>
            var statement: s3_2? = null
            if (!concurrentHashMap.isEmpty()) {
                val arrayList: ArrayList<Any?> = ArrayList()
                val caseClause = StringBuilder()
                val whereClause = StringBuilder()
                val iterator = (concurrentHashMap as AbstractMap<Any?, Any?>).keys.iterator()
                var count: Int = 0
                while (iterator.hasNext() && arrayList.size < 900) {
                    val key = iterator.next() as DocumentReadKey
                    // remove returns null when another thread has already taken the key, and such
                    // keys are skipped without using any argument slots.
                    val entry = concurrentHashMap.remove(key) as DocumentTypeEntry? ?: continue
                    count += 1
                    arrayList.add(key.path)
                    // Each placeholder is numbered by the 1-based position of the argument just
                    // added, so the first entry binds ?1 to ?4 and the second ?5 to ?8. The WHERE
                    // clause reuses the path and read-time numbers.
                    val size: Int = arrayList.size
                    arrayList.add(key.readTimeSeconds)
                    val size2: Int = arrayList.size
                    arrayList.add(key.readTimeNanos)
                    val size3: Int = arrayList.size
                    arrayList.add(entry.documentType)
                    val size4: Int = arrayList.size
                    caseClause.append(" WHEN path=?").append(size).append(
                        " AND read_time_seconds=?"
                    ).append(size2).append(" AND read_time_nanos=?").append(size3).append(" THEN ?").append(
                        size4
                    )
                    if (whereClause.length > 0) {
                        whereClause.append(" OR")
                    }
                    whereClause.append(" (path=?").append(size).append(
                        " AND read_time_seconds=?"
                    ).append(size2).append(" AND read_time_nanos=?").append(size3).append(')')
                }
                // count stays 0 when every key iterated had already been removed elsewhere, and
                // then no statement is built, which ends the loop.
                if (count != 0) {
                    // ELSE NULL never applies to an updated row, because the WHERE clause selects
                    // exactly the rows that some WHEN matches.
                    val str: String =
                        "UPDATE remote_documents SET document_type = CASE" + caseClause + " ELSE NULL END WHERE" + whereClause
                    statement = s3_2(20, str, arrayList.toArray(), false)
                }
            }
            if (statement == null) return
            database.execute(statement.c as String, statement.d as Array<Any?>)
        }
    }

    /** Tries the preferred providers first, then the default one. */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun create(): Any? {
        val engine: CryptoEngineType = target as CryptoEngineType
        // Providers are tried in this order, and a name not installed on the device is skipped.
        val providerNames = arrayOf<String>("GmsCore_OpenSSL", "AndroidOpenSSL")
        val arrayList: ArrayList<Provider> = ArrayList()
        for (index in 0 until 2) {
            val provider: Provider? = Security.getProvider(providerNames[index])
            if (provider != null) {
                arrayList.add(provider)
            }
        }
        var firstError: Exception? = null
        // The first provider that instantiates the engine wins and later ones are not tried.
        // Failures are swallowed, so when every preferred provider fails or none is installed, the
        // lookup with a null provider decides, and its exception propagates.
        for (provider in arrayList) {
            try {
                return engine.instantiate(provider)
            } catch (e: Exception) {
                if (firstError == null) {
                    firstError = e
                }
            }
        }
        return engine.instantiate(null)
    }

    fun buildTrackLabel(format: TrackFormat): String {
        val languageTag: String? = format.language
        val label: String? = format.label
        var str: String
        // An empty language or "und" contributes nothing. Otherwise the tag's display name in the
        // display locale is used, with its first code point upper-cased; for example "fr" under an
        // English display locale gives "French".
        if (!TextUtils.isEmpty(languageTag) && "und" != languageTag) {
            val displayLocale: Locale = Locale.getDefault(Locale.Category.DISPLAY)
            str = Locale.forLanguageTag(languageTag).getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(str)) {
                try {
                    // offsetByCodePoints keeps a surrogate pair together, so upper-casing never
                    // splits a character. If the offset cannot be taken, the catch leaves the name
                    // unchanged.
                    val offset: Int = str.offsetByCodePoints(0, 1)
                    str = str.substring(0, offset).uppercase(displayLocale) + str.substring(offset)
                } catch (e: IndexOutOfBoundsException) {
                }
            } else {
                str = ""
            }
        } else {
            str = ""
        }
        // The format's own label is used only when the language and role text are both empty, and
        // an empty string is returned when the label is empty too.
        val joined: String = joinNonEmpty(str, buildRoleFlags(format))
        val l: String
        if (TextUtils.isEmpty(joined)) {
            if (TextUtils.isEmpty(label)) l = ""
            else l = label!!
        } else l = joined
        return l
    }

    override fun onEvent(bundle: Bundle) {
        (target as EventLoggerImpl).logEvent("clx", "_ae", bundle)
    }

    /**
     * Empty parts are skipped. The first non-empty part is taken as is, and each later part is
     * combined with the running text through exo_item_list, so ("", "A", "B") gives that format
     * applied to "A" and "B".
     */
    fun joinNonEmpty(vararg elements: String): String {
        var str2: String = ""
        for (str in elements) {
            if (!str.isEmpty()) {
                if (TextUtils.isEmpty(str2)) {
                    str2 = str
                } else {
                    str2 = (target as Resources).getString(R.string.exo_item_list, str2, str)
                }
            }
        }
        return str2
    }

    fun buildRoleFlags(format: TrackFormat): String {
        val resources: Resources = target as Resources
        val flags: Int = format.roleFlags
        var string: String
        // Bit 2 adds the alternate role, bit 4 supplementary, bit 8 commentary, and either bit of
        // 0x440 closed captions, joined in that order. Flags 2 or 8 together give alternate and
        // commentary joined, and 0 gives an empty string.
        if ((flags and 2) != 0) {
            string = resources.getString(R.string.exo_track_role_alternate)
        } else {
            string = ""
        }
        if ((flags and 4) != 0) string = joinNonEmpty(
            string, resources.getString(R.string.exo_track_role_supplementary)
        )
        if ((flags and 8) != 0) string = joinNonEmpty(
            string, resources.getString(R.string.exo_track_role_commentary)
        )
        if ((flags and 0x440) != 0) return joinNonEmpty(
            string, resources.getString(R.string.exo_track_role_closed_captions)
        )
        return string
    }

    fun resolveClassDescriptor(javaClass: JavaClassHandle): ClassSymbol? {
        val fqName = javaClass.fqName()
        val cls: Class<*> = javaClass.type
        val clsDeclaringClass: Class<*>? = cls.declaringClass
        val oDeclaringClass: JavaClassHandle? = if (clsDeclaringClass != null) {
            JavaClassHandle(clsDeclaringClass)
        } else {
            null
        }
        // A nested class is resolved through its outer class: the outer symbol is resolved
        // recursively, then its member scope is searched by simple name. An unresolved outer class
        // or a classifier that is not a class gives null.
        if (oDeclaringClass != null) {
            val outer: ClassSymbol? = resolveClassDescriptor(oDeclaringClass)
            val scope = outer?.memberScope()
            val classifier = scope?.findClassifier(SimpleName.identifier(cls.simpleName), LookupSource.FROM_JAVA_LOADER)
            if (classifier is ClassSymbol) {
                return classifier
            }
        } else {
            // A top-level class goes through the fragments of its parent package, flattened and
            // narrowed by Lists.pickSingle. A null fragment gives null.
            val fragment = Lists.pickSingle(
                TokenGate.flattenAll((target as PackageLookup).fragmentsFor(fqName.parent()))
            ) as PackageFragment?
            if (fragment != null) {
                return fragment.context.resolver.resolveClass(SimpleName.identifier(cls.simpleName), javaClass)
            }
        }
        return null
    }

    fun handleUncaughtException(
        settings: SettingsBundle,
        thread: Thread,
        e: Throwable
    ) {
        val controller: CrashController = target as CrashController
        // All handling runs under the controller's monitor, so uncaught exceptions from two
        // threads are handled one after the other.
        synchronized(controller) {
            val string: String = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            // Level 3 is Log.DEBUG, so the message is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", string, null)
            }
            ThreadChecks.verifyThread()
            val timeInMillis: Long = System.currentTimeMillis()
            val worker = controller.workerPool.commonWorker
            val exceptionTask = UncaughtExceptionTask(controller, timeInMillis, e, thread, settings)
            // The task is chained onto the worker's tail under the worker's lock, and tail is
            // updated before the lock is released, so work chained later by other callers runs
            // after this task.
            val task = synchronized(worker.lock) {
                val next = worker.tail.continueWithTask(worker.executor, io.sentry.okhttp.h_2(exceptionTask, 25))
                worker.tail = next
                next
            }
            try {
                // The crashing thread blocks until the chained task finishes. A timeout or any
                // other failure is only logged, so the handler returns normally either way.
                TaskAwaiter.await(task)
            } catch (e2: TimeoutException) {
                io.sentry.android.core.i0_2.d(
                    "FirebaseCrashlytics",
                    "Cannot send reports. Timed out while fetching settings.", null
                )
            } catch (e3: Exception) {
                io.sentry.android.core.i0_2.d("FirebaseCrashlytics", "Error handling uncaught exception", e3)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val gate: TokenGate = target as TokenGate
        // A failed token request does not fail the call: the error is logged and the gate proceeds
        // with the fixed "NO_RECAPTCHA" token. On success, the task's result, which may be null,
        // is passed on as the token.
        if (!task.isSuccessful) {
            val exception = task.exception
            com.google.android.gms.common.internal.i0_2.h(exception)
            io.sentry.android.core.i0_2.e(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - " + exception!!.message + "\n\n Failing open with a fake token."
            )
            return gate.proceedWithToken("NO_RECAPTCHA")
        }
        return gate.proceedWithToken(task.result as String?)
    }

    fun cancelRequests(
        cause: CancellationException
    ) {
        val requests: ObjectVector = target as ObjectVector
        val size: Int = requests.size
        // Continuations are copied out before any is cancelled, so changes that cancellation makes
        // to the vector cannot disturb the loop below.
        val waiters = arrayOfNulls<CancellableWaiter>(size)
        for (index in 0 until size) {
            waiters[index] = (requests.content[index] as PendingRequest).continuation
        }
        for (index in 0 until size) {
            waiters[index]!!.cancel(cause)
        }
        // Cancelling is expected to leave the vector empty, and any request still present is
        // reported through Errors.throwIllegalState.
        if (requests.size == 0) return
        Errors.throwIllegalState("uncancelled requests present")
    }

    /**
     * Every continuation is resumed with Unit in index order, and the vector is cleared only after
     * all of them have been resumed.
     */
    fun completeAll() {
        val requests: ObjectVector = target as ObjectVector
        for (index in 0 until requests.size) {
            (requests.content[index] as PendingRequest).continuation.resumeWith(Unit)
        }
        requests.clear()
    }

    constructor(value: Any?) {
        this.target = value
    }

    constructor(kind: Int) {
        // Kind 8 gives an empty vector with room for 16 requests, 10 a ConcurrentHashMap for the
        // document-type flush, 15 a Region, and any other kind a HashMap for change merging.
        this.target = when (kind) {
            8 -> {
                ObjectVector(arrayOfNulls<PendingRequest>(16), 0)
            }
            10 -> {
                ConcurrentHashMap<Any?, Any?>()
            }
            15 -> {
                Region()
            }
            else -> {
                HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Leaves target null, so every role that casts it throws until target is assigned.
     */
    constructor()
}
