// io.livekit.android.room.util.CoroutineSdpObserver (internal in Kotlin, so a Java class hands on to it); await() is
// awaitCreate() giving the created description, or null when creation failed. The constructor's int (an R8 merged-class
// selector in the decompiled call) selects nothing here.
package app.rtc;

import io.livekit.android.room.util.CoroutineSdpObserver;
import io.livekit.android.util.Either;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import livekit.org.webrtc.SessionDescription;

public class SuspendingSdpObserver extends CoroutineSdpObserver {
    public SuspendingSdpObserver(int selector) {
        super();
    }

    /** suspend fun await(): SessionDescription? (Kotlin sees the trailing Continuation as a suspend function). */
    public final Object await(Continuation<? super SessionDescription> completion) {
        Object outcome = awaitCreate(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result instanceof Result.Failure ? result : created(result));
            }
        });
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : created(outcome);
    }

    private static SessionDescription created(Object outcome) {
        return outcome instanceof Either.Left ? (SessionDescription) ((Either.Left<?>) outcome).getValue() : null;
    }
}
