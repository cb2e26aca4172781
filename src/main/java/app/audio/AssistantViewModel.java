package app.audio;

import androidx.lifecycle.y0_2;

import com.cysarex.assistant.tools.firebase.FirebaseClient;

import app.userdb.UserDbRepo;

import t2.f1_2;

public final class AssistantViewModel extends y0_2 {
    public final FirebaseClient firebase;
    public final UserDbRepo dispatcher;
    public final f1_2 state;
    public final f1_2 error;
    public final f1_2 feedback;

    public AssistantViewModel(FirebaseClient firebase, UserDbRepo dispatcher) {
        this.firebase = firebase;
        this.dispatcher = dispatcher;
        // state starts at ScanReason.None and error starts as null until something sets them.
        this.state = t2.s_2.u(ScanReason.None);
        this.error = t2.s_2.u(null);
        this.feedback = t2.s_2.u(go.u_2.a);
    }
}
