package app.audio;

import androidx.lifecycle.ViewModel;

import com.cysarex.assistant.tools.firebase.FirebaseClient;

import app.userdb.UserDbRepo;

import androidx.compose.runtime.MutableState;

public final class AssistantViewModel extends ViewModel {
    public final FirebaseClient firebase;
    public final UserDbRepo dispatcher;
    public final MutableState scanReason;
    public final MutableState error;
    public final MutableState feedback;

    public AssistantViewModel(FirebaseClient firebase, UserDbRepo dispatcher) {
        this.firebase = firebase;
        this.dispatcher = dispatcher;
        // state starts at ScanReason.None and error starts as null until something sets them.
        this.scanReason = t2.s_2.u(ScanReason.None);
        this.error = t2.s_2.u(null);
        this.feedback = t2.s_2.u(go.u_2.a);
    }

    /** The Firebase client that listens to the signed-in user's ally document (ScreenEffectHandler). */
    public FirebaseClient getFirestoreHelper() {
        return this.firebase;
    }

    /**
     * The ally-user listener's result: a failure (no signed-in user, a Firestore error, no document)
     * is kept in error; a user document clears it.
     */
    public void onAllyUserResult(Object result) {
        if (result instanceof Throwable) {
            timber.log.Timber.Forest.e((Throwable) result, "AssistantViewModel.onAllyUserResult");
            this.error.setValue(result);
        } else {
            this.error.setValue(null);
        }
    }
}
