/*
 * Reacts to audio download results that arrive as one-shot events. An EmptyOnceLatch navigates to
 * the third onboarding screen, and any other result shows a long toast.
 */
package ally.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.audio.EmptyOnceLatch;
import app.audio.OnceValue;
import app.audio.OnceValueBase;

import androidx.navigation.NavController;

public final class AudioDownloadObserver implements Observer {
    public final NavController navigator;
    public final Context context;

    public AudioDownloadObserver(NavController navigator, Context context) {
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    public final void onChanged(Object o) {
        // Any value that is not a OnceValue makes this cast throw ClassCastException.
        OnceValue event = (OnceValue) o;
        // Each download result is acted on only once
        if (!event.consumed) {
            // Marking the event consumed before acting stops a redelivered event from navigating
            // or showing the toast a second time.
            event.consumed = true;
            if (event instanceof EmptyOnceLatch) {
                navigator.navigate("OnboardingScreen3", null, null);
                return;
            }
            Toast.makeText(context, "Unable to download audio", 1).show();
        }
    }
}
