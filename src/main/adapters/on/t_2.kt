// io.livekit.android.room.track.RemoteAudioTrack.Factory (Dagger RemoteAudioTrack_Factory_Impl)
package on

import io.livekit.android.room.track.RemoteAudioTrack
import io.livekit.android.room.track.RemoteAudioTrack_Factory
import io.livekit.android.room.track.RemoteAudioTrack_Factory_Impl

/**
 * Same Factory interface; the function below shares its name, so calls read like constructors.
 */
typealias t_2 = RemoteAudioTrack.Factory

/**
 * create wraps delegateFactory and returns a Provider; get() yields the Factory that builds remote
 * audio tracks through the delegate.
 */
fun t_2(delegateFactory: RemoteAudioTrack_Factory): RemoteAudioTrack.Factory =
    RemoteAudioTrack_Factory_Impl.create(delegateFactory).get()
