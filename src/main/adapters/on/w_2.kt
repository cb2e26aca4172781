// io.livekit.android.room.track.RemoteVideoTrack.Factory (Dagger RemoteVideoTrack_Factory_Impl)
package on

import io.livekit.android.room.track.RemoteVideoTrack
import io.livekit.android.room.track.RemoteVideoTrack_Factory
import io.livekit.android.room.track.RemoteVideoTrack_Factory_Impl

/**
 * Same Factory interface; the function below shares its name, so calls read like constructors.
 */
typealias w_2 = RemoteVideoTrack.Factory

/**
 * create wraps delegateFactory and returns a Provider; get() yields the Factory that builds remote
 * video tracks through the delegate.
 */
fun w_2(delegateFactory: RemoteVideoTrack_Factory): RemoteVideoTrack.Factory =
    RemoteVideoTrack_Factory_Impl.create(delegateFactory).get()
