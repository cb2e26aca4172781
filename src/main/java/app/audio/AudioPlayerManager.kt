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
import audio.focus.d0_2
import audio.focus.t0_2
import audio.focus.z0_2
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
            e0_2.A(e0_2.b(ur.d_2.c), null, h2.h_2(this, audioUri, null, 23), 3)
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

    fun release() {
        val stoppedPlayer = player
        stoppedPlayer.stop()

        // Remove every queued item
        val activePlayer = player
        val list = activePlayer.B0
        activePlayer.s1()
        val size = list.size
        // min always equals size, so every queued item is removed.
        val min = Math.min(Int.MAX_VALUE, size)
        if (size > 0 && min != 0) {
            val info = activePlayer.k1
            val currentIndex = activePlayer.f1(info)
            val currentPosition = activePlayer.Z0(info)
            val oldTimeline = info.a
            val oldSize = list.size
            activePlayer.P0++
            activePlayer.l1(min)
            val holders = activePlayer.B0
            val shuffle = activePlayer.W0
            val newTimeline = z0_2(holders, shuffle)
            val pair: Pair<Any?, Long?>?
            pair = if (oldTimeline.p() || newTimeline.p()) {
                val becameEmpty: Int = if (!oldTimeline.p()) {
                    1
                } else {
                    0
                }
                val resolved = activePlayer.k1(newTimeline, if (becameEmpty == 0) currentIndex else -1, if (becameEmpty == 0) currentPosition else -9223372036854775807L)
                resolved

            } else {
                val periodPosition = oldTimeline.i(activePlayer.a_3 as m0_2, activePlayer.A0, currentIndex, l7.y_2.F(currentPosition))
                val first = periodPosition.first
                // The current period is gone from the new timeline, so a replacement index is
                // looked up. -1 means none was found.
                if (newTimeline.b(first) == -1) {
                    val index = d0_2.T(activePlayer.a_3 as m0_2, activePlayer.A0, 0, false, first, oldTimeline, newTimeline)
                    if (index != -1) {
                        val window = activePlayer.a_3 as m0_2
                        newTimeline.m(index, window, 0L)
                        activePlayer.k1(newTimeline, index, l7.y_2.P(window.l))
                    } else {
                        activePlayer.k1(newTimeline, -1, -9223372036854775807L)
                    }
                } else {
                    periodPosition
                }

            }
            val newInfo = activePlayer.j1(info, newTimeline, pair)
            val state = newInfo.e
            // When every item was removed and the current index is at or past the new window
            // count, any state other than 1 or 4 is forced to 4.
            val finalInfo = if (state != 1 && state != 4 && min > 0 && min == oldSize && currentIndex >= newInfo.a.o()) {
                r7.x_2.i1(newInfo, 4)
            } else {
                newInfo
            }
            val internal = activePlayer.x0
            val newShuffle = activePlayer.W0
            val handler = internal.Y
            val message = l7.u_2.b()
            // Message 20 tells the internal handler to remove the range 0 until min with the new
            // shuffle.
            message.a = handler.a.obtainMessage(20, 0, min, newShuffle)
            message.b()
            activePlayer.q1(finalInfo, 0, !finalInfo.b.a.equals(activePlayer.k1.b.a), 4, activePlayer.d1(finalInfo))
        }
    }

}
