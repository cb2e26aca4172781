// io.livekit.android.room.track.LocalVideoTrack.Factory (Dagger LocalVideoTrack_Factory_Impl)
package on

import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.LocalVideoTrack_Factory
import io.livekit.android.room.track.LocalVideoTrack_Factory_Impl

/**
 * Same Factory interface; r_2(...) below returns one.
 */
typealias r_2 = LocalVideoTrack.Factory

/**
 * Wraps delegateFactory in the assisted-injection Factory; create hands back a Provider, and get()
 * takes the Factory out of it.
 */
fun r_2(delegateFactory: LocalVideoTrack_Factory): LocalVideoTrack.Factory =
    LocalVideoTrack_Factory_Impl.create(delegateFactory).get()
