/*
 * Builds a store once and caches it for reads through a property-delegate getValue. A second
 * constructor instead starts a background handler thread and a single-thread executor, and stores
 * them in the same fields. In the first setup, getValue reads cachedStore without locking. On a
 * miss it checks cachedStore again inside synchronized(lock), assembles storage, migrations and
 * the handler from the application context, and then publishes the result.
 */
@file:Suppress("INVISIBLE_REFERENCE") // Kotlin-internal DataStore classes (m6.*, q6.b_2)
package app.support

import android.content.Context
import android.os.HandlerThread
import app.coroutine2.m0_2
import app.dispatch4.a2_2
import app.background.c2_2
import m6.a0_2
import m6.d
import nr.c0_2
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import kotlin.reflect.KProperty

class FeatureFlagManager {
    @JvmField
    val lock: Any

    /**
     * Volatile so the unlocked first read in getValue sees a store that another thread assigned
     * under the lock.
     */
    @Volatile
    @JvmField
    var cachedStore: Any? = null

    @JvmField
    var corruptionHandler: Any?

    @JvmField
    val name: Any?

    @JvmField
    val defaultHandler: Any?

    @JvmField
    val migrationsProvider: Any?

    constructor(
        name: String,
        defaultHandler: a2_2?,
        migrationsProvider: (Context) -> List<*>,
        corruptionHandler: c0_2
    ) {
        this.name = name
        this.defaultHandler = defaultHandler
        this.migrationsProvider = migrationsProvider
        this.corruptionHandler = corruptionHandler
        lock = Any()
    }

    // Builds the store once under the lock and returns the cached instance afterwards.
    fun getValue(thisRef: Any, property: KProperty<*>): Any {
        // thisRef must be a Context; any other receiver fails this cast with ClassCastException.
        val context = thisRef as Context
        val current = cachedStore as q6.b_2?
        if (current == null) {
            val store = synchronized(lock) {
                // Second check under the lock: if two threads both saw null, only the first
                // builds, and the second returns that same store.
                if ((cachedStore as q6.b_2?) == null) {
                    val applicationContext = context.applicationContext
                    val handler: m6.c_2? = defaultHandler as a2_2?
                    @Suppress("UNCHECKED_CAST")
                    val produceMigrations = migrationsProvider as (Context) -> List<*>
                    // The migrations function runs only on the first build, never on cached reads.
                    val migrations = produceMigrations(applicationContext)
                    val scope = corruptionHandler as c0_2?
                    val produceFile = o6.a_2(6, applicationContext, this)
                    a0_2.d
                    val serializer = q6.f_2.a
                    val producePath = ja.d_2(produceFile, 22)
                    val coordinatorProducer = m0_2(28)
                    val storage = a0_2(serializer, coordinatorProducer, producePath)
                    // A null defaultHandler falls back to another handler, so the data store
                    // always gets one.
                    val activeHandler: m6.c_2 = handler ?: tg.d_2(19)
                    val initTasks = listOf(c2_2(migrations, null, 3))
                    val dataStore = m6.y_2(storage, initTasks, activeHandler, scope)
                    val preferencesStore = q6.b_2(dataStore)
                    // Assigned last, so the volatile field only ever holds a completely built
                    // store.
                    cachedStore = q6.b_2(preferencesStore)
                }
                cachedStore as q6.b_2
            }
            return store
        }
        return current
    }

    constructor(mixpanel: bl.q_2, config: cl.b_2, flagDelegate: tk.i_2) {
        lock = Any()
        cachedStore = null
        HashSet<Any?>()
        corruptionHandler = ArrayList<Any?>()
        WeakReference(mixpanel)
        val configValue: String? = mixpanel.c.l
        name = flagDelegate
        val thread = HandlerThread("com.mixpanel.android.FeatureFlagManagerWorker", 1)
        thread.start()
        // The thread is started first, so its looper exists for the handler.
        defaultHandler = bl.j_2(this, thread.looper, 0)
        migrationsProvider = Executors.newSingleThreadExecutor()
    }
}
