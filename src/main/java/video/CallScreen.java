package video;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.util2.AppHelpersKt;
import io.livekit.android.room.Room;
import io.livekit.android.room.track.VideoTrack;
import kotlin.jvm.functions.Function0;

/**
 * The call the restart lambda of CaptureControls makes (ScreenContentLambda kind 6): Kotlin can't
 * pass a composable its composer and changed flags, so the call goes through here.
 */
public final class CallScreen {
    private CallScreen() {}

    /** CaptureControls(videoTrack, room, onManualCapture, modifier) */
    public static void content(VideoTrack videoTrack, Room room, Function0 onManualCapture, Modifier modifier,
                               Composer composer, int changed) {
        AppHelpersKt.CaptureControls(videoTrack, room, onManualCapture, modifier, composer, changed);
    }
}
