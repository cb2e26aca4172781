package app.audio
import timber.log.a

import android.content.Context
import android.net.Uri
import android.util.Pair
import androidx.media3.common.IllegalSeekPositionException
import cd.CacheStore
import i7.m0_2
import java.util.ArrayList
import java.util.Collections
import ke.h0_2
import ke.x0_2
import nr.e0_2
import p7.s_2
import p7.g
import p7.i
import o7.a
import o7.h
import app.coroutines.k0_2
import app.coroutine2.SuspendTask
import kotlinx.coroutines.launch
import timber.log.Timber
import t2.i
import t2.g
import t2.e
import t2.f
import t2.P
import t2.k
import t2.m

class AudioPlayerManager(val context: Context) {

    val playerState = qr.i_2.c<AudioState>(ConnectionState.Idle)
    val stateFlow = k0_2(playerState)

    lateinit var player: r7.x_2
    val errorState = qr.i_2.c(go.v_2.a)
    var cacheStore: CacheStore? = null
    lateinit var exoCache: s_2
    var isReleased: Boolean = false

    /** Reads through [exoCache] to the network; set by MainActivity.onCreate with the cache. */
    lateinit var cacheDataSourceFactory: androidx.media3.datasource.cache.CacheDataSource.Factory

    /** True once MainActivity has built the cache and the player; onDestroy clears it. */
    var isInitialized: Boolean = false

    companion object {
        /**
         * isCached looks cached bytes up under this key, so any change here changes cache hits.
         */
        fun buildCacheKey(uri: Uri): String {
            val map = Collections.EMPTY_MAP
            l7.b_2.k(uri, "The uri must be set.")
            val spec = o7.i_2(uri, 0L, 1, null, map, 0L, -1L, null, 4)
            return spec.h ?: spec.a.toString()
        }

        /** buildCacheKey under the name the preload body (androidx.lifecycle.p_2, kind 21) uses. */
        fun cacheKey(uri: Uri): String = buildCacheKey(uri)
    }


    /**
     * Any exception is logged and reported as not cached, including exoCache not yet being set.
     */
    fun isCached(uri: Uri): Boolean {
        return try {
            val key = buildCacheKey(uri)
            val cachedBytes = exoCache.g(0L, Long.MAX_VALUE, key)
            // With zero cached bytes the full-cache check is skipped and the result is false.
            val fullyCached = if (cachedBytes > 0) {
                exoCache.i(cachedBytes, key)
            } else {
                false
            }
            Timber.a.a("AudioPlayerManager.isCached: $uri -> key=$key, cachedLength=$cachedBytes, isFullyCached=$fullyCached")
            return cachedBytes > 0 && fullyCached
        } catch (e: Exception) {
            Timber.a.d(e, "Error checking cache status for $uri")
            false
        }
    }

    fun enqueueAudio(audioUri: Uri) {
        // Build the media item for the uri
        val mediaItem = androidx.media3.common.MediaItem.fromUri(audioUri)

        // Replace the player's queue with this single item
        val queuePlayer = player
        queuePlayer.setMediaItem(mediaItem)

        // Prepare the player when it is idle
        val preparePlayer = player
        // Preparation is sent only when the state is 1. An already prepared player is left as it
        // is.
        preparePlayer.prepare()

        val playPlayer = player
        playPlayer.play()

        // For an uncached uri, work is handed off through e0_2.A. When the uri is cached, nothing
        // more is started.
        if (isCached(audioUri)) {
        } else {
            e0_2.b(ur.d_2.c).launch { SuspendTask(this@AudioPlayerManager, audioUri, 23).run(this) }
        }
    }

    /**
     * Null entries and already cached uris are skipped. A failure is logged and the loop goes on
     * with the next uri.
     */
    suspend fun preloadAudioFiles(audioUris: ArrayList<Uri?>) {
        for (audioUri in audioUris) {
            audioUri?.let {
                if (isCached(it)) {
                    Timber.a.e("AudioPlayerManager.preloadAudioFiles: Already cached $it")
                } else {
                    try {
                        preloadAudioFile(it)
                    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Timber.a.d(e, "Failed to preload audio: $it")
                    }
                }
            }
        }
    }

    suspend fun preloadAudioFile(uri: Uri) {
        kotlinx.coroutines.withContext(ur.d_2.c, androidx.lifecycle.p_2(uri, this, null, 21) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    }

    /**
     * Started by enqueueAudio for an uri that is not cached yet: while the player streams the
     * uri, the file is fetched into the cache so the next play reads it from there.
     */
    suspend fun cacheWhilePlaying(uri: Uri) {
        preloadAudioFile(uri)
    }

    // Other callers name these members differently: errorState holds each uri's cache progress
    // (the preload body puts 1.0 for a fully cached uri), release clears the queue, and a
    // downloaded clip is enqueued like any other uri.
    val cacheProgress get() = errorState

    fun clearQueue() = release()

    fun enqueueDownloaded(uri: Uri) = enqueueAudio(uri)

    // The ally onboarding screen opens a preview clip's url through this name; it plays like any
    // other uri.
    fun openUri(uri: Uri) = enqueueAudio(uri)

    /**
     * Stops what the player is saying and drops its queue (release), as the voice services'
     * triple tap asks (SolosAllyGestureListener); nothing before MainActivity has built the player.
     */
    fun stop() {
        if (isInitialized) release()
    }

    fun release() {
        val stoppedPlayer = player
        stoppedPlayer.stop()

        // Remove every queued item
        val activePlayer = player
        activePlayer.clearMediaItems()
    }

}
