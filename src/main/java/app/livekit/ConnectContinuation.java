/*
 * Continuation for FetchTokenRequestBuilder.buildRequest. On resume it records the result, sets
 * the top bit of stateFlags and calls buildRequest again with placeholder false and null arguments
 * plus itself.
 */
package app.livekit;

import app.preferences2.DevSettings;

import com.cysarex.assistant.db.user_db.AllyUiModel;
import com.cysarex.assistant.db.user_db.UserBioModel;
import com.cysarex.assistant.webrtc.FetchTokenRequestBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    /**
     * None of the fields from ally through url is assigned in this class. They are public so the
     * owning suspend function can read and write them between resumptions.
     */
    public AllyUiModel ally;
    public DevSettings connection;
    public boolean isConnected;
    public boolean isMuted;
    public boolean isSpeaking;
    public boolean isVideoOn;
    public final FetchTokenRequestBuilder manager;
    public int retries;
    public Object result;
    public String roomName;
    public int stateFlags;
    public String token;
    public UserBioModel userBio;
    public String url;

    public ConnectContinuation(final FetchTokenRequestBuilder manager, final ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR keeps any lower state bits intact; only the sign bit is added.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.manager.buildRequest(false, null, null, false, false, this);
    }
}
