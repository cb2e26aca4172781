// io.livekit.android.room.track.LocalAudioTrack.Factory (Dagger LocalAudioTrack_Factory_Impl)
package on

import io.livekit.android.room.track.LocalAudioTrack
import io.livekit.android.room.track.LocalAudioTrack_Factory
import io.livekit.android.room.track.LocalAudioTrack_Factory_Impl

/**
 * Same Factory interface, so results of j_2(...) fit it.
 */
typealias j_2 = LocalAudioTrack.Factory

/**
 * create returns a Provider around the assisted-injection Factory; get() unwraps it, so each call
 * builds a new wrapper around delegateFactory.
 */
fun j_2(delegateFactory: LocalAudioTrack_Factory): LocalAudioTrack.Factory =
    LocalAudioTrack_Factory_Impl.create(delegateFactory).get()
